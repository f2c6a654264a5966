/*
 * Robolectric tests that follow one order through the order detail screen, once after it is paid
 * and shipped and once after it is only paid. Each test places an order through the inherited
 * helpers, moves it forward on the fake server, then opens its detail from the first row of the
 * order list. The shipped test reads the tracking popup, confirms receipt and reads the tracking
 * again. The paid test checks that no tracking is shown and then refunds the order.
 */
package com.ralvadex.blockhexa.mall;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.activity.pay.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Order detail with the tracking of a shipped order (a tall screen shows the whole detail). */
@Config(qualifiers = "h2000dp")
public class OrderDetailTest extends MallTestCase {
    /**
     * Opens the order list and presses row 0, then returns the detail activity that the press
     * started. Both tests rely on the order they have just placed being the first row.
     */
    private static OrderDetailActivity detailOfTopOrder() {
        OrderActivity orders = orders();
        press(((RecyclerView) orders.findViewById(R.id.rv_orders)).getChildAt(0).findViewById(R.id.order_root));
        return next(OrderDetailActivity.class);
    }

    /**
     * Joins every text under the view with single spaces, so a container holding several labels
     * compares as one string, e.g. "李四 13900139000".
     */
    private static String shown(OrderDetailActivity detail, int id) {
        return String.join(" ", texts(detail.findViewById(id)));
    }

    /**
     * Asserts that the popup is showing before reading it, so a missing popup fails here with a
     * clear cause. Returns the step texts in the order they are displayed, which the tests expect
     * to be newest first.
     */
    private static List<String> steps() {
        PopupWindow express = popup();
        assertTrue(express.isShowing());
        return texts(express.getContentView().findViewById(R.id.step_view));
    }

    @Test
    public void shippedOrderShowsTrackingAndTakesReceipt() {
        login("13800000025");
        String no = placeOrder(1, 2);
        // markPaid takes the order number as a long while ship takes the same number as a string,
        // so the number is parsed here.
        server.markPaid(Long.parseLong(no));
        server.ship(no);
        OrderDetailActivity detail = detailOfTopOrder();
        assertEquals(no, shown(detail, R.id.tv_order_id));
        assertEquals("待收货", shown(detail, R.id.tv_order_status));
        assertEquals("北京市北京市海淀区 中关村大街1号", shown(detail, R.id.tv_address_detail));
        assertEquals("李四 13900139000", shown(detail, R.id.tv_name_phone));
        // The three price labels are checked in one assertion: order price, amount actually paid,
        // and the integral deduction. With 0.00 deducted, the paid amount equals the order price,
        // 5998.00.
        assertEquals("￥5998.00 ￥5998.00 ￥0.00", shown(detail, R.id.tv_order_price) + " " + shown(detail, R.id.tv_actual_price)
                + " " + shown(detail, R.id.tv_integral_price));
        assertEquals("付款时间", shown(detail, R.id.tv_order_time_tag));
        assertTrue(shown(detail, R.id.goods_container).contains("家用7kW交流充电桩"));
        // Once the order is paid, the detail hides its pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
        String express = shown(detail, R.id.expressContainer);
        // Only the tracking line's shape is checked: the carrier name, then "SF" and ten digits.
        // The assertion message carries the actual text, so a failure shows what was displayed.
        assertTrue(express, express.matches("顺丰速运 SF\\d{10}"));

        // Pressing the tracking line opens a popup whose carrier name and number, joined with a
        // space, must match that line.
        press(detail, R.id.expressContainer);
        assertEquals(express, texts(popup().getContentView().findViewById(R.id.tv_express_name)).get(0) + " "
                + texts(popup().getContentView().findViewById(R.id.tv_express_no)).get(0));
        List<String> steps = steps();
        assertEquals(3, steps.size());
        // Three steps are expected, newest first. The in-transit step names the order's full
        // delivery address, and the oldest step is the shipment.
        assertTrue(steps.toString(), steps.get(0).endsWith("快件运输中，发往 北京市北京市海淀区 中关村大街1号") && steps.get(2).endsWith("商家已发货"));
        // The popup is closed with its back icon before the receipt flow begins.
        press(popup().getContentView().findViewById(R.id.iv_back));

        // Confirming receipt takes two presses: the screen's confirm button, then the confirm
        // button in the dialog it opens.
        press(detail, R.id.btn_confirm);
        press(dialog().findViewById(R.id.btn_confirm));
        // After receipt the status turns to completed, the time label switches from payment time
        // to receipt time, and the refund button is hidden.
        assertEquals("已完成", shown(detail, R.id.tv_order_status));
        assertEquals("收货时间", shown(detail, R.id.tv_order_time_tag));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_refund).getVisibility());
        press(detail, R.id.expressContainer);
        // Reopened tracking now leads with a signed-for step that names the addressee from the
        // order's address.
        assertTrue(steps().get(0).endsWith("快件已签收，签收人：李四"));
    }

    @Test
    public void paidOrderHasNoTrackingAndRefunds() {
        login("13800000026");
        String no = placeOrder(14, 1);
        server.markPaid(Long.parseLong(no));
        OrderDetailActivity detail = detailOfTopOrder();
        assertEquals("待发货", shown(detail, R.id.tv_order_status));
        // An order that is paid but not shipped has no tracking line, and its refund block stays
        // hidden until a refund is made.
        assertEquals(View.GONE, detail.findViewById(R.id.expressContainer).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.refund_container).getVisibility());
        press(detail, R.id.btn_refund);
        press(dialog().findViewById(R.id.btn_confirm));
        // A refund shows a "submitted" toast first. The detail then shows the refunded status, the
        // refund time label and the refund block.
        assertEquals("提交成功", toast());
        assertEquals("退款成功", shown(detail, R.id.tv_order_status));
        assertEquals("退款时间", shown(detail, R.id.tv_order_time_tag));
        // The refund block gives the payment channel and the refunded amount, ￥79.00.
        assertEquals("微信支付 ￥79.00", shown(detail, R.id.refund_container));
    }
}
