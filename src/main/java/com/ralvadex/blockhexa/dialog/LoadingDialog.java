/*
 * Shows a non-cancelable loading dialog in one of two forms chosen by LoadingInfo.type. Type -1
 * shows a plain charge layout, and any other type shows an animated indicator with an optional
 * message. onCreate builds the view from the LoadingInfo given at construction, which can also
 * schedule an automatic dismiss.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {

    private LoadingInfo loadingInfo;
    private AVLoadingIndicatorView loading;

    /**
     * 使用透明背景的dialog
     */
    public LoadingDialog(Context context_, LoadingInfo loadingInfo_) {
        super(context_, R.style.DialogTransparent);
        loadingInfo = loadingInfo_;
    }

    /**
     * flag true builds a LoadingInfo with type -1, which picks the charge layout; there is no
     * auto-dismiss, since isDownTime defaults to false.
     */
    public LoadingDialog(Context context_, boolean flag) {
        super(context_, R.style.BaseDialog);
        if (flag) {
            loadingInfo = new LoadingInfo();
            loadingInfo.type = -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        if (loadingInfo.type != -1) {
            setContentView(R.layout.comon_loading);
            loading = findViewById(R.id.comon_loading_note);
            loading.show();
            TextView contentText = findViewById(R.id.comon_loading_content);
            if (TextUtils.isEmpty(loadingInfo.content)) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(loadingInfo.content);
            }
        } else {
            setContentView(R.layout.comon_loading_charge);
        }
        // downTime is in milliseconds, and the Handler posts to the thread running onCreate.
        if (loadingInfo.isDownTime) {
            new Handler().postDelayed(
                    () -> dismiss(), loadingInfo.downTime);

        }
    }

    @Override
    public void hide() {
        if (loading != null) {
            loading.hide();
        }
        dismiss();
    }

    public static class LoadingInfo {
        public int type;
        public String content;
        // 自动消失
        public boolean isDownTime;
        public long downTime;
    }

}
