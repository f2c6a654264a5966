/*
 * Drives SettingActivity as a logged-in user: the about, terms and privacy entries, the head
 * picture from camera or album, log out, and account deletion. For the head picture, the
 * permission answer is fed back by hand and the screen is recreated while the camera is away.
 * Results come back through Robolectric's activity shadow. choose() ties an item of the picture
 * sheet to the intent it starts for a result. Outcomes are checked in UserData, JzData, the
 * server's account list and the started screens.
 */
package com.ralvadex.blockhexa.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.AboutUsActivity;
import com.ralvadex.blockhexa.activity.function.SettingActivity;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.dialog.PictureSelectDialog;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: about, terms, privacy, the head picture from camera or album, log out, delete the account. */
public class SettingTest extends StartCase {
    /**
     * The exact permissions the head tap must request; assertArrayEquals compares them element by
     * element, so order matters.
     */
    static final String[] PICTURE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void pagesHeadPictureAndLogOut() throws Exception {
        // The shipped setting hides the head and nickname rows; this is the build that shows them.
        GameConst.isHideChangeInfo = false;
        login("13500001111");
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        settle();
        SettingActivity settings = screen.get();
        tap(settings.findViewById(R.id.aboutUsBtn));
        assertEquals(AboutUsActivity.class.getName(), nextName());
        tap(settings.findViewById(R.id.serviceBtn));
        assertEquals("服务条款", title(next(WebActivity.class)));
        tap(settings.findViewById(R.id.privacyBtn));
        assertEquals("隐私政策", title(next(WebActivity.class)));

        // The head picture asks for the camera and storage first; then the camera's photo becomes the head.
        tap(settings.findViewById(R.id.settingHead));
        assertArrayEquals(PICTURE, shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        // The grant is first recorded in the application shadow, so later permission checks pass.
        // Then the result callback is called by hand with request code 1 and a grant for each of
        // the three permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PICTURE);
        settings.onRequestPermissionsResult(1, PICTURE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        Intent camera = choose(settings, R.id.takePhoto);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent names its target file in EXTRA_OUTPUT, and the test writes the photo
        // to that path.
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A few bytes are written so the file exists with content before the result arrives.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // The system recreates the settings screen while the camera app is open.
        settings = screen.recreate().get();
        // The result reaches the recreated instance, so the output path must survive recreation.
        // The data intent is null because the camera writes to EXTRA_OUTPUT.
        shadowOf(settings).callOnActivityResult(SettingActivity.TAKE_PHOTO, Activity.RESULT_OK, null);
        assertEquals(photo.getAbsolutePath(), UserData.getUserInfo().getHeadPortait());

        // From the album: coming back without a picture only says so; a picked picture becomes the head.
        tap(settings.findViewById(R.id.settingHead));
        Intent album = choose(settings, R.id.selectAlbum);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // An empty data intent carries no URI, which must give the failure toast and leave the
        // head unchanged.
        shadowOf(settings).receiveResult(album, Activity.RESULT_OK, new Intent());
        assertEquals("图片获取失败", toast());
        assertEquals(photo.getAbsolutePath(), UserData.getUserInfo().getHeadPortait());
        tap(settings.findViewById(R.id.settingHead));
        album = choose(settings, R.id.selectAlbum);
        // The picked file sits in the app's external cache dir and is returned as a file URI; the
        // head must become its absolute path.
        File picked = new File(settings.getExternalCacheDir(), "album.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadowOf(settings).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(picked.getAbsolutePath(), UserData.getUserInfo().getHeadPortait());

        tap(settings.findViewById(R.id.settingExitLogin));
        assertEquals("退出登录成功", toast());
        // Logging out must show the toast, open LoginActivity, clear the login and finish the
        // settings screen.
        assertEquals(LoginActivity.class.getName(), nextName());
        assertFalse(UserData.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountAsksThenRemovesItAndExits() {
        login("13500002222");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.settingRemoveUser));
        assertTrue(dialog() instanceof QueryDialog);
        tap(dialog().findViewById(R.id.btn_cancel));
        // Cancelling the confirm dialog leaves the account on the server.
        assertTrue(server.hasAccount("13500002222"));

        tap(settings.findViewById(R.id.settingRemoveUser));
        tap(dialog().findViewById(R.id.btn_confirm));
        // Confirming removes the account and clears the local token before the notice shows.
        assertFalse(server.hasAccount("13500002222"));
        assertEquals("", JzData.getToken());
        assertTrue(dialog() instanceof MsgDialog && dialog().isShowing());
        assertEquals("账户已注销", ((TextView) dialog().findViewById(R.id.tv_info)).getText().toString());
        // Confirming the notice must end the process with status 0.
        assertEquals(Integer.valueOf(0), exitOf(() -> tap(dialog().findViewById(R.id.btn_confirm))));
        assertTrue(settings.isFinishing());
    }

    /** Picks an item of the picture sheet; the intent of the screen it starts for a result. */
    private static Intent choose(SettingActivity settings, int item) {
        // Fails unless the picture sheet is the current dialog and is showing.
        assertTrue(dialog() instanceof PictureSelectDialog && dialog().isShowing());
        tap(dialog().findViewById(item));
        // getNextStartedActivityForResult removes the entry it returns, so each call uses up one
        // started screen. It returns null when the tap started nothing, which throws on the next
        // line.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        return started.intent;
    }

    private static String title(WebActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }
}
