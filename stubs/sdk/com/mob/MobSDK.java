// Stand-in for MobSDK (com.mob.MobSDK), a sign-in service: nothing to set up; the policy grant is accepted.
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }

    /**
     * Always completes, whatever granted is, and never calls onFailure, unlike the real call.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}
