/*
 * Robolectric tests of the map's place search. Tapping the search node opens a SearchDialog, and
 * typing a word fills its list with suggestions. Picking a row closes the dialog, fills the map's
 * detail panel and moves the camera to the place. The word is kept, so a later dialog shows it as
 * a chip that reruns the search. Further tests cover a pick made while no location fix exists and
 * a tap on search without location permission.
 */
package com.ralvadex.blockhexa.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.dialog.SearchDialog;
import com.ralvadex.blockhexa.ui.FlowLayout;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map's search box suggests places for a typed word and keeps the word as a history chip. */
public class MapSearchTest extends MapTestCase {
    @Test
    public void suggestionsThenHistoryChip() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.mapNode));
        SearchDialog search = (SearchDialog) dialog();
        // Typing the word fills the suggestion list, which here holds exactly one result.
        type(search.findViewById(R.id.mapEditor), "图书馆");
        ListView list = search.findViewById(R.id.search_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        // The row views have to be populated before the first row can be read and clicked.
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertEquals("深圳图书馆", ((TextView) row.findViewById(R.id.sName)).getText().toString());
        // A click at position 0 is simulated, then settle runs the work it queues before the
        // dialog and panel are checked.
        list.performItemClick(row, 0, 0);
        settle();
        assertFalse(search.isShowing());
        View panel = main.findViewById(R.id.detailsNode);
        assertEquals("深圳图书馆", ((TextView) panel.findViewById(R.id.infoName)).getText().toString());
        assertEquals("广东省深圳市福田区福中一路2001号", ((TextView) panel.findViewById(R.id.infoAddress)).getText().toString());
        TencentMap map = map(main.findViewById(R.id.maoParent));
        // The camera centres on the picked place, within 1e-6 degrees.
        assertEquals(22.547270, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(114.060620, map.getCameraPosition().target.longitude, 1e-6);

        tap(main.findViewById(R.id.mapNode));
        SearchDialog again = (SearchDialog) dialog();
        // Each tap on the search node opens a new dialog instance, so the history chip must come
        // from state kept outside the first dialog.
        assertTrue(again != search && again.isShowing());
        FlowLayout chips = again.findViewById(R.id.record_list);
        assertEquals(1, chips.getChildCount());
        View chip = chips.getChildAt(0);
        assertEquals("图书馆", ((TextView) chip.findViewById(R.id.mRecord)).getText().toString());
        // Tapping the chip puts its word back in the editor and searches again, giving the same
        // single result.
        tap(chip);
        assertEquals("图书馆", ((EditText) again.findViewById(R.id.mapEditor)).getText().toString());
        assertEquals(1, ((ListView) again.findViewById(R.id.search_list)).getAdapter().getCount());
    }

    @Test
    public void aResultPickedBeforeAnyFixShowsItsPanel() {
        grantLocation();
        // This property makes the stub location source fail its fix. It is cleared in finally so
        // later tests get a fix again.
        System.setProperty("stub.location.error", "1");
        try {
            MainActivity main = open(MainActivity.class);
            tap(main.findViewById(R.id.mapNode));
            SearchDialog search = (SearchDialog) dialog();
            type(search.findViewById(R.id.mapEditor), "图书馆");
            ListView list = search.findViewById(R.id.search_list);
            shadowOf(list).populateItems();
            list.performItemClick(list.getChildAt(0), 0, 0);
            settle();
            View panel = main.findViewById(R.id.detailsNode);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals("深圳图书馆", ((TextView) panel.findViewById(R.id.infoName)).getText().toString());
            // With no fix, the panel still opens for the picked place, but the distance label
            // stays empty.
            assertEquals("", ((TextView) panel.findViewById(R.id.infoDiatance)).getText().toString());
        } finally {
            System.clearProperty("stub.location.error");
        }
    }

    @Test
    public void searchWithoutLocationPermissionOnlyTells() {
        // Without grantLocation, opening the main screen shows a QueryDialog, which is cancelled.
        // A tap on search then only shows a no-permission toast, and no SearchDialog opens.
        MainActivity main = open(MainActivity.class);
        assertTrue(dialog() instanceof QueryDialog);
        tap(dialog().findViewById(R.id.btn_cancel));
        tap(main.findViewById(R.id.mapNode));
        assertEquals("未获得定位权限", toast());
        assertFalse(dialog() instanceof SearchDialog);
    }
}
