/*
 * Only the resume callback acts; the other lifecycle events are left empty.
 */
package com.ralvadex.blockhexa.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityManager's current activity and context on the screen that is in front.
 */
public class ActivityLifecycleCallbackWrapper implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        // A screen is in front once it has resumed, so both fields then name the visible activity.
        // Nothing here clears them later, so they keep the last activity that resumed.
        ActivityManager.setCurActivity(activity);
        ActivityManager.mContext = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
