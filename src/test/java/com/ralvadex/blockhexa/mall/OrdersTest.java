/*
 * Robolectric tests of the order list, where each row offers the actions its order's state allows.
 * rows() reduces each laid-out row to its status text plus the resource names of its visible
 * action buttons, so a whole list compares as one string. button() finds a button inside a given
 * row. One test builds an unpaid, a paid and a shipped order and acts on each row in turn. The
 * other shows the hidden empty list being revealed by a refresh event.
 */
package com.ralvadex.blockhexa.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.activity.pay.OrderDetailActivity;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order list offers pay, refund and confirm receipt by the order's state (on a tall screen, to show three). */
@Config(qualifiers = "h2000dp")
public class OrdersTest extends MallTestCase {
    /** Status and the buttons shown, per row. */
    private static List<String> rows(OrderActivity orders) {
        RecyclerView list = orders.findViewById(R.id.rv_orders);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only rows that are laid out, so a row past the screen would be left
        // out. The tall-screen qualifier keeps all three rows laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder sb = new StringBuilder(texts(row.findViewById(R.id.tv_order_status)).get(0));
            // The button ids are checked in a fixed order, so the result does not depend on
            // layout. getResourceEntryName turns each id into a name such as "btn_pay".
            for (int id : new int[]{R.id.btn_pay, R.id.btn_refund, R.id.btn_confirm, R.id.btn_browse}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) sb.append(" ").append(orders.getResources().getResourceEntryName(id));
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    /**
     * The row index is a child position. It matches the adapter position only while the list is
     * unscrolled.
     */
    private static View button(OrderActivity orders, int row, int id) {
        return ((RecyclerView) orders.findViewById(R.id.rv_orders)).getChildAt(row).findViewById(id);
    }

    @Test
    public void eachStateOffersItsAction() {
        login("13800000024");
        // Orders are placed unpaid, then paid, then shipped. The list shows the newest first, so
        // row 0 is the shipped order, row 1 the paid one and row 2 the unpaid one.
        String unpaid = placeOrder(4, 1);
        String paid = placeOrder(14, 2);
        server.markPaid(Long.parseLong(paid));
        String shipped = placeOrder(2, 1);
        server.markPaid(Long.parseLong(shipped));
        server.ship(shipped);
        OrderActivity orders = orders();
        assertEquals("[待收货 btn_refund btn_confirm, 待发货 btn_refund, 待付款 btn_pay]", rows(orders).toString());
        // Reads every text in row 2 to check the unpaid order's number, goods name, price and item
        // count.
        List<String> shown = texts(((RecyclerView) orders.findViewById(R.id.rv_orders)).getChildAt(2));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单号: " + unpaid, "智能刷卡充电桩", "￥3599.00", "共1件商品")));

        // WeChat is not there: still unpaid; then it answers paid and the order's detail opens
        press(button(orders, 2, R.id.btn_pay));
        assertEquals("支付失败，请稍后重试", toast());
        // The fake server marks the last recorded payment attempt as paid. weChatPaid then
        // delivers the WeChat answer, and the order's detail opens already awaiting shipment.
        server.markPaid(server.lastPayment());
        weChatPaid();
        assertEquals("待发货", texts(next(OrderDetailActivity.class).findViewById(R.id.tv_order_status)).get(0));

        // Refunds the paid order in row 1. After the dialog is confirmed, its detail opens with
        // the refunded status.
        press(button(orders, 1, R.id.btn_refund));
        press(dialog().findViewById(R.id.btn_confirm));
        assertEquals("提交成功", toast());
        assertEquals("退款成功", texts(next(OrderDetailActivity.class).findViewById(R.id.tv_order_status)).get(0));

        // Confirms receipt of the shipped order in row 0, which opens its detail as completed.
        press(button(orders, 0, R.id.btn_confirm));
        press(dialog().findViewById(R.id.btn_confirm));
        assertEquals("已完成", texts(next(OrderDetailActivity.class).findViewById(R.id.tv_order_status)).get(0));

        // the list has reloaded on each change
        assertEquals("[已完成 btn_browse, 退款成功 btn_browse, 待发货 btn_refund]", rows(orders).toString());
    }

    @Test
    public void withoutOrdersTheListIsHiddenUntilARefreshFindsOne() {
        login("13800000025");
        OrderActivity orders = orders();
        // With no orders, the RecyclerView itself is GONE rather than showing as an empty list.
        assertEquals(View.GONE, orders.findViewById(R.id.rv_orders).getVisibility());

        // Placing an order alone does not change the open list. Posting REFRESH_ORDER_EVENT makes
        // it reload, and settle runs the pending work so the new row is laid out.
        placeOrder(4, 1);
        EventCenter.postEvent(ShopData.REFRESH_ORDER_EVENT);
        settle();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.rv_orders).getVisibility());
        assertEquals("[待付款 btn_pay]", rows(orders).toString());
    }
}
