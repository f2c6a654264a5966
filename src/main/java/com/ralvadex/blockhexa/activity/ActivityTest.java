/*
 * Shows the ActivityTestBinding layout as this screen's content and does nothing else, since
 * initData is empty.
 */
package com.ralvadex.blockhexa.activity;

import android.view.LayoutInflater;

import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityTestBinding;

public class ActivityTest extends BaseActivity {
    /**
     * Assigned in initView; nothing else in this class reads it.
     */
    ActivityTestBinding mBinding;
    @Override
    protected void initView() {
        mBinding = ActivityTestBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());



    }

    @Override
    protected void initData() {

    }
}
