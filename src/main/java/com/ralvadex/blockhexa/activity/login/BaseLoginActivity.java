/*
 * Base for login screens that offer WeChat and Alipay login behind a consent toggle, and that
 * track what the user types into the phone and password fields. Subclasses implement initBaseView
 * and call initBtn, which wires the buttons, the consent toggle, the clickable policy links and
 * the text fields. A WeChat login asks the server for the account status through getUnionId, then
 * either completes in goToMain or sends the user to PhoneActivity. An Alipay login goes straight
 * to goToMain. Both exits finish this activity.
 */
package com.ralvadex.blockhexa.activity.login;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.zfb.ZfbPayActivity;

public abstract class BaseLoginActivity extends BaseActivity {
    /**
     * Replaced on every edit of the username field by the watcher set in initEditorText. It stays
     * null until the user types.
     */
    public String phoneNumber;
    /**
     * Same as phoneNumber but for the password field. It stays null when the layout has no
     * password field.
     */
    public String phonePassword;
    /**
     * Consent toggle: both login buttons refuse to proceed while it is unchecked. It is only
     * assigned in initBtn, so the click listener depends on initBtn having run first.
     */
    public ToggleButton loginTCP;

    @Override
    protected void initView() {
        initBaseView();
    }

    protected abstract void initBaseView();

