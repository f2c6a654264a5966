/*
 * Shows the end-of-charging result in a dialog that spans the full screen width and cannot be
 * cancelled. The isError flag picks the error or the completed image and title. The start time,
 * duration and fee come from the optional status info. Confirming dismisses the dialog and then
 * runs the optional action. When status info is given, it is marked not running and written back
 * through JzData.setRechargeStatus.
 */
package com.ralvadex.blockhexa.dialog.qr;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.databinding.DialogQrChargeResultBinding;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.tools.DateUtlis;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

public class ChargeResultDialog extends Dialog {

    DialogQrChargeResultBinding mBinding;
    boolean isError;
    RechargeStatusInfo statusInfo;
    Button confirmBtn;
    CallbackUtils.Action<Object> action;

    /**
     * The Boolean is unboxed when it is assigned to the primitive field, so callers must pass a
     * non-null value.
     */
    public ChargeResultDialog(Context context, RechargeStatusInfo statusInfo, Boolean isError, CallbackUtils.Action<Object> action) {
        super(context, R.style.BaseDialog);
        this.isError = isError;
        this.statusInfo = statusInfo;
        this.action = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogQrChargeResultBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        // Only the image and title depend on isError. The button text and the value rows are the
        // same in both cases.
        if (isError) {
            mBinding.imageView16.setBackgroundResource(R.mipmap.ic_result_charge_error);
            mBinding.textView11.setText("充电断开");
        } else {
            mBinding.imageView16.setBackgroundResource(R.mipmap.ic_result_charge);
            mBinding.textView11.setText("充电完成");
        }
        mBinding.btnConfirm.setText("返回首页");
        confirmBtn = findViewById(R.id.btn_confirm);
        // With cancel turned off, the confirm button is the only way to close the dialog.
        setCancelable(false);
        confirmBtn.setOnClickListener(view -> {
            // The dialog is dismissed before the action runs. The action always receives null.
            this.dismiss();
            if(action != null)
                action.onAction(null);
        });
        // These steps stretch the dialog to the screen: the decor padding is removed, the window
        // width is set to MATCH_PARENT, and the minimum width is set to the display width in
        // pixels.
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        decorView.setMinimumWidth(MyApplication.currentAppliction().getResources().getDisplayMetrics().widthPixels);
        // Without status info the value rows keep their layout defaults, and JzData is not
        // touched.
        if (statusInfo != null) {
            // The running flag is cleared before the info is stored, so the stored copy reads as
            // stopped.
            statusInfo.setIsRunning(false);
            mBinding.crValue0.setText(statusInfo.getChargeTimeStart());
            // The charge time is passed to DateUtlis.secondToString as a number of seconds.
            mBinding.crValue1.setText(DateUtlis.secondToString(statusInfo.getCurrentChargeTime()));
            // The fee is turned into a string by concatenation and then formatted by
            // NumberUtils.dec.
            mBinding.crValue2.setText(NumberUtils.dec(statusInfo.getTotalFee() + ""));
            JzData.setRechargeStatus(statusInfo);
        }
    }
}
