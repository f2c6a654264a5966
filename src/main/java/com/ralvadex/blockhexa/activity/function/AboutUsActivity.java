/*
 * Shows the about page. It inflates its binding, colors the status bar, draws the app icon into
 * the rounded head image, and closes when the back button is pressed.
 */
package com.ralvadex.blockhexa.activity.function;

import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityAboutUsBinding;
import com.ralvadex.blockhexa.ui.CustomToast;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding mBinding;

    @Override
    protected void initView() {
        mBinding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.my_bg_4b7eff);
        mBinding.usBackBtn.setOnClickListener(singleListener);
        ResourcesUtils.setRoundImage(mBinding.usHead,30,R.mipmap.icon);


    }

    @Override
    protected void initData() {
    }

    /**
     * Only the back button is given this listener, so the single case finishes the activity. Any
     * other id would fall through the switch and do nothing.
     */
    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.usBackBtn:
                    finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the toast held by the shared CustomToast instance so it does not stay on screen
        // after this page is gone.
        CustomToast.getInstance().cancelToast();
    }
}
