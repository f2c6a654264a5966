/*
 * Checks the wallet record screen opened from the user tab. With no records it shows the empty
 * hint. After a charge session, the all tab and the top-up, award and spend tabs each list their
 * own rows. The second test makes 101 paid top-ups through UrlJz.walletCharge and the test server,
 * then loads more rows by dragging at the list end, once against an unreachable address and once
 * against the server. dragAtEnd is the shared gesture: it scrolls to the last row, then sends a
 * down, a move and an up touch.
 */
package com.ralvadex.blockhexa.charge;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.WalletRecordActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The wallet records in the tabs all / top-up / award / spend (none yet: the empty hint). */
public class WalletRecordTest extends ChargeCase {
    @Test
    public void tabsSplitTopUpAwardAndSpend() {
        MainActivity main = start("13900000080");
        userTab(main);
        tap(main.findViewById(R.id.mSelectRecord));
        WalletRecordActivity records = next(WalletRecordActivity.class);
        assertEquals(View.VISIBLE, records.findViewById(R.id.emptyRecordNode).getVisibility());
        assertEquals("暂无钱包明细", text(records, R.id.textView19));
        // Finishing the screen makes the next open after charging a fresh activity that loads the
        // records again.
        records.finish();

        charging(main);
        tap(main.findViewById(R.id.mSelectRecord));
        records = next(WalletRecordActivity.class);
        // After charging, the all tab holds three rows; the spend is at index 1 and the top-up at
        // index 2, and row 0 is not checked here.
        ListView all = records.findViewById(R.id.allListView);
        assertEquals(3, all.getCount());
        assertEquals("充电消费-福田CBD充电站", text(all.getChildAt(1), R.id.recordName));
        assertEquals("-3.00元", text(all.getChildAt(1), R.id.recordPrice));
        assertEquals("钱包充值", text(all.getChildAt(2), R.id.recordName));

        // Each radio tab has its own ListView: rdMoney shows moneyListView, rdAward awardListView
        // and rdCharge chargeListView.
        tap(records.findViewById(R.id.rdMoney));
        ListView money = records.findViewById(R.id.moneyListView);
        assertEquals(2, money.getCount());
        assertEquals("钱包充值", text(money.getChildAt(1), R.id.recordName));
        assertEquals("+100.00元", text(money.getChildAt(1), R.id.recordPrice));
        tap(records.findViewById(R.id.rdAward));
        assertEquals("+8.00元", text(((ListView) records.findViewById(R.id.awardListView)).getChildAt(1), R.id.recordPrice));
        tap(records.findViewById(R.id.rdCharge));
        ListView spend = records.findViewById(R.id.chargeListView);
        assertEquals(2, spend.getCount());
        assertEquals("-3.00元", text(spend.getChildAt(1), R.id.recordPrice));
    }

    /** Past a page (100 records): dragging at the list's end adds the next page to the tab shown, also after a failed try. */
    @Test
    public void nextPageJoinsTheTabShown() {
        MainActivity main = start("13900000081");
        // 101 top-ups are one past a 100-record page. The first load counts 101 rows, which is 100
        // records plus the extra row seen at index 0 in the first test. The next page adds the
        // last record, giving 102.
        for (int i = 0; i < 101; i++) {
            // walletCharge(1, null) creates a payment on the server and settle lets that request
            // finish. markPaid then confirms it, so it shows as a top-up record.
            UrlJz.getInstance().walletCharge(1, null);
            settle();
            server.markPaid(server.lastPayment());
        }
        userTab(main);
        tap(main.findViewById(R.id.mSelectRecord));
        WalletRecordActivity records = next(WalletRecordActivity.class);
        ListView all = records.findViewById(R.id.allListView);
        assertEquals(101, all.getCount());

        // Port 1 on the loopback refuses the next-page request. The refresh node must be hidden
        // again after that failure, and restoring server.url() lets the following drag load the
        // page.
        GameConst.HttpsUrl = "http://127.0.0.1:1/";
        dragAtEnd(all);
        assertEquals(View.GONE, records.findViewById(R.id.refreshNode).getVisibility());
        GameConst.HttpsUrl = server.url();
        dragAtEnd(all);
        assertEquals(102, all.getCount());
    }

    /** The user drags the list up with a finger while its last row shows. */
    static void dragAtEnd(ListView list) {
        // setSelection brings the last row into view and later(100) lets the list lay out before
        // the touch starts.
        list.setSelection(list.getCount() - 1);
        later(100);
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2, y = list.getHeight() / 2;
        // All three events start at the list's centre: the finger moves 200 px up by 50 ms and
        // lifts at 100 ms, a pull at the end of the list. settle then lets the page request it
        // starts finish.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }
}
