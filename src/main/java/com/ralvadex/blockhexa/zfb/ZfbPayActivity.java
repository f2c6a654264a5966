package com.ralvadex.blockhexa.zfb;

import android.app.Activity;

import com.alipay.sdk.app.OpenAuthTask;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay login through the Alipay app (OpenAuthTask); the answer comes back on the main thread.
 */
public class ZfbPayActivity {
    // The app's Alipay open-platform id is not in this source; it goes here.
    static final String APP_ID = "";
    // Scheme Alipay returns to (AlipayResultActivity's intent filter in the manifest).
    static final String SCHEME = "eleceasypile";

    public static void Login(Activity activity, final CallbackUtils.Callback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // APP_ID goes into the auth URL as it stands.
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + APP_ID
                + "&scope=auth_user&state=init");
        // Alipay answers through SCHEME, so it must match the manifest's intent filter, or this
        // callback never runs.
        new OpenAuthTask(activity).execute(SCHEME, OpenAuthTask.BizType.AccountAuth, params, (code, memo, bizResult) -> {
            // Code and memo are logged for every answer, including failures.
            Logs.zfb("Login " + code + " " + memo);
            // Only OpenAuthTask.OK counts as success. The auth result in bizResult is not passed
            // on.
            if (code == OpenAuthTask.OK) {
                callback.onSucceed(true);
            } else {
                // Every other code, cancel included, reaches onFailed with Alipay's code.
                callback.onFailed(code);
            }
        }, true);
    }
}
