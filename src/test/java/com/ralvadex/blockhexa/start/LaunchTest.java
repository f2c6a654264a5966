package com.ralvadex.blockhexa.start;

import com.ralvadex.blockhexa.AppTestCase;
import com.ralvadex.blockhexa.activity.AuthActivity;
import com.ralvadex.blockhexa.activity.GuideActivity;
import com.ralvadex.blockhexa.activity.LaunchActivity;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.dialog.PrivacyDialog;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J1: the first launch goes to the privacy and guide flow, a later launch straight to the main screen. */
public class LaunchTest extends AppTestCase {
    @Test
    public void firstLaunchShowsConsentAndLaterLaunchOpensMain() {
        open(LaunchActivity.class);
        AuthActivity auth = next(AuthActivity.class);
        assertTrue(dialog() instanceof PrivacyDialog && dialog().isShowing());
        tap(auth, "btn_confirm");
        GuideActivity guide = next(GuideActivity.class);
        tap(guide, "guideStart");
        next(MainActivity.class);

        open(LaunchActivity.class);
        next(MainActivity.class);
    }
}
