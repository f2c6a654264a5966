/*
 * Runs the charge screen for pile 80010001 end to end against the test backend. The test checks
 * the port statuses, the duration tiles, the price line and the wallet balance. It then tops up,
 * returns to the screen and pays a one-hour charge from the wallet. Last, it checks that the
 * server took the price from the balance.
 */
package com.ralvadex.blockhexa.charge;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The charge screen shows ports, durations, price and balance; a wallet payment starts the charge. */
public class ChargeReadyTest extends ChargeCase {
    @Test
    public void walletPaymentStartsChargeAndTakesThePrice() {
        MainActivity main = start("13900000030");
        ActivityController<ChargeReadyActivity> screen = ready(main, "80010001");
        ChargeReadyActivity ready = screen.get();
        RecyclerView grid = ready.findViewById(R.id.gridView);
        // Expected status of each port, in grid order; the grid must hold exactly these four rows.
        String[] ports = {"空闲中", "空闲中", "充电中", "故障"};
        assertEquals(ports.length, grid.getChildCount());
        for (int i = 0; i < ports.length; i++) {
            assertEquals(ports[i], ((TextView) grid.getChildAt(i).findViewById(R.id.gridStatus)).getText().toString());
        }
        // The sixth tile is the charge-until-full option.
        assertEquals("充满为止", text(ready.findViewById(R.id.charge_item_6), R.id.charge_item_base));
        assertEquals("预收30易享点(元), 按实际充电时长计费", text(ready, R.id.charge_title_value));
        // A new user starts with a zero balance.
        assertEquals("0.00易享点", text(ready, R.id.sPayMoney));

        tap(ready.findViewById(R.id.sPayChargeBtn));
        WalletActivity wallet = next(WalletActivity.class);
        // Uses the fourth top-up tile; after the paid top-up the balance reads 108.00.
        paidTopUp(wallet, 3);
        // Coming back pauses and resumes the charge screen, and after that it shows the new
        // balance.
        back(wallet, screen);
        assertEquals("108.00易享点", text(ready, R.id.sPayMoney));

        port(ready, 0);
        tile(ready, 0);
        assertEquals("1小时", text(ready.findViewById(R.id.charge_item_1), R.id.charge_item_base));
        // Picking port 1 and the one-hour tile changes the price line from the prepay text to 3
        // points.
        assertEquals("3易享点(元)", text(ready, R.id.charge_title_value));
        tap(ready.findViewById(R.id.ctAffirmBtn));
        // Advances the main-looper clock two seconds so that the delayed switch to the charging
        // screen happens.
        later(2000);
        next(ChargeStartActivity.class);
        // The server keeps the balance in fen: 10800 (108.00) minus 300 (the 3.00 charge).
        assertEquals(10800 - 300, server.balance("13900000030"));
    }
}
