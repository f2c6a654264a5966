/*
 * Binds a vehicle from the user tab. MainActivity is built through an ActivityController so it can
 * be paused while VehiclebindingActivity is in front and resumed afterwards. Only after that
 * resume is the tab label expected to read as certified. The binding screen is driven through
 * three spinners and one confirm button. Its custom toasts mark each state: incomplete data, a
 * saved binding, and data already submitted.
 */
package com.ralvadex.blockhexa.map;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.VehiclebindingActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.info.CarInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user tab's vehicle entry binds brand, model and battery, and the tab then shows the vehicle as certified. */
public class VehicleTest extends MapTestCase {
    /**
     * Runs the main looper 100 ms forward so the spinner's selection listener has fired before the
     * caller sets the next spinner.
     */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The toast uses a custom view, so its text is read from tvCustomToast. getLatestToast() is
     * null when no toast was shown, which fails the test with NullPointerException.
     */
    static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvCustomToast)).getText().toString();
    }

    @Test
    public void bindVehicleAndSeeItOnTheUserTab() {
        grantLocation();
        login("13900000032");
        // The controller is kept so MainActivity can be paused and resumed around the binding
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        // The same label view is read again after the resume, so it must survive the round trip.
        TextView label = main.findViewById(R.id.mUserBinding);
        assertEquals("车辆未认证", label.getText().toString());
        RecyclerView grid = main.findViewById(R.id.functionNode);
        // Grid position 2 must be the vehicle entry; the tap goes to its functionRoot child.
        tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.functionRoot));
        // Pausing matches what happens when the binding screen comes to the front.
        controller.pause();
        VehiclebindingActivity binding = next(VehiclebindingActivity.class);
        tap(binding.findViewById(R.id.vbAffirmBtn));
        assertEquals("请先完善车辆信息", customToast());

        // Brand at position 2, model at 1 and battery at 3 give the values compared after the
        // save.
        pick(binding.findViewById(R.id.spinner1), 2);
        pick(binding.findViewById(R.id.spinner2), 1);
        pick(binding.findViewById(R.id.spinner3), 3);
        tap(binding.findViewById(R.id.vbAffirmBtn));
        // The save result only appears once three seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("修改绑定成功", customToast());
        CarInfo car = UserData.getCarInfo();
        // Brand, model and power are joined with single spaces so one assertion checks all three.
        assertEquals("爱玛 两轮电动车 60V 20Ah", car.getBrand() + " " + car.getModel() + " " + car.getPower());
        // A second confirm after a save only reports that the data is already submitted.
        tap(binding.findViewById(R.id.vbAffirmBtn));
        assertEquals("车辆信息已提交,无需修改", customToast());

        // Finishing the binding screen and resuming the controller brings the main screen back to
        // the front.
        binding.finish();
        controller.resume();
        settle();
        assertEquals("车辆已认证", label.getText().toString());
    }
}
