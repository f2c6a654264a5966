package com.ralvadex.blockhexa.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.data.GameConst;

public class ToastUtils {
    /**
     * Shows only when GameConst.isShowLOG is set; otherwise the message is dropped.
     */
    public static void test(String meg) {
        if (GameConst.isShowLOG) show(meg);
    }

    public static void Toast(String meg) {
        show(meg);
    }

    public static void show(String text) {
        try {
            Toast.makeText(MyApplication.currentAppliction(), text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // The first attempt fails on a thread with no Looper. The fallback shows the toast from
            // the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.currentAppliction(), text, Toast.LENGTH_SHORT).show());
            }
        }
    }
}
