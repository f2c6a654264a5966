package com.ralvadex.blockhexa.start;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.eleceasy.pile.wxapi.WXEntryActivity;
import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.AppTestCase;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.Permission;

import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the start and account tests share: a fresh install before each test (the app keeps its stored
 * preferences and caches in statics, which the methods of a class share), a restart of the app's process,
 * the user's phone login, WeChat's answer and the app's exit.
 */
abstract class StartCase extends AppTestCase {
    /**
     * 60 × 60 × 1000 ms.
     */
    static final long HOUR = 3600000L;

    @Before
    public void freshInstall() {
        ((SharedPreferences) read(PlayerPrefs.class, "playPrefs")).edit().clear().commit();
        // Clearing the preferences leaves the cached copies in statics, so these are dropped too.
        restart();
    }

    /** A new process: what the app stored stays, what it held in memory is gone. */
    static void restart() {
        // Only the in-memory copies go; the stored preferences are not touched.
        for (String name : new String[]{"userInfo", "carInfo", "wxInfo"}) write(UserData.class, name, null);
        write(JzData.class, "rechargeStatusInfo", null);
        JzData.setUserInfo(null);
        GameNode.loginStatus = 0;
    }

    /** The logged-in user tops up the wallet with tile n (money, award from api/wallet/recharge/config); WeChat pays. */
    static void topUp(int tile) {
        // The answer is not kept; only the payment the server recorded matters.
        UrlJz.getInstance().walletCharge(tile, into(new Object[1]));
        settle();
        // settle() must run first. Otherwise the charge request may not have reached the server,
        // and lastPayment would not be this one.
        server.markPaid(server.lastPayment());
    }

    /** Ticks the agreement box of a login screen and agrees on the privacy page that opens. */
    static void agree(Activity screen) {
        // Ticking the box opens the privacy page; the box counts only after that page's confirm.
        tap(screen.findViewById(R.id.loginTcp));
        tap(next(PrivacyActivity.class).findViewById(R.id.btn_confirm));
    }

    /** Taps the link on a word of a text. */
    static void tapLink(TextView text, String word) {
        Spanned spanned = (Spanned) text.getText();
        // Only the first occurrence is looked for. A missing word gives -1, which no span start
        // reaches, so it ends in the AssertionError below.
        int at = spanned.toString().indexOf(word);
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // The link must cover the whole word, not just overlap it.
            if (spanned.getSpanStart(link) <= at && spanned.getSpanEnd(link) >= at + word.length()) {
                link.onClick(text);
                settle();
                return;
            }
        }
        throw new AssertionError("no link on " + word + " in " + spanned);
    }

    /** Runs a step that ends the app; the status it gave System.exit, or null when it did not exit. */
    static Integer exitOf(Runnable step) {
        final Integer[] status = {null};
        // The empty checkPermission lets every other check pass, including the reset to null in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int s) {
                // Recorded before the throw, which unwinds the step.
                status[0] = s;
                // Throwing keeps the JVM running, because System.exit does not go ahead when
                // checkExit throws.
                throw new SecurityException("exit " + s);
            }
        });
        try {
            step.run();
        } catch (SecurityException e) {
            // the app ended here
        } finally {
            // Removed in every case, so later code and tests can exit normally.
            System.setSecurityManager(null);
        }
        // Null when the step returned without calling System.exit.
        return status[0];
    }

    /** WeChat answers the app's sign-in request the way it does: it opens WXEntryActivity with a SendAuth.Resp. */
    static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // WXEntryActivity has to be started and settled before WxUtils' code exchange can begin.
        next(WXEntryActivity.class);
        settleWx();
    }

    /** Waits for WxUtils' own calls to WeChat's server, then for what the app does next. */
    static void settleWx() {
        // WxUtils sends its calls through its own client, so that client's dispatcher is polled
        // for running calls.
        OkHttpClient client = (OkHttpClient) read(WxUtils.class, "client");
        // The wait is capped at 10 s; a call still running then is not waited for.
        long end = System.currentTimeMillis() + 10000;
        do {
            settle();
        } while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end);
        // One more pass for what the app does with the last answer.
        settle();
    }

    /** Lets time pass on the main looper (count-downs, delayed dialogs). */
    static void idleFor(long millis) {
        // Advances the paused looper's clock, so posts delayed up to that time run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** A callback that keeps what the app's client got (box[0]), or leaves it null on failure. */
    static <T> CallbackUtils.Callback<T> into(final Object[] box) {
        return new CallbackUtils.Callback<T>() {
            @Override
            public void onSucceed(T data) {
                box[0] = data;
            }

            @Override
            public void onFailed(int err) {
            }
        };
    }

    /**
     * Static fields only; f.get(null) on an instance field throws NullPointerException.
     * getDeclaredField does not see inherited fields, and a missing one fails the test.
     */
    static Object read(Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Static fields only; a static final field cannot be set this way even when accessible, and
     * that fails the test too.
     */
    static void write(Class<?> type, String name, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
