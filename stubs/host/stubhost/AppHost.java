// Stand-in for the device that hosts the app: the start command runs the app under Robolectric with
// the backend stand-in, follows the app's own routing, prints the screen shown and saves a PNG of it.
// It keeps the app's preferences between runs (target/host-data) as a device keeps its storage, and
// delivers the taps named in -Dtaps (view id names, comma separated) as a user's input. Like the system,
// it grants the permissions a screen asks for and destroys the screens that finish.
package stubhost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.blockhexa.activity.LaunchActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.jiuzhou.UrlJzRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    static final File DATA = new File("target/host-data/playerPrefs.json");
    /** The screens started and not yet destroyed, the top one last. */
    static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        GameConst.HttpsUrl = server.url();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("playerPrefs", 0);
        if (DATA.exists()) {
            Map<String, Object> saved = new Gson().fromJson(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> e : saved.entrySet()) {
                if (e.getValue() instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) e.getValue());
                else if (e.getValue() instanceof Double) editor.putLong(e.getKey(), ((Double) e.getValue()).longValue());
                else if (e.getValue() != null) editor.putString(e.getKey(), e.getValue().toString());
            }
            editor.commit();
        }
        Activity activity = follow(launch(LaunchActivity.class, null));
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) continue;
            tap(activity, tap.trim());
            activity = follow(activity);
        }
        Dialog dialog = topDialog(activity);
        boolean dialogShown = dialog != null;
        System.out.println("Screen: " + activity.getClass().getName() + (dialogShown ? " with " + dialog.getClass().getSimpleName() : ""));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogShown) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + png.getAbsolutePath());
        DATA.getParentFile().mkdirs();
        Files.write(DATA.toPath(), new Gson().toJson(prefs.getAll()).getBytes(StandardCharsets.UTF_8));
        server.stop();
    }

    /** Clicks the view with that id name in the dialog showing on that screen, else in the screen. */
    public static void tap(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) id = activity.getResources().getIdentifier(idName, "id", "com.ralvadex.blockhexa");
        Dialog dialog = topDialog(activity);
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        tap(view);
    }

    static long lastTap;

    /** A user's tap: a second passes first (the app drops taps within a second of the last one). */
    public static void tap(View view) {
        long wait = lastTap + 1050 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lastTap = System.currentTimeMillis();
        view.performClick();
        settle();
    }

    /** The dialog showing on that screen that was shown last, or null. */
    static Dialog topDialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    static Activity launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Starts each activity the app asks for, as the system would, answers a permission request as a user who
     * allows it, destroys the screens that finished, and returns the one on top.
     */
    public static Activity follow(Activity current) {
        settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                try {
                    // Unlike the system, the screen below is not paused or stopped when a new one
                    // starts.
                    current = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                String[] names = request.requestedPermissions;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                current.onRequestPermissionsResult(request.requestCode, names, new int[names.length]); // all PERMISSION_GRANTED (0)
            } else {
                // A device would resolve such an implicit intent to a matching app; here it is
                // only printed.
                System.out.println("Not handled by this host: " + next);
            }
            settle();
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                screens.remove(i).pause().stop().destroy();
                settle();
            }
        }
        return screens.isEmpty() ? current : screens.get(screens.size() - 1).get();
    }

    /** Runs the main looper until no request of the app is in flight and nothing is left to run. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (runningCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) quiet++;
            else quiet = 0;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static int runningCalls() {
        try {
            Field field = UrlJzRequest.class.getDeclaredField("client");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(UrlJzRequest.getInstance())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
