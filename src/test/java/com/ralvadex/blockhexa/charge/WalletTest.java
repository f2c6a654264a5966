/*
 * Checks the top-up screen opened from the balance on the user tab: six amount tiles with their
 * bonus nodes, and a title that follows the picked tile. It also checks the agreement dialog and a
 * WeChat payment that the server creates but never confirms, so the balance stays zero. It then
 * swaps the wallet config held in JzData to one and to seven amounts, to show that the tiles
 * follow the config up to six.
 */
package com.ralvadex.blockhexa.charge;

import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.info.WalletInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The top-up screen's six tiles (as many as the server sends, six at most), the agreement tick and the WeChat payment, which stays unpaid here. */
public class WalletTest extends ChargeCase {
    @Test
    public void tilesAgreementAndUnpaidWeChatTopUp() {
        MainActivity main = start("13900000070");
        userTab(main);
        tap(main.findViewById(R.id.mAllMoney3));
        WalletActivity wallet = next(WalletActivity.class);
        int[] tiles = {R.id.charge_item_1, R.id.charge_item_2, R.id.charge_item_3, R.id.charge_item_4, R.id.charge_item_5, R.id.charge_item_6};
        String[] amounts = {"￥10", "￥20", "￥50", "￥100", "￥200", "￥500"};
        for (int i = 0; i < tiles.length; i++) {
            View tile = wallet.findViewById(tiles[i]);
            assertEquals(amounts[i], text(tile, R.id.charge_item_base));
            // Only the first tile, ￥10, hides its award node; the other five show a bonus.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, tile.findViewById(R.id.charge_item_award_node).getVisibility());
        }
        // Before any tap the title gives the offer of the sixth tile, 500 with 60 as bonus.
        // tile(wallet, 1) picks the second tile, ￥20 with 1 as bonus.
        assertEquals("购买500易享点 赠送60易享点", text(wallet, R.id.charge_title_value));
        tile(wallet, 1);
        assertEquals("购买20易享点 赠送1易享点", text(wallet, R.id.charge_title_value));

        tap(wallet.findViewById(R.id.moneyTCP));
        tap(wallet.findViewById(R.id.ctAffirmBtn));
        assertEquals("请阅读《用户服务协议》并确认", dialogInfo());
        tap(wallet, "btn_confirm");
        tap(wallet.findViewById(R.id.moneyTCP));
        // The last payment id is taken before the affirm, so the check after it shows the affirm
        // made a new payment even though WeChat fails.
        long before = server.lastPayment();
        tap(wallet.findViewById(R.id.ctAffirmBtn));
        assertEquals("支付失败，请稍后重试", toast());
        assertNotEquals(before, server.lastPayment());
        // Nothing calls markPaid, so this phone's server balance stays 0 and the screen shows
        // ￥0.00.
        assertEquals(0, server.balance("13900000070"));
        assertEquals("￥0.00", text(wallet, R.id.userMoney));
        wallet.finish();

        // The server sends one amount: one tile shows, and it is picked (the tile picked before is gone).
        List<WalletInfo> six = JzData.getWalletConfig();
        // The list from getWalletConfig is kept as six, so the seven-amount list can be built from
        // it after this one-entry copy replaces it.
        JzData.setWalletConfig(new ArrayList<>(six.subList(0, 1)));
        tap(main.findViewById(R.id.mAllMoney3));
        wallet = next(WalletActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(i < 1 ? View.VISIBLE : View.GONE, wallet.findViewById(tiles[i]).getVisibility());
        }
        assertEquals("购买10易享点", text(wallet, R.id.charge_title_value));
        wallet.finish();
        // Seven amounts: the six tiles show the first six.
        List<WalletInfo> seven = new ArrayList<>(six);
        // The seventh entry repeats the sixth. There are only six tiles, so the last one still
        // shows ￥500.
        seven.add(six.get(5));
        JzData.setWalletConfig(seven);
        tap(main.findViewById(R.id.mAllMoney3));
        wallet = next(WalletActivity.class);
        assertEquals("￥500", text(wallet.findViewById(tiles[5]), R.id.charge_item_base));
    }
}
