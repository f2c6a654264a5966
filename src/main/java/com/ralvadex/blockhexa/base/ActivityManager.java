/*
 * Keeps app-wide navigation state as statics: a list of live activities in creation order, filled
 * by BaseActivity.onCreate and pruned by its onDestroy, plus the latest created activity in
 * mContext. The static startActivity helpers launch from mContext, so they need at least one
 * BaseActivity to have been created. The instance startActivity starts from the top of the list
 * instead, and falls back to the Application passed to init.
 */
package com.ralvadex.blockhexa.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;

import java.util.LinkedList;

public class ActivityManager {

    /**
     * Ordered by add time, so getLast returns the most recently created activity that has not yet
     * been destroyed.
     */
    public static LinkedList<Activity> activitys = new LinkedList<>();
    public static String activityKey = "ActivityData";
    public static String rechargeKey = "RechargeKey";//开启充电的key
    public static Application myApplication;
    private static Activity curActivity;
    public static Context mContext;

    public static void init(Application application) {
        myApplication = application;
    }

    public static void setCurActivity(Activity activity) {
        curActivity = activity;
    }

    public static Activity getCurActivity() {
        return curActivity;
    }

    /**
     * With no live activity the Application context is used, and Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context. A null
     * intent is replaced by an empty one.
     */
    public void startActivity(Class<? extends Activity> aClass, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        Activity lastActivity = ActivityManager.getTopActivity();
        Context context;
        if (lastActivity != null) {
            context = lastActivity;
        } else {
            context = myApplication;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, aClass);
        context.startActivity(intent);
    }

    /**
     * 添加
     */
    public static void addActivity(Activity activity) {
        activitys.add(activity);
    }

    /**
     * 移除
     */

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }


    public static Activity getTopActivity() {
        if (activitys.size() > 0) {
            return activitys.getLast();
        }
        return null;
    }

    /**
     * 关闭全部activity
     */
    public static void finishAll() {
        // Activities already finishing are skipped so finish is not called on them twice. Entries
        // leave the list only later, when each BaseActivity runs onDestroy.
        for (Activity activity : activitys) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 启动Activity的公共方法
     */
    public static void startActivity(Class<?> targetActivity) {
        Intent intent = new Intent();
        intent.setClass(mContext, targetActivity);
        mContext.startActivity(intent);

    }

    public static void startActivity(Class<?> targetActivity, String highLight) {
        Intent intent = new Intent();
        intent.setClass(mContext, targetActivity);
        intent.putExtra(activityKey, highLight);
        mContext.startActivity(intent);

    }

    public static void startChargeStartActivity(boolean charging) {
        Intent intent = new Intent();
        intent.setClass(mContext, ChargeStartActivity.class);
        intent.putExtra(rechargeKey, charging);
        mContext.startActivity(intent);
    }

    public static void startActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, targetActivity);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

}
