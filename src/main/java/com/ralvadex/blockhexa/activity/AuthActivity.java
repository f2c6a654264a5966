/*
 * Consent screen shown before the app is first entered. initView sets up a checkbox that starts
 * checked, a text with two clickable links that open WebActivity with "privacy" or "service", and
 * confirm and return buttons. initData then shows PrivacyDialog straight away. Confirm only goes
 * on while the checkbox is checked: it stores USER_AGREE_PRIVACY and starts GuideActivity, and
 * otherwise it shows a tip dialog. Bus events for agreeing or refusing the privacy notice set the
 * checkbox, so a result from elsewhere is reflected here.
 */
package com.ralvadex.blockhexa.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.databinding.ActivityAuthBinding;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.dialog.PrivacyDialog;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;

@BindEventBus
public class AuthActivity extends BaseActivity {
    ActivityAuthBinding binding;

    @Override
    protected void initView() {
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The box is checked before the listener is attached, so this starting state does not open
        // PrivacyActivity.
        binding.loginTcp.setChecked(true);
        // Only a change to checked opens PrivacyActivity; unchecking just makes confirm show the
        // tip until the box is checked again.
        binding.loginTcp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                ActivityManager.startActivity(PrivacyActivity.class);
            }
        });

        // Both links are placed by fixed character offsets into the formatted first_auth string,
        // so any change to that string or its translations means checking the offsets below again.
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(getString(R.string.first_auth,getString(R.string.privacy_policy),getString(R.string.service_terms)));
        // The privacy link covers index 17 up to 17 + policy text length + 2; a 6-character policy
        // text gives the range 17 to 25.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Logs.d(TAG,"privacy policy clicked");
                ActivityManager.startActivity(WebActivity.class,"privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.my_bg_4b7eff));
            }
        },17,getString(R.string.privacy_policy).length() + 17 +2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The terms link starts at 17 + policy length + 3 (26 in the same example) and runs to the
        // end of the text.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Logs.d(TAG,"terms of service clicked");
                ActivityManager.startActivity(WebActivity.class,"service");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.my_bg_4b7eff));
            }
        },17+getString(R.string.privacy_policy).length()+3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod lets the ClickableSpans receive taps; without it the links are
        // coloured but do nothing.
        binding.tvAuth.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAuth.setText(spannableStringBuilder);
        binding.btnConfirm.setOnClickListener(singleClickListener);
        binding.loginReturn.setOnClickListener(singleClickListener);
    }

    OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.equals(binding.btnConfirm)){
                if (!binding.loginTcp.isChecked()) {
                    showPrivacyTips();
                }else {
                    PlayerPrefs.setBoolean(GameConst.USER_AGREE_PRIVACY,true);
                    ActivityManager.startActivity(GuideActivity.class);
                }
            }else if (view.equals(binding.loginReturn)){
                // Return asks whether to leave the app instead of going back to an earlier screen.
                GameData.showExitDialog(AuthActivity.this);
            }
        }
    };

    @Override
    protected void initData() {
        // The dialog appears every time this activity starts.
        showPrivacyDialog();
    }

    @Override
    public void onEvent(EventCenter.BusEvent event) {
        Logs.d("onEvent >>> "+event.getEventCode());
        // An agree event checks the box; if it was unchecked, that change also fires the checkbox
        // listener and opens PrivacyActivity.
        if (GameConst.USER_AGREE_PRIVACY_NOTIFY.equals(event.getEventCode())){
            binding.loginTcp.setChecked(true);
        }else if (GameConst.USER_REFUSE_PRIVACY_NOTIFY.equals(event.getEventCode())){
            binding.loginTcp.setChecked(false);
        }
    }

    private void showPrivacyTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle(getString(R.string.tips))
                .setInfo(getString(R.string.auth_hint))
                .setButtonConfirm(getString(R.string.known),v->{
                });
        builder.create().show();
    }

    private void showPrivacyDialog() {
        PrivacyDialog.Builder builder = new PrivacyDialog.Builder(this);
        builder.setButtonConfirm(getString(R.string.agree),v->{
            // Goes through the same confirm path, so consent is stored only when the checkbox is
            // checked.
            binding.btnConfirm.performClick();
        }).setButtonCancel(getString(R.string.not_agree),v->{
            GameData.exit(true);
        }).create().show();
    }



}
