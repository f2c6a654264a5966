/*
 * Ties the event bus lifetime to onCreate and onDestroy, and gives subclasses two hooks to
 * override: a back-press handler that defaults to unhandled and an empty main-thread event method.
 */
package com.ralvadex.blockhexa.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {
    /**
     * Simple class name of the concrete subclass.
     */
    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in BaseActivity, only subclasses annotated with BindEventBus are registered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventCenter.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the same annotation test as in onCreate, so every fragment registered there is
        // unregistered here, and no other fragment is.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventCenter.unregister(this);
        }
    }

    /**
     * 返回键，返回true表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 更新本页界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter.BusEvent eventCenter) {
    }
}
