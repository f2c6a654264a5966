/*
 * Click listener that drops repeat clicks. A click reaches onSingleClick only when at least 1000
 * ms have passed since the last accepted one, tracked per listener instance.
 */
package com.ralvadex.blockhexa.base;

import android.view.View;

/**
 * 防止误触双击
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
