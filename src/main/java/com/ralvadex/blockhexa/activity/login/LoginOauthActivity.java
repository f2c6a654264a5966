/*
 * Offers a one-tap login screen: once the agreement box is ticked, confirm runs oauthLogin, and a
 * second button switches to the SMS-code LoginActivity instead.
 */
package com.ralvadex.blockhexa.activity.login;

import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityOauthloginBinding;
import com.ralvadex.blockhexa.utils.ToastUtils;

public class LoginOauthActivity extends BaseLoginActivity {
    private ActivityOauthloginBinding mBinding;


    @Override
    protected void initBaseView() {
        mBinding = ActivityOauthloginBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        initBtn();

        mBinding.iCutLogin.setOnClickListener(singLeClick);
        mBinding.btnConfirm.setOnClickListener(singLeClick);
    }

    /**
     * Clicks are routed by view id; confirm is refused with a toast until the inherited agreement
     * checkbox is ticked.
     */
    public BaseActivity.OnSingleClickListener singLeClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btnConfirm:

                    if (!loginTCP.isChecked()) {
                        ToastUtils.Toast("请阅读《用户服务协议》并确认勾选");
                        return;
                    }

                    oauthLogin();
                    break;

                case R.id.iCutLogin:
                    // Finishing after starting LoginActivity keeps this screen off the back stack,
                    // so pressing back on the SMS screen does not return here.
                    ActivityManager.startActivity(LoginActivity.class);
                    finish();
                    break;
            }
        }
    };

    void oauthLogin() {

    }

}
