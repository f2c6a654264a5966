// Stand-in for zxing-lite's DefaultCameraScan (com.king.zxing.DefaultCameraScan). The stand-in camera's frame is the
// picture file named by the system property stub.camera.image (PNG/JPEG); startCamera posts one analysis of it to
// the main looper, and a code found there goes to the scan result callback; turning analysis back on while the
// camera runs posts another frame a second later, read afresh, as a camera that keeps looking. Shows nothing in
// the PreviewView.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.zxing.analyze.MultiFormatAnalyzer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DefaultCameraScan extends CameraScan {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MultiFormatAnalyzer analyzer;
    private OnScanResultCallback callback;
    private boolean analyzeImage = true;
    private boolean started;
    private boolean torch;
    private final Runnable frame = this::analyzeFrame;

    /**
     * Both arguments are ignored here, while the real scanner binds the camera to the activity and
     * shows frames in the preview.
     */
    public DefaultCameraScan(Activity activity, PreviewView previewView) {
    }

    @Override
    public CameraScan setAnalyzer(MultiFormatAnalyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    /** No vibrator here. */
    @Override
    public CameraScan setVibrate(boolean vibrate) {
        return this;
    }

    /** The picture has a fixed size, so there is nothing to zoom. */
    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        return this;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        boolean resumed = analyze && !analyzeImage;
        analyzeImage = analyze;
        if (resumed && started) handler.postDelayed(frame, 1000);
        return this;
    }

    @Override
    public void startCamera() {
        started = true;
        handler.post(frame);
    }

    private void analyzeFrame() {
        String path = System.getProperty("stub.camera.image");
        if (!started || !analyzeImage || analyzer == null || path == null) return;
        Bitmap bitmap;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        if (bitmap == null) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Result result = analyzer.analyze(pixels, w, h);
        if (result != null && callback != null) callback.onScanResultCallback(result);
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = started && torch;
    }

    @Override
    public void release() {
        started = false;
        torch = false;
        handler.removeCallbacks(frame);
    }
}
