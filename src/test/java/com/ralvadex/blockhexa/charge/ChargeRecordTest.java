/*
 * Opens the charge records from the user tab before and after a charge. With no records the list
 * gets no adapter at all. After a one-hour charge on pile 80010001, reached from the charging
 * screen, the list has a month header row followed by the order's row.
 */
package com.ralvadex.blockhexa.charge;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeRecordActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The charge records, under a header for their month (none yet: an empty list). */
public class ChargeRecordTest extends ChargeCase {
    @Test
    public void recordsListedUnderTheirMonth() {
        MainActivity main = start("13900000060");
        userTab(main);
        // The first entry in the user tab's function list opens the records screen.
        tap(((RecyclerView) main.findViewById(R.id.functionNode)).getChildAt(0));
        // With no records the list has no adapter at all, not an empty one.
        assertNull(((ListView) next(ChargeRecordActivity.class).findViewById(R.id.crRecordList)).getAdapter());

        ChargeStartActivity charging = charging(main);
        // acBtn2 on the charging screen leads to the records screen.
        tap(charging.findViewById(R.id.acBtn2));
        ChargeRecordActivity records = next(ChargeRecordActivity.class);
        ListView list = records.findViewById(R.id.crRecordList);
        // One header row plus one record row gives a count of 2.
        assertEquals(2, list.getCount());
        // The header is the current month, built with the same pattern as DateUtlis.YearMon.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(list.getChildAt(0), R.id.recordHead));
        View row = list.getChildAt(1);
        // The row's order number must match the one JzData holds after the charge.
        assertEquals(String.valueOf(JzData.getOrderNumber()), text(row, R.id.drValue1));
        // The 300-fen charge is shown in yuan.
        assertEquals("3.00元", text(row, R.id.drValue4));
        assertEquals("80010001", text(row, R.id.drValue5));
        assertEquals("福田CBD充电站", text(row, R.id.drValue6));
        // The order is still running, so its status reads as charging.
        assertEquals("充电中", text(row, R.id.drValue7));
    }
}
