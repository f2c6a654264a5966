// Stand-in for MobSDK SMS (cn.smssdk.SMSSDK), a sign-in service. There is no SMS gateway here: sending a code and
// submitting one both end, on the main looper, in RESULT_ERROR with a Throwable for the registered handlers.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone, OnSendMessageHandler onSend) {
        if (onSend != null && onSend.onSendMessage(country, phone)) return;
        fail(EVENT_GET_VERIFICATION_CODE);
    }

    /**
     * Unlike MobSDK, which checks the code, every submission fails and the arguments are ignored.
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        fail(EVENT_SUBMIT_VERIFICATION_CODE);
    }

    private static void fail(int event) {
        Throwable error = new IllegalStateException("no SMS service in this build");
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler h : new ArrayList<>(handlers)) h.afterEvent(event, RESULT_ERROR, error);
        });
    }
}
