/*
 * Turns the torch on or off on the first camera that reports a flash unit, through the camera2
 * CameraManager.
 */
package com.ralvadex.blockhexa.utils.tools;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class FlashUtils {

    /**
     * 打开/关闭第一个带闪光灯的摄像头的手电筒
     */
    public static void changeFlashLight(Context context, boolean open) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE can be null; Boolean.TRUE.equals treats null as no flash.
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, open);
                    // Stops at the first match, so at most one camera's torch is changed.
                    return;
                }
            }
        } catch (Exception e) {
            // Camera errors are printed and swallowed, so the caller gets no sign that the torch
            // did not change.
            e.printStackTrace();
        }
    }
}
