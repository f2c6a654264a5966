/*
 * Reports whether QR use may proceed, going only by the shared location flag, and shows a toast
 * when it is false.
 */
package com.ralvadex.blockhexa.data;

import com.ralvadex.blockhexa.utils.ToastUtils;

public class CommonTools  {

    public static boolean locationStatus = false;

    public static boolean UseQr(){

        if (!locationStatus)
        {
            ToastUtils.Toast("未获取到定位信息，请重试");
            return false;
        }

        return true;

    }
}
