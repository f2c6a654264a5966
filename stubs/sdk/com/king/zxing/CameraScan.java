// Stand-in for zxing-lite's CameraScan (com.king.zxing.CameraScan).
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** Return true when the result is handled. */
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setAnalyzer(MultiFormatAnalyzer analyzer);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setNeedAutoZoom(boolean needAutoZoom);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract void startCamera();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    public abstract void release();
}
