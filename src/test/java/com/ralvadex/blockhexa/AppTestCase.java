package com.ralvadex.blockhexa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.UserData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;
import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app tests: the backend stand-in on a loopback port, the app's server setting pointed
 * at it, and the user's steps (open a screen, type, tap, follow the screen the app opens). Each test
 * class runs in a JVM of its own (surefire reuseForks=false), as the app keeps its state in statics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Started once and kept for the whole class; each class gets its own JVM, so its state ends
     * with the class.
     */
    protected static BackendServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) server = BackendServer.start();
        // Reset before every test, because a test may point the app at another address
        // (ChargeStartTest does).
        GameConst.HttpsUrl = server.url();
    }

    /** Starts a screen as the system does and waits for its requests. */
    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, as the system would.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits until the requests the screen sent in onCreate/onResume are answered.
        settle();
        return activity;
    }

    /** Starts the screen the app asked for last, which must be of that type. */
    protected static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        // Fails when the app started a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Name of the next screen the app asked for, or null. */
    protected static String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static void settle() {
        AppHost.settle();
    }

    protected static void tap(View view) {
        AppHost.tap(view);
    }

    protected static void tap(Activity activity, String idName) {
        AppHost.tap(activity, idName);
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        // Settles so that requests set off by text watchers finish before the next step.
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in through the app's own phone login on a new login screen; returns that screen. */
    protected static LoginActivity login(String phone) {
        // Earlier starts are dropped, so the screens taken below come from this login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginActivity login = open(LoginActivity.class);
        login(login, phone);
        // The latest toast goes into the message, so a refused login shows the app's reason.
        assertTrue("not logged in: " + toast(), UserData.isLogin());
        return login;
    }

    /** On a login screen, as a user: number, agreement ticked and agreed on the privacy page that opens, code (the app fills it in), log in. */
    protected static void login(LoginActivity login, String phone) {
        type(login.findViewById(R.id.editUsername), phone);
        // Ticking the agreement opens the privacy page, which is confirmed on the next line.
        tap(login.findViewById(R.id.loginTcp));
        tap(next(PrivacyActivity.class).findViewById(R.id.btn_confirm));
        // The code is requested before confirming; btnConfirm then sends number and code.
        tap(login.findViewById(R.id.lCode));
        tap(login.findViewById(R.id.btnConfirm));
    }
}
