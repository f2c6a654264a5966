/*
 * Asks the player whether to leave the game and, on confirm, closes every activity tracked by
 * ActivityManager and ends the process. The Builder inflates the layout, fills texts and
 * listeners, and create wires both buttons. While the dialog shows, onKeyDown handles Back as a
 * double press, using GameData.mExitTime as shared static state. A first press dismisses the
 * dialog and stamps the time, and a later press within GameConst.exitAppTime exits.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;

public class ExitGameDialog extends Dialog {

    private ExitGameDialog(Context context) {
        super(context);
    }

    private ExitGameDialog(Context context, int theme) {
        super(context, theme);
    }

    private ExitGameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 响应back健
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If more than GameConst.exitAppTime ms have passed since the stored press, this press
            // only dismisses and becomes the new reference; otherwise the app exits. With a window
            // of 2000 ms, a press at 11500 after one stamped at 10000 exits, while a press at
            // 13000 only dismisses. Because the stamp is static, Back in a dialog shown again soon
            // after exits at once.
            if((System.currentTimeMillis() - GameData.mExitTime) > GameConst.exitAppTime){
                this.dismiss();
                GameData.mExitTime = System.currentTimeMillis();
            }else{
                exit(true);
            }
            // Back is consumed in both branches, so it never reaches the default handling in
            // super.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * finishAll runs first, so activities close even when isExit is false; only true also ends the
     * process with status 0.
     */
    public void exit(boolean isExit) {
        ActivityManager.finishAll();
        if (isExit) {
            System.exit(0);
        }
    }

    public interface ClickListener extends View.OnClickListener {}
    public static class Builder {
        private ExitGameDialog mDialog;
        private View mLayout;
        private TextView tvTitle, tvInfo;
        private Button btnCancel, btnConfirm;
        private FrameLayout adLayout;
        private View.OnClickListener mButtonCancelClickListener;
        private View.OnClickListener mButtonConfirmClickListener;

        public Builder(Context context) {
            mDialog = new ExitGameDialog(context, R.style.custom_dialog);
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.exit_game_layout, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle = mLayout.findViewById(R.id.tv_title);
            tvInfo = mLayout.findViewById(R.id.tv_info);
            btnCancel = mLayout.findViewById(R.id.btn_cancel);
            btnConfirm = mLayout.findViewById(R.id.btn_confirm);
            adLayout = mLayout.findViewById(R.id.exit_ad_parent);

        }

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

        public void showAd(){

        }

        /**
         * Neither listener is null-checked, so setButtonCancel and setButtonConfirm must both be
         * called before a button is tapped.
         */
        public ExitGameDialog create() {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    mButtonCancelClickListener.onClick(v);
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // The confirm listener runs before exit(true) ends the process.
                    mButtonConfirmClickListener.onClick(v);
                    mDialog.exit(true);
                }
            });
            mDialog.setContentView(mLayout);
            // Not cancelable, yet Back still reaches onKeyDown above, which dismisses or exits.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
