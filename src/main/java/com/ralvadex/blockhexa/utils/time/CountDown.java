/*
 * Wraps CountDownTimer so that each tick and the finish are passed on to a CountDownEvent
 * listener. The listener is given to the constructor and can be replaced later with
 * setCountDownEvent.
 */
package com.ralvadex.blockhexa.utils.time;

import android.os.CountDownTimer;

/**
 * 倒计时，回调在创建它的线程（主线程）上
 */
public class CountDown extends CountDownTimer {
    private CountDownEvent countDownEvent;

    public CountDown(long millisInFuture, long countDownInterval, CountDownEvent countDownEvent) {
        super(millisInFuture, countDownInterval);
        this.countDownEvent = countDownEvent;
    }

    public void setCountDownEvent(CountDownEvent countDownEvent) {
        this.countDownEvent = countDownEvent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A listener must be set before the timer starts; with a null one, the first tick throws
        // here.
        countDownEvent.onRefresh(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        countDownEvent.onFinsh();
    }

    /**
     * onRefresh receives the remaining milliseconds on each interval, and onFinsh is called once
     * at the end.
     */
    public interface CountDownEvent {
        /**
         * @param remain 剩余毫秒
         */
        void onRefresh(long remain);

        void onFinsh();
    }
}