    public OnSingleClickListener listener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.wxBtn) {
                // Without consent, WeChat shows a dialog, while Alipay below only shows a toast.
                if (!loginTCP.isChecked()) {
                    showPrivacyTips();
                } else {
                    WxUtils.wxLogin(new WxUtils.OnWxLoginEvent() {
                        @Override
                        public void onSucceed() {
                            Logs.wx("onSucceed");
                            // The WeChat SDK step only authorises. getUnionId then asks the server
                            // whether this WeChat account can log in directly.
                            getUnionId();
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.Toast("微信登陆失败");
                        }
                    });
                }
            } else if (view.getId() == R.id.zfbBtn) {
                if (!loginTCP.isChecked()) {
                    ToastUtils.Toast(getString(R.string.auth_hint));
                    return;
                }
                ZfbPayActivity.Login(BaseLoginActivity.this, new CallbackUtils.Callback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        // An Alipay login is recorded with login type "2" and an empty phone
                        // number, so goToMain leaves the stored phone and nickname unchanged.
                        goToMain("2", "");
                    }

                    @Override
                    public void onFailed(int err) {
                        ToastUtils.Toast("支付宝登录失败");
                    }
                });
            }
        }
    };

    public void initBtn() {
        findViewById(R.id.wxBtn).setOnClickListener(listener);
        findViewById(R.id.zfbBtn).setOnClickListener(listener);
        loginTCP = findViewById(R.id.loginTcp);
        // The toggle is reset before the change listener is attached, so this reset is not saved
        // to PlayerPrefs and does not open PrivacyActivity. Consent must be given again each time
        // the screen is built.
        loginTCP.setChecked(false);
        loginTCP.setOnCheckedChangeListener((compoundButton, checked) -> {
            PlayerPrefs.setBoolean("loginTcpActivity", checked);
            // Checking the box saves true under "loginTcpActivity" and opens PrivacyActivity.
            // Unchecking only saves false.
            if (checked) ActivityManager.startActivity(PrivacyActivity.class);
        });
        TextView textView = findViewById(R.id.loginXy);

        // The formatted first_login text embeds the privacy policy and service terms names, and
        // the spans below find them by fixed offsets from index 22. Any change to the wording
        // before the names moves the links.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.first_login, getString(R.string.privacy_policy), getString(R.string.service_terms)));
        // spannableStringBuilder的ClickableSpan中添加你的响应
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Logs.d(TAG, "privacy policy clicked");
                ActivityManager.startActivity(WebActivity.class, "privacy");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set here, without calling the default, so these links are
                // drawn without the usual underline.
                ds.setColor(getColor(R.color.my_bg_4b7eff));
            }
        }, 22, 22 + getString(R.string.privacy_policy).length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The terms link starts one character after the privacy span ends and runs to the end of
        // the text. For example, with a 4-character policy name the privacy link covers indices 22
        // up to 28, index 28 is left out, and this link starts at 29.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logs.d(TAG, "terms of service clicked");
                ActivityManager.startActivity(WebActivity.class, "service");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.my_bg_4b7eff));
            }
        }, 22 + getString(R.string.privacy_policy).length() + 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 设置ClickableSpan可以进行跳转，同时textview显示我们添加的字样和点击效果
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod must be set for the ClickableSpans to receive taps at all.
        textView.setText(spannableStringBuilder);

        initEditorText();

        // When this flag is set, the Alipay button and view2 are hidden, leaving only WeChat
        // login.
        if (GameConst.isHideZfbLogin) {
            findViewById(R.id.view2).setVisibility(View.GONE);
            findViewById(R.id.zfbBtn).setVisibility(View.GONE);
        }
    }

    void initEditorText() {
        EditText phoneEdt = findViewById(R.id.editUsername);
        EditText passwordEdt = findViewById(R.id.editPassword);
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the whole current text rather than only the changed part, so the field
                // always mirrors the box.
                phoneNumber = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Returning false leaves the keyboard action to the default handling.
        phoneEdt.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
        // The null check lets layouts without a password field use this class.
        if (passwordEdt != null) {
            passwordEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    phonePassword = charSequence.toString();
                }
                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            passwordEdt.setOnEditorActionListener((v, actionId, event) -> {
                return false;
            });
        }
    }

    /**
     * Records the login type and optional phone number on the saved UserInfo, sets loginStatus to
     * 2 and closes the screen. A non-empty phone number replaces the stored phone, and it also
     * becomes the nickname unless the type is "1". An empty number leaves both untouched, as in
     * every call within this class.
     */
    void goToMain(String loginType, String phoneNumber) {
        UserInfo info = UserData.getUserInfo();
        if (!TextUtils.isEmpty(phoneNumber)) {
            info.setPhoneNumber(phoneNumber);
            if (!loginType.equals("1")) {
                info.setNickName(phoneNumber);
            }
        }
        info.setLoginType(loginType);
        UserData.saveUserInfo(info);
        GameNode.loginStatus = 2;
        finish();
    }

    void getUnionId() {
        Logs.wx("getUnionId");
        UrlJz.getInstance().appWx(new CallbackUtils.Callback<Integer>() {
            @Override
            public void onSucceed(Integer integer) {
                Logs.d("getUnionId onSucceed");
                // Server status 0 means logged in. Status 1 means not registered, but it still
                // logs in if this device has a local record for the unionId. Statuses 2 and 3 go
                // to phone binding. Any other code does nothing and a failure only says so, so the
                // user stays on this screen.
                if (integer == 0) {
                    Logs.d("服务器微信状态：登录成功");
                    goToMain("1", "");
                } else if (integer == 1) {
                    Logs.d("服务器微信状态：未注册");
                    // The unionId is read from the locally saved WeChat info, not from the server
                    // reply.
                    String unionId = UserData.getWxInfo().getUnionid();
                    if (UserData.isRegister(unionId)) {
                        goToMain("1", "");
                    } else {
                        gotoPhone();
                    }
                } else if (integer == 2) {
                    Logs.d("服务器微信状态：未绑定手机号");
                    gotoPhone();
                } else if (integer == 3) {
                    Logs.d("服务器微信状态：未绑定微信");
                    gotoPhone();
                }
            }

            @Override
            public void onFailed(int err) {
                Logs.d("getUnionId onFailed");
                ToastUtils.Toast("登录失败，请稍后重试");
            }
        });
    }

    void gotoPhone() {
        // Finishing after the start means the back button does not return to this login screen.
        ActivityManager.startActivity(PhoneActivity.class);
        finish();
    }

    protected void showPrivacyTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle(getString(R.string.tips))
                .setInfo(getString(R.string.auth_hint))
                .setButtonConfirm(getString(R.string.known), view -> {
                });
        // The confirm button only closes the dialog; it does not tick the consent toggle.
        builder.create().show();
    }

    @Override
    protected void initData() {

    }
}
