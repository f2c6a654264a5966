/*
 * Runs phone-number login by SMS code through one or both of two backends, chosen by GameConst
 * flags: the Mob SMS SDK and the UrlJz server client. initBaseView builds the view, a countdown
 * that locks the send-code button, the click handler and, when Mob is enabled, an SDK event
 * handler that onDestroy unregisters. Tapping the code button checks the number, starts the
 * countdown and calls sendCode. Tapping confirm checks the agreement box and the code, then calls
 * login. Both backends end in goToMain on success, using the inherited phoneNumber and
 * phonePassword fields.
 */
package com.ralvadex.blockhexa.activity.login;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.databinding.ActivityLoginBinding;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.time.CountDown;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.ralvadex.blockhexa.utils.url.WxUrlRequest;
import com.mob.MobSDK;
import com.mob.OperationCallback;

/**
 * The annotation pairs with onEvent below, which receives the agreement and refusal notices from
 * the event bus.
 */
@BindEventBus
public class LoginActivity extends BaseLoginActivity {
    private ActivityLoginBinding mBinding;
    String loginType = "-1";
    /**
     * Kept as a field so that onDestroy can unregister the same instance that initBaseView
     * registered.
     */
    EventHandler eventHandler;

    /**
     * Countdown handed out by GameNode; its callbacks control how the code button looks and
     * whether it can be clicked.
     */
    private CountDown time;

    @Override
    protected void initBaseView() {
        mBinding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        initBtn();

        // While the countdown runs, onRefresh greys the button, blocks clicks and shows whole
        // seconds left. For example, remain 59400 ms gives 59400 / 1000 = 59 by integer division,
        // so the button reads "59秒". onFinsh restores the blue button for resending and tells
        // GameNode to stop the countdown.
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

        mBinding.loginReturn.setOnClickListener(singLeClick);
        mBinding.btnConfirm.setOnClickListener(singLeClick);
        mBinding.lCode.setOnClickListener(singLeClick);

        // All Mob setup happens only under this flag, and onDestroy checks the same flag before
        // unregistering.
        if (GameConst.useMobtech) {
            MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
            eventHandler = new EventHandler() {
                @Override
                public void afterEvent(int event, int result, Object data) {
                    // A completed code submission is the only way the Mob path reaches goToMain;
                    // successful get-code and country-list events are only logged.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            goToMain("0", phoneNumber);
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            Logs.d("EventHandler", "获取验证码成功");
                        } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                            Logs.d("EventHandler", "返回支持发送验证码的国家列表");
                        }
                    } else {
                        // A failed code submission tells the user the code is wrong; any other
                        // failure is logged, with data cast to a Throwable.
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            ToastUtils.Toast("验证码错误");
                        } else {
                            Logs.d("EventHandler", "提交验证码失败: Event:" + event + "  code:" + result + "data " + data);
                            ((Throwable) data).printStackTrace();
                        }
                    }
                }
            };
            SMSSDK.registerEventHandler(eventHandler);
            // Reports privacy consent to MobSDK as granted; both outcomes are only logged and do
            // not affect the login flow.
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override
                public void onComplete(Void t) {
                    Logs.d("提交Policy成功");
                }

                @Override
                public void onFailure(Throwable t) {
                    Logs.d("提交Policy失败");
                }
            });
        }
    }


    /**
     * One listener serves the back, confirm and code buttons, and picks the action by view id.
     */
    public BaseActivity.OnSingleClickListener singLeClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.loginReturn:
                    finish();
                    break;

                case R.id.btnConfirm:

                    // The agreement checkbox must be ticked before anything is sent; otherwise the
                    // privacy tips are shown and login is not attempted.
                    if (!loginTCP.isChecked()) {
                        showPrivacyTips();
                        return;
                    }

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
                    // The number must be non-empty and pass NumberUtils.CheckMobile before the
                    // countdown starts.
                    if (!NumberUtils.CheckMobile(phoneNumber)) {
                        ToastUtils.Toast("请输入正确格式的手机号");
                        return;
                    }

                    // The countdown starts before the request is made, so the button stays locked
                    // for the full period whether or not sending succeeds.
                    time.start();
                    sendCode();
                    break;
            }
        }
    };


    //接收EventBus消息
    @Override
    public void onEvent(EventCenter.BusEvent event) {
        Logs.d("onEvent >>> " + event.getEventCode());
        if (GameConst.USER_AGREE_PRIVACY_NOTIFY.equals(event.getEventCode())) {
            mBinding.loginTcp.setChecked(true);
        } else if (GameConst.USER_REFUSE_PRIVACY_NOTIFY.equals(event.getEventCode())) {
            mBinding.loginTcp.setChecked(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (GameConst.useMobtech) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }
    }

    /**
     * Requests a code from each enabled backend; the two flag checks are independent, so when both
     * flags are set both backends send.
     */
    void sendCode() {
        if (GameConst.useMobtech) {
            // Country code 86 is fixed here; the callback only logs the country and number and
            // returns false.
            SMSSDK.getVerificationCode("86", phoneNumber + "", (country, phone) -> {
                //country表示国家代码，phone表示手机号码
                Logs.d("发送短信： " + country + "   " + phone);
                return false;
            });
        }

        if (GameConst.useJiuZhouServer) {
            // The server replies with the code itself, which is written into the code field and
            // phonePassword, so confirm can proceed without the user typing it.
            UrlJz.getInstance().sendSms(phoneNumber, new WxUrlRequest.UrlCallback() {
                @Override
                public void onSucceed(String str) {
                    mBinding.editPassword.setText(str);
                    phonePassword = str;
                }

                @Override
                public void onFailed() {
                    ToastUtils.Toast("发送验证码错误");
                }
            });
        }
    }

    /**
     * Logs in through each enabled backend. The server call goes to goToMain with "9" on success.
     * The Mob path only submits the code and relies on the event handler in initBaseView to call
     * goToMain with "0".
     */
    void login() {
        if (GameConst.useJiuZhouServer) {
            UrlJz.getInstance().fastLogin(phonePassword, phoneNumber, new CallbackUtils.Callback<String>() {
                @Override
                public void onSucceed(String resp) {
                    goToMain("9", phoneNumber);
                }

                @Override
                public void onFailed(int err) {
                    ToastUtils.Toast("登录失败，请稍后重试");
                }
            });
        }

        if (GameConst.useMobtech) {
            SMSSDK.submitVerificationCode("86", phoneNumber, phonePassword);// 国家代号、手机号码、验证码
        }
    }

    /**
     * Shows a loading dialog, fetches a code from the server, then feeds that code straight into
     * fastLogin; a successful login goes to goToMain with "0".
     */
    void oauthLogin() {
        LoadingDialog.LoadingInfo loadingInfo = new LoadingDialog.LoadingInfo();
        loadingInfo.type = 1;
        loadingInfo.content = "正在登录";
        new LoadingDialog(getContext(), loadingInfo).show();
        UrlJz.getInstance().sendSms(phoneNumber, new WxUrlRequest.UrlCallback() {
            @Override
            public void onSucceed(String str) {
                phonePassword = str;

                UrlJz.getInstance().fastLogin(phonePassword, phoneNumber, new CallbackUtils.Callback<String>() {
                    @Override
                    public void onSucceed(String resp) {
                        goToMain("0", phoneNumber);
                    }

                    @Override
                    public void onFailed(int err) {
                    }
                });
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
