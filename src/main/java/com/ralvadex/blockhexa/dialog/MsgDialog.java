/*
 * Shows a single-button message dialog with an optional title, built through the nested Builder.
 * The constructor inflates the layout and finds its views, the setters fill texts and the confirm
 * listener, and create wires the button and returns the dialog. Back and taps outside cannot close
 * it, so the confirm button is the user's only way out.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;

public class MsgDialog extends Dialog {

    private MsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final MsgDialog mDialog;
        private final View mLayout;
        private final TextView tvTitle;
        private final TextView tvInfo;
        private final Button btnConfirm;
        /**
         * Must be set through setButtonConfirm before the button is tapped, because create's
         * handler calls it without a null check.
         */
        private View.OnClickListener mButtonConfirmClickListener;

        public Builder(Context context) {
            mDialog = new MsgDialog(context, R.style.custom_dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_msg, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle = mLayout.findViewById(R.id.tv_title);
            tvInfo = mLayout.findViewById(R.id.tv_info);
            btnConfirm = mLayout.findViewById(R.id.btn_confirm);
        }

        /**
         * The title view is made visible only here, so a dialog built without setTitle keeps
         * whatever visibility the layout gives it.
         */
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setInfo(String info) {
            tvInfo.setText(info);
            return this;
        }

        public Builder setButtonConfirm(String text, View.OnClickListener listener) {
            btnConfirm.setText(text);
            mButtonConfirmClickListener = listener;
            return this;
        }

        public MsgDialog create() {
            btnConfirm.setOnClickListener(v -> {
                mDialog.dismiss();
                mButtonConfirmClickListener.onClick(v);
            });
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
