/*
 * Shows a privacy consent dialog whose message carries two tappable links; they open WebActivity
 * with the key "privacy" or "service". The Builder constructor builds the linked text from the
 * privacy_hint format string, and the setters change button texts and listeners. create wires the
 * agree and disagree controls, and each dismisses the dialog before its listener runs. Back and
 * taps outside cannot close it, so the user must pick one of the two.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.utils.Logs;

public class PrivacyDialog extends Dialog {
    private static final String TAG = "PrivacyDialog";

    private PrivacyDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final PrivacyDialog mDialog;
        private final View mLayout;
        private final TextView tvCancel;
        private final Button btnConfirm;
        private final TextView tvInfo;
        private View.OnClickListener mButtonCancelClickListener;

        private View.OnClickListener mButtonConfirmClickListener;

        public Builder(Context context) {
            mDialog = new PrivacyDialog(context, R.style.custom_dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_privacy, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvCancel = mLayout.findViewById(R.id.tv_not_agree);
            // Draws the disagree text underlined so it reads as a link.
            tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            btnConfirm = mLayout.findViewById(R.id.btn_confirm);
            tvInfo = mLayout.findViewById(R.id.tv_info);

            SpannableStringBuilder spannableString = new SpannableStringBuilder(context.getString(R.string.privacy_hint, context.getString(R.string.privacy_policy), context.getString(R.string.service_terms)));
            // The span offsets are fixed character positions in the formatted text. They fit only
            // while privacy_hint puts the policy name at offset 65 and the terms name just after
            // it.
            int start = 65;
            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logs.d(TAG, "privacy policy clicked");
                    ActivityManager.startActivity(WebActivity.class, "privacy");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the color is set and super is not called, so the link text is drawn
                    // without an underline.
                    ds.setColor(context.getColor(R.color.my_bg_4b7eff));
                }
            };

            // The first span runs from 65 to 65 plus the policy name's length plus 2, end
            // exclusive; for a 6-character name it covers offsets 65 to 72.
            spannableString.setSpan(privacy,start,start+context.getString(R.string.privacy_policy).length()+2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan service = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logs.d(TAG, "terms of service clicked");
                    ActivityManager.startActivity(WebActivity.class, "service");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getColor(R.color.my_bg_4b7eff));
                }
            };
            // The second span starts one past the first span's end, leaving one character unlinked
            // between them, and stops before the last character; with the same 6-character name it
            // starts at 74.
            spannableString.setSpan(service,start+context.getString(R.string.privacy_policy).length()+3,spannableString.length()-1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);


            // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
            // respond.
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
            tvInfo.setText(spannableString);
        }


        /**
         * Replaces the linked text with a plain string, so both links are lost.
         */
        public Builder setInfo(String info) {
            tvInfo.setText(info);
            return this;
        }


        public Builder setButtonCancel(String text, View.OnClickListener listener) {
            tvCancel.setText(text);
            mButtonCancelClickListener = listener;
            return this;
        }

        public Builder setButtonConfirm(String text, View.OnClickListener listener) {
            btnConfirm.setText(text);
            mButtonConfirmClickListener = listener;
            return this;
        }

        public PrivacyDialog create() {
            tvCancel.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonCancelClickListener != null) mButtonCancelClickListener.onClick(v);
            });

            btnConfirm.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonConfirmClickListener != null) mButtonConfirmClickListener.onClick(v);
            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
