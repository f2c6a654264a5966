/*
 * Declares callback interfaces and holds no state or logic. Most pair a failure method with a
 * success method; Action and Event each have one method. ServerCallback passes a ServerResult on
 * success and nothing on failure.
 */
package com.ralvadex.blockhexa.utils;

import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;

public class CallbackUtils {

    public interface Action<T> {
        void onAction(T ret);
    }

    public interface Callback<T> {
        void onFailed(int code);

        void onSucceed(T data);
    }

    /**
     * C is the type of the code that onFailed receives.
     */
    public interface FailedCode<C, T> {
        void onFailed(C code);

        void onSucceed(T data);
    }

    public interface ServerCallback {
        void onFailed();

        void onSucceed(ServerResult result);
    }

    public interface Event {
        void onEvent();
    }

    public interface PayFailed<T1, T2> {
        void onFailed(T2 data);

        void onSucceed(T1 data);
    }
}
