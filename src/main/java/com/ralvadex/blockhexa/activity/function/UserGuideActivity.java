/*
 * Static user-guide screen: initView inflates the layout, makes the status bar white and sets the
 * titled top bar. initData is empty and the click listener's switch has no cases, so the screen
 * adds no behaviour beyond its layout.
 */
package com.ralvadex.blockhexa.activity.function;

import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityUserGuideBinding;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

public class UserGuideActivity extends BaseActivity {
    ActivityUserGuideBinding mBinding;
    @Override
    protected void initView() {
        mBinding = ActivityUserGuideBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.syzn, R.color.white);
        setBarColor(true);
    }

    @Override
    protected void initData() {

    }

    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()){


            }
        }
    };
}
