/*
 * Shows the privacy policy in the inherited web page, with agree and refuse buttons. Agreeing
 * posts USER_AGREE_PRIVACY_NOTIFY and closes the page. Refusing asks for confirmation first;
 * confirming it, or pressing back, posts USER_REFUSE_PRIVACY_NOTIFY and closes. Other code hears
 * the choice through EventCenter.
 */
package com.ralvadex.blockhexa.activity.function;

import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;

public class PrivacyActivity extends WebActivity {
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // Replaces the inherited singleListener before the three buttons are wired, so they use
        // these handlers.
        singleListener = new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.equals(mBinding.btnRefuse)) {
                    showPrivacyQuery();
                } else if (v.equals(mBinding.btnConfirm)) {
                    EventCenter.postEvent(GameConst.USER_AGREE_PRIVACY_NOTIFY);
                    // The isFinishing check keeps a second tap from calling finish again while the
                    // page is already closing.
                    if (!isFinishing()) {
                        finish();
                    }
                } else if(v.getId() == R.id.usBackBtn){
                    Logs.d("usBackBtn clicked");
                    EventCenter.postEvent(GameConst.USER_REFUSE_PRIVACY_NOTIFY);
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }
        };
        mBinding.btnRefuse.setOnClickListener(singleListener);
        mBinding.btnConfirm.setOnClickListener(singleListener);
        mBinding.usBackBtn.setOnClickListener(singleListener);
        mBinding.buttonGroup.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(R.string.privacy_policy);
        mBinding.mWebView.loadUrl(privacyUrl);
    }

    private void showPrivacyQuery(){
        // The dialog's confirm posts the refusal and closes the page. Its cancel posts nothing, so
        // the user stays on the policy.
        QueryDialog.Builder builder = new QueryDialog.Builder(this);
        builder.setTitle(getString(R.string.tips))
                .setInfo(getString(R.string.refuse_privacy_hint))
                .setButtonConfirm(getString(android.R.string.ok), (view) -> {
                    EventCenter.postEvent(GameConst.USER_REFUSE_PRIVACY_NOTIFY);
                    if (!isFinishing()) {
                        finish();
                    }
                })
                .setButtonCancel(getString(android.R.string.cancel), (view) -> {
                    // user click cancel button
                });

        builder.create().show();
    }
}
