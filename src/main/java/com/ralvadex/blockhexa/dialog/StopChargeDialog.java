/*
 * Confirmation dialog for stopping a charge: cancel only closes it, while confirm runs the
 * caller's listener, if one was given, and then closes it.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ralvadex.blockhexa.R;

/**
 * 停止充电确认对话框
 */
public class StopChargeDialog extends Dialog {
    /**
     * Supplied by the caller and may be null, in which case confirm only dismisses.
     */
    private final View.OnClickListener mButtonConfirmClickListener;
    public StopChargeDialog(Context context, int themeResId, View.OnClickListener buttonConfirmClick) {
        super(context, themeResId);
        mButtonConfirmClickListener = buttonConfirmClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stop_charge);

        // 获取模态框中的控件
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnConfirm = findViewById(R.id.btn_confirm);

        // 取消按钮点击事件监听器
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // 确认按钮点击事件监听器（内部处理）
        btnConfirm.setOnClickListener(view -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            if (mButtonConfirmClickListener != null) {
                mButtonConfirmClickListener.onClick(view);
            }
            dismiss();
        });
    }
}
