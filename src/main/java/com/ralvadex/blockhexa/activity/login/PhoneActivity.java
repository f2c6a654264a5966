/*
 * Binds a phone number through the UrlJz server, with a single backend but the same button flow as
 * LoginActivity. The code button checks the number, starts a GameNode countdown and requests a
 * code through appWxPhone. Confirm checks the agreement box and the code before calling
 * appWxLogin. Each request shows a delayed loading indicator, which both callbacks close. A
 * successful login marks the stored WeChat union id as registered and continues with goToMain("1",
 * "").
 */
package com.ralvadex.blockhexa.activity.login;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.smssdk.EventHandler;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.ActivityPhoneBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.time.CountDown;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

public class PhoneActivity extends BaseLoginActivity {
    private ActivityPhoneBinding mBinding;
    String loginType = "-1";
    EventHandler eventHandler;

    private CountDown time;

    @Override
    protected void initBaseView() {
        mBinding = ActivityPhoneBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        initBtn();

        // Same countdown handling as the SMS login screen: a greyed, unclickable button shows the
        // whole seconds left, then switches to a resend state.
        time = GameNode.getCountDown(new CountDown.CountDownEvent() {
            @Override
            public void onRefresh(long remain) {
                mBinding.lCode.setBackgroundResource(R.drawable.oval_a9a9a9_10);
                mBinding.lCode.setClickable(false);
                mBinding.lCode.setText((remain / 1000) + "秒");
            }

            @Override
            public void onFinsh() {
                mBinding.lCode.setText("重新发送");
                mBinding.lCode.setClickable(true);
                mBinding.lCode.setBackgroundResource(R.drawable.oval_4b7eff_10);
                GameNode.stopCountDown();
            }
        });


        mBinding.btnConfirm.setOnClickListener(singLeClick);
        mBinding.lCode.setOnClickListener(singLeClick);

        // Unlike LoginActivity, this screen hides the otherLogin2 view and sets the exit-app
        // status to true.
        findViewById(R.id.otherLogin2).setVisibility(View.GONE);

        setExitAppStatus(true);

    }


    public BaseActivity.OnSingleClickListener singLeClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btnConfirm:

                    if (!loginTCP.isChecked()) {
                        ToastUtils.Toast("请阅读用户协议和隐私政策并确认勾选");
                        return;
                    }

                    // phonePassword holds the code, whether the user typed it or sendCode filled
                    // it in.
                    if (TextUtils.isEmpty(phonePassword)) {
                        ToastUtils.Toast("请输入验证码");
                        return;
                    }
                    login();
                    break;

                case R.id.lCode:
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.Toast("请输入手机号");
                        return;
                    }
                    if (!NumberUtils.CheckMobile(phoneNumber)) {
                        ToastUtils.Toast("请输入正确格式的手机号");
                        return;
                    }

                    // The countdown starts before the request, so the button stays locked even if
                    // appWxPhone fails.
                    time.start();
                    sendCode();
                    break;
            }
        }
    };

    void sendCode() {
        // Nothing is requested unless the server flag is set, even though the countdown has
        // already started.
        if (GameConst.useJiuZhouServer) {
            GameData.showDelayLoading("正在获取", GameConst.timeout, null);
            UrlJz.getInstance().appWxPhone(phoneNumber, new CallbackUtils.Callback<String>() {
                @Override
                public void onSucceed(String str) {
                    // The server returns the code, which fills both the input field and
                    // phonePassword directly.
                    mBinding.editPassword.setText(str);
                    phonePassword = str;
                    GameData.closeLoading();
                }

                @Override
                public void onFailed(int err) {
                    ToastUtils.Toast("发送验证码错误");
                    GameData.closeLoading();
                }
            });
        }
    }



    void login() {
        // The loading indicator is closed in both callbacks, so every outcome of appWxLogin
        // dismisses it.
        GameData.showDelayLoading("正在登录", GameConst.timeout, null);
        UrlJz.getInstance().appWxLogin(phonePassword, phoneNumber, new CallbackUtils.Callback<String>() {
            @Override
            public void onSucceed(String s) {
                // Reads the union id from WeChat info already stored in UserData, so that info
                // must be present when the login succeeds.
                UserData.setRegister(UserData.getWxInfo().getUnionid());
                goToMain("1","");
                GameData.closeLoading();
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("登录失败");
                GameData.closeLoading();
            }
        });
    }


}
