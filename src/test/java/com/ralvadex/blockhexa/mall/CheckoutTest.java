/*
 * Walks a buyer from the mall tab through two goods, the cart and WeChat payment. goods opens the
 * goods at a grid position and total reads the cart's sum. The cart flow checks quantity changes
 * and the remove dialog. It checks the address prompt and an order left unpaid when WeChat gives
 * no answer. Once the server marks the payment paid and WeChat answers, the cart is empty. A buy
 * now with the earlier spec then leaves a second order unpaid.
 */
package com.ralvadex.blockhexa.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.CartActivity;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.activity.pay.ShopItemActivity;
import com.ralvadex.blockhexa.data.shop.ShopData;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Buy now and cart checkout, paid (or not) through WeChat. */
public class CheckoutTest extends MallTestCase {
    private static ShopItemActivity goods(MainActivity main, int index) {
        RecyclerView grid = main.findViewById(R.id.fShopRecycler);
        press(grid.getChildAt(index).findViewById(R.id.layoutItem));
        return next(ShopItemActivity.class);
    }

    private static String total(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.tv_total)).getText().toString();
    }

    @Test
    public void cartCheckoutAndBuyNow() {
        login("13800000023");
        MainActivity main = open(MainActivity.class);
        press(main, R.id.botGroup2);
        // The goods at grid index 3 is the card pile at ￥3599.00 and the one at index 1 the gun at
        // ￥899.00, so the first total is 3599 + 899 = 4498.
        ShopItemActivity card = goods(main, 3);
        // Buy now without an address only toasts; adding to the cart needs no address.
        press(card, R.id.tv_buy_now);
        assertEquals("请先填写收货地址", toast());
        press(card, R.id.tv_add_cart);
        ShopItemActivity gun = goods(main, 1);
        press(gun, R.id.layout_spec);
        pickSpec("16A");
        tapInPopup(R.id.tv_add_cart);

        press(gun, R.id.ic_cart);
        CartActivity cart = next(CartActivity.class);
        RecyclerView lines = cart.findViewById(R.id.rv_orders);
        assertEquals("合计: ￥4498.00", total(cart));
        // The first cart line is the card, and one more of it gives 2 × 3599 + 899 = 8097.
        press(lines.getChildAt(0).findViewById(R.id.btn_shop_add));
        assertEquals("合计: ￥8097.00", total(cart));
        // Cutting the gun below 1 asks to remove the line; confirming leaves only the card, 2 ×
        // 3599 = 7198.
        press(lines.getChildAt(1).findViewById(R.id.btn_shop_cut));
        assertTrue(dialog().isShowing());
        press(dialog().findViewById(R.id.btn_confirm));
        assertEquals("[智能刷卡充电桩, ￥3599.00, 2]", texts(lines).toString());
        assertEquals("合计: ￥7198.00", total(cart));

        press(cart, R.id.tv_buy_now);
        assertEquals("请先填写收货地址", toast());
        fillAddress();
        press(cart, R.id.tv_buy_now);
        // WeChat is not installed here: the order is made and stays unpaid, the cart is kept
        assertEquals("支付失败，请稍后重试", toast());
        // The unpaid order keeps its line in the cart and opens no screen.
        assertEquals(1, ShopData.getInstance().getCartList().size());
        assertNull(nextName());

        // the user pays in WeChat, which then answers the app
        server.markPaid(server.lastPayment());
        // markPaid comes before WeChat's answer, so the server confirms the order. The cart is
        // then emptied and the order list opens with the order awaiting shipping.
        weChatPaid();
        assertTrue(ShopData.getInstance().getCartList().isEmpty());
        // the cart screen behind the orders shows it emptied
        assertEquals(View.GONE, lines.getVisibility());
        assertEquals("合计: ￥0", total(cart));
        OrderActivity orders = next(OrderActivity.class);
        assertEquals("[待发货]", texts(((RecyclerView) orders.findViewById(R.id.rv_orders)).getChildAt(0).findViewById(R.id.tv_order_status)).toString());

        // buy now with the spec chosen before: made, not paid
        press(gun, R.id.tv_buy_now);
        assertEquals("支付失败，请稍后重试", toast());
        orders = open(OrderActivity.class);
        List<String> shown = texts(orders.findViewById(R.id.rv_orders));
        // Both orders are listed: the new unpaid gun order at ￥899.00 and the paid card order of
        // two items at ￥7198.00.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("待付款", "便携式随车充电枪", "￥899.00", "待发货", "智能刷卡充电桩", "￥7198.00", "共2件商品")));
    }
}
