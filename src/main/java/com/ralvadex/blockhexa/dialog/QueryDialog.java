/*
 * Shows a yes/no question dialog with an optional title and cancel and confirm buttons, using the
 * exit_game_layout layout without ending the app. The Builder inflates the layout and finds its
 * views, and the setters fill texts and store listeners. create wires the buttons and returns the
 * dialog; each button dismisses before calling its listener.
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

public class QueryDialog extends Dialog {

    private QueryDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final QueryDialog mDialog;
        private final View mLayout;
        private final TextView tvTitle, tvInfo;
        private final Button btnCancel, btnConfirm;
        /**
         * Both listeners may stay null; the button then only dismisses.
         */
        private View.OnClickListener mButtonCancelClickListener;

        private View.OnClickListener mButtonConfirmClickListener;

        public Builder(Context context) {
            mDialog = new QueryDialog(context, R.style.custom_dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.exit_game_layout, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle = mLayout.findViewById(R.id.tv_title);
            tvInfo = mLayout.findViewById(R.id.tv_info);
            btnCancel = mLayout.findViewById(R.id.btn_cancel);
            btnConfirm = mLayout.findViewById(R.id.btn_confirm);
        }

        /**
         * The title view is shown only when this is called, so an untitled query keeps the
         * layout's default visibility.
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

        public Builder setButtonCancel(String text, View.OnClickListener listener) {
            btnCancel.setText(text);
            mButtonCancelClickListener = listener;
            return this;
        }

        public Builder setButtonConfirm(String text, View.OnClickListener listener) {
            btnConfirm.setText(text);
            mButtonConfirmClickListener = listener;
            return this;
        }

        /**
         * The buttons read the listener fields when tapped, so a listener set after create is
         * still used.
         */
        public QueryDialog create() {
            btnCancel.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonCancelClickListener != null) mButtonCancelClickListener.onClick(v);
            });

            btnConfirm.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mButtonConfirmClickListener != null) mButtonConfirmClickListener.onClick(v);
            });
            mDialog.setContentView(mLayout);
            // With cancel and outside touch both off, the user can close the dialog only with one
            // of the two buttons.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
