/*
 * Identity verification screen where the user enters a name and ID number, accepts the policy text
 * and confirms. Confirming sends both values through UrlJz.verifyIdentification. A result of "0"
 * triggers a fresh user-info fetch, and only if that reports the user as authenticated does a
 * success dialog appear, whose button closes the screen. Every failure along the way shows a toast
 * and leaves the user here to try again.
 */
package com.ralvadex.blockhexa.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityIdentifyBinding;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WxIdentifyInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

public class IdentifyActivity extends BaseActivity {

    ActivityIdentifyBinding mBinding;

    @Override
    protected void initView() {
        mBinding = ActivityIdentifyBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this,false,R.color.my_bg_4b7eff);
        setBar(R.string.smyz,R.color.my_bg_4b7eff);
        setBarColor(false);
        TextView tvXieYi = findViewById(R.id.walletXieYi);
        // As on the login screen, the policy names inside the acknowledge text are found by fixed
        // offsets, here starting at index 8. For example, with a 4-character policy name the
        // privacy link covers 8 up to 14 and the terms link runs from 15 to the end.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.acknowledge,getString(R.string.privacy_policy),getString(R.string.service_terms)));
        // spannableStringBuilder的ClickableSpan中添加你的响应
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Logs.d(TAG, "privacy policy clicked");
                ActivityManager.startActivity(WebActivity.class, "privacy");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.my_bg_4b7eff));
            }
        }, 8, 8 + getString(R.string.privacy_policy).length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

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
        }, 8 + getString(R.string.privacy_policy).length() + 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 设置ClickableSpan可以进行跳转，同时textview显示我们添加的字样和点击效果
        tvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is needed for the spans to react to taps.
        tvXieYi.setText(spannableStringBuilder);
        mBinding.ctAffirmBtn.setOnClickListener(clickListener);
        mBinding.moneyTCP.setOnClickListener(clickListener);
        // Consent starts ticked here. Setting it from code does not run the click listener, so
        // nothing is saved under "moneyTCP" until the user taps the toggle.
        mBinding.moneyTCP.setChecked(true);
    }

    View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.moneyTCP) {
            // Each tap saves the new checked state under "moneyTCP".
            PlayerPrefs.setBoolean("moneyTCP",((ToggleButton) findViewById(R.id.moneyTCP)).isChecked());
        }else if (view.getId() == R.id.ctAffirmBtn){
            if (!mBinding.moneyTCP.isChecked()){
                showPrivacyTips();
            }else {
                identify();
            }
        }
    };

    private void identify() {
        String name = mBinding.nameEditor.getText().toString();
        String identi = mBinding.identifyEditor.getText().toString();
        // An empty name or ID stops here without a request; the content is not checked any
        // further.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(identi)) {
            showToast(getString(R.string.invalid_name_identi));
            return;
        }
        UrlJz.getInstance().verifyIdentification(name, identi, new CallbackUtils.Callback<WxIdentifyInfo>() {
            @Override
            public void onSucceed(WxIdentifyInfo wxIdentifyInfo) {
                // Any result other than "0" counts as a rejection and is shown with the server's
                // description.
                if ("0".equals(wxIdentifyInfo.getResult())) {
                    // A "0" result alone does not finish the flow; the user info is re-read to
                    // confirm isAuth.
                    updateUserInfo();
                } else {
                    showToast(getString(R.string.verify_fail, wxIdentifyInfo.getDescription()));
                }
            }

            @Override
            public void onFailed(int err) {
                showToast(getString(R.string.verify_error));
            }
        });
    }

    private void updateUserInfo() {
        UrlJz.getInstance().getUserInfo(new CallbackUtils.Callback<JzUserInfo>() {

            @Override
            public void onSucceed(JzUserInfo jzUserInfo) {
                if (jzUserInfo.isAuth()) {
                    // runOnUiThread makes sure the dialog is built on the UI thread, whichever
                    // thread delivers this callback.
                    runOnUiThread(() -> showSuccessTips());
                } else {
                    showToast(getString(R.string.verify_error));
                }
            }

            // If fetching the user info fails, the error is shown and the user can press confirm
            // again.
            @Override
            public void onFailed(int err) {
                showToast(getString(R.string.verify_error));
            }
        });
    }

    private void showSuccessTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("提示")
                .setInfo(getString(R.string.verify_success))
                .setButtonConfirm(getString(R.string.qd), view -> finish());
        builder.create().show();
    }

    private void showPrivacyTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle(getString(R.string.tips))
                .setInfo(getString(R.string.auth_hint))
                .setButtonConfirm(getString(R.string.known), view -> {
                });
        builder.create().show();
    }

    @Override
    protected void initData() {

    }

    /**
     * Launcher that needs only a Context and passes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IdentifyActivity.class));
    }
}
