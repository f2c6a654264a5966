/*
 * Shows a titled dialog with one editable text field and cancel and confirm buttons, built through
 * the nested Builder. The Builder inflates the layout and finds its views in its constructor. The
 * setters fill texts and store listeners, and create wires the buttons and returns the dialog. On
 * confirm, the field's current text goes to a CallbackUtils.Action<String>, so callers get the
 * edit through that callback rather than by reading the dialog.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.utils.CallbackUtils;

public class EditInfoDialog extends Dialog {

    private EditInfoDialog(Context context) {
        super(context);
    }

    /**
     * The only constructor the Builder uses, with R.style.custom_dialog as the theme.
     */
    private EditInfoDialog(Context context, int theme) {
        super(context, theme);
    }

    private EditInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private EditInfoDialog mDialog;
        private View mLayout;
        private TextView tvTitle;
        private EditText tvInfo;
        private Button btnCancel, btnConfirm;
        private View.OnClickListener mButtonCancelClickListener;
        /**
         * Receives the edited string on confirm; it may stay null, in which case confirm only
         * dismisses.
         */
        private CallbackUtils.Action<String> mButtonConfirmClickListener;

        public Builder(Context context) {
            mDialog = new EditInfoDialog(context, R.style.custom_dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.change_info_layout, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle = mLayout.findViewById(R.id.tv_title);
            tvInfo = mLayout.findViewById(R.id.editText);
            btnCancel = mLayout.findViewById(R.id.btn_cancel);
            btnConfirm = mLayout.findViewById(R.id.btn_confirm);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * inputType takes android.text.InputType flags and sets the keyboard and how the field
         * shows its text; for example, a password type masks it.
         */
        public Builder setInfo(String info, int inputType) {
            tvInfo.setText(info);
            tvInfo.setInputType(inputType);
            return this;
        }


        public Builder setButtonCancel(String text, View.OnClickListener listener) {
            btnCancel.setText(text);
            mButtonCancelClickListener = listener;
            return this;
        }

        public Builder setButtonConfirm(String text, CallbackUtils.Action<String> listener) {
            btnConfirm.setText(text);
            mButtonConfirmClickListener = listener;
            return this;
        }

        /**
         * The buttons read the listener fields when tapped, so a listener set after create is
         * still used.
         */
        public EditInfoDialog create() {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (mButtonCancelClickListener != null)
                        mButtonCancelClickListener.onClick(v);
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss comes first, then the field's text is read and passed on; an empty
                    // field gives an empty string, not null.
                    mDialog.dismiss();
                    if (mButtonConfirmClickListener != null)
                        mButtonConfirmClickListener.onAction(tvInfo.getText().toString());
                }
            });

            mDialog.setContentView(mLayout);
            // Back cancels and closes the dialog without calling either listener, while taps
            // outside are ignored.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
