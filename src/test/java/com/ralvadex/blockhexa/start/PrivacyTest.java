/*
 * Exercises the consent flow on AuthActivity. The PrivacyDialog has two inline links, and each
 * opens a WebActivity that loads a bundled asset and does not follow links. The dialog's confirm
 * stores the agreement and starts the guide, and its refuse exits with status 0. After the dialog,
 * the screen's own agreement box is tested. Unticked, it blocks confirm with a MsgDialog. Ticking
 * it opens PrivacyActivity, whose refuse leaves the box unticked and whose confirm ticks it.
 */
package com.ralvadex.blockhexa.start;

import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.AuthActivity;
import com.ralvadex.blockhexa.activity.GuideActivity;
import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.dialog.PrivacyDialog;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;

import org.junit.Test;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy consent on first start: the two pages, the agreement box, agree → guide, refuse → exit. */
public class PrivacyTest extends StartCase {
    @Test
    public void consentPagesAndAgreementLeadToGuide() throws Exception {
        AuthActivity auth = open(AuthActivity.class);
        Dialog consent = dialog();
        assertTrue(consent instanceof PrivacyDialog && consent.isShowing());
        TextView info = consent.findViewById(R.id.tv_info);
        // The link is found by its text in the dialog's message, so tv_info must contain both
        // titles.
        tapLink(info, "隐私政策");
        assertPage(next(WebActivity.class), "隐私政策", "privacy.html");
        tapLink(info, "服务条款");
        assertPage(next(WebActivity.class), "服务条款", "service.html");
        tap(consent.findViewById(R.id.btn_confirm));
        assertFalse(consent.isShowing());
        assertEquals(GuideActivity.class.getName(), nextName());
        // The first argument is the failure message shown if the stored flag is false.
        assertTrue("agreement stored", PlayerPrefs.getBoolean(GameConst.USER_AGREE_PRIVACY));

        // Back on the consent screen: with the box unticked, confirming only asks to tick it.
        ToggleButton box = auth.findViewById(R.id.loginTcp);
        // The box is ticked after consent, so one tap unticks it.
        tap(box);
        assertFalse(box.isChecked());
        tap(auth.findViewById(R.id.btnConfirm));
        assertTrue(dialog() instanceof MsgDialog && dialog().isShowing());
        assertEquals("请先阅读并勾选同意隐私政策和服务条款", ((TextView) dialog().findViewById(R.id.tv_info)).getText().toString());
        assertNull(nextName());
        tap(dialog().findViewById(R.id.btn_confirm));

        // Ticking it opens the privacy page; refusing there (and confirming) leaves it unticked.
        tap(box);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        // The URL has no slashes after "file:", so the string must match exactly as the screen
        // passes it.
        assertEquals("file:android_asset/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
        tap(privacy.findViewById(R.id.btn_refuse));
        assertTrue(dialog() instanceof QueryDialog);
        // Confirming the QueryDialog closes the privacy page and leaves the box unticked.
        tap(dialog().findViewById(R.id.btn_confirm));
        assertTrue(privacy.isFinishing());
        assertFalse(box.isChecked());

        tap(box);
        privacy = next(PrivacyActivity.class);
        tap(privacy.findViewById(R.id.btn_confirm));
        // Confirming the privacy page both closes it and ticks the box, after which the screen's
        // confirm proceeds to the guide.
        assertTrue(privacy.isFinishing() && box.isChecked());
        tap(auth.findViewById(R.id.btnConfirm));
        next(GuideActivity.class);
    }

    @Test
    public void refusingConsentExits() {
        AuthActivity auth = open(AuthActivity.class);
        Dialog consent = dialog();
        // The refuse tap must end the process with status 0 and start no other screen.
        assertEquals(Integer.valueOf(0), exitOf(() -> tap(consent.findViewById(R.id.tv_not_agree))));
        assertTrue(auth.isFinishing());
        assertNull(nextName());
    }

    /**
     * Checks a WebActivity page in order: its title, the loaded asset URL, a tapped outside link
     * being kept from loading, the asset being present and non-empty, and the back button
     * finishing the page.
     */
    private static void assertPage(WebActivity page, String title, String asset) throws Exception {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.mWebView);
        assertEquals("file:android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        // A link tapped in the page: the page stays, the link is not followed.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://example.com/")));
        assertEquals("file:android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        // Reading one byte shows the asset is packaged and not empty, because read() returns -1
        // only at the end of the stream.
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(in.read() >= 0);
        }
        tap(page.findViewById(R.id.usBackBtn));
        assertTrue(page.isFinishing());
    }

    /** The request a WebView hands its client when a link in the page is tapped. */
    private static WebResourceRequest link(String url) {
        // All six methods of WebResourceRequest are implemented. The request looks like a
        // user-tapped GET in the main frame that is not a redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
