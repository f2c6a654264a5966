/*
 * Robolectric test of the nearby list opened from the main screen. It checks two rows' name,
 * distance, price range and pile-type counts, then uses each row's route button to confirm that
 * the Tencent route link carries that row's own coordinates.
 */
package com.ralvadex.blockhexa.map;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.NearbyActivity;
import com.ralvadex.blockhexa.dialog.OtherMapDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby list shows each site's distance, prices and pile counts, and each row routes to its own site. */
public class NearbyTest extends MapTestCase {
    @Test
    public void nearbyRowsRouteToTheirOwnSite() {
        // Only the Tencent map app is installed, so the route choice offers its button.
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        tencentMap.applicationInfo = new ApplicationInfo();
        tencentMap.applicationInfo.packageName = "com.tencent.map";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencentMap);
        grantLocation();
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.fujinBtn));
        NearbyActivity nearby = next(NearbyActivity.class);
        RecyclerView list = nearby.findViewById(R.id.nearby_list);
        assertEquals(4, list.getAdapter().getItemCount());
        // The first site stands at the fix, so it shows 0.0米; the second, farther away, shows
        // 1.2公里. A "-" marks a pile type whose block the row hides.
        String[] rows = {"福田CBD充电站 | 0.0米 | 1.50-3.00 | 交流 1 | 直流 1", "莲花山充电站 | 1.2公里 | 3.50-3.50 | - | 直流 1"};
        String[] coords = {"22.5431,114.0579", "22.5541,114.0603"};
        for (int i = 0; i < 2; i++) {
            // Scrolling and settling make sure the holder for position i is laid out before it is
            // read.
            list.scrollToPosition(i);
            settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i], text(row, R.id.infoName) + " | " + text(row, R.id.infoDiatance) + " | " + text(row, R.id.infoPrice)
                    + " | " + count(row, R.id.alternateNode, R.id.tv_alternate) + " | " + count(row, R.id.directNode, R.id.tv_direct));
            tap(row.findViewById(R.id.infoRoute));
            OtherMapDialog choice = (OtherMapDialog) dialog();
            assertTrue(choice.isShowing());
            tap(choice.findViewById(R.id.tengXun));
            Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each row's route must carry that row's own coordinates, not those of another site.
            assertTrue(route.getData().toString().contains("tocoord=" + coords[i]));
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A pile-type count, or "-" where the row hides that type. */
    static String count(View row, int node, int id) {
        // Reads the count only when its block is VISIBLE, so a hidden type compares as "-".
        return row.findViewById(node).getVisibility() == View.VISIBLE ? text(row, id) : "-";
    }
}
