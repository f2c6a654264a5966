/*
 * Checks the detail screen of the first mall goods. It covers its prices and the spec popup with
 * stock, spec chips and quantity. It adds two cart lines that keep their own specs. It also checks
 * the address popup, whose fields are checked in turn until the address is saved in ShopData.
 * firstGoods logs in, opens the mall tab and taps the first grid item; shown reads a text view
 * inside a popup's content.
 */
package com.ralvadex.blockhexa.mall;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.CartActivity;
import com.ralvadex.blockhexa.activity.pay.ShopItemActivity;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Goods detail with specs, quantity and the cart; the delivery address. */
public class GoodsDetailTest extends MallTestCase {
    /** Logs in and opens the first goods of the mall tab (家用7kW交流充电桩: specs 功率 and 线长). */
    private ShopItemActivity firstGoods() {
        login("13800000021");
        MainActivity main = open(MainActivity.class);
        press(main, R.id.botGroup2);
        RecyclerView grid = main.findViewById(R.id.fShopRecycler);
        press(grid.getChildAt(0).findViewById(R.id.layoutItem));
        return next(ShopItemActivity.class);
    }

    private static String shown(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void specsAndQuantityGoIntoTheCartTwice() {
        ShopItemActivity item = firstGoods();
        assertEquals("家用7kW交流充电桩", ((TextView) item.findViewById(R.id.shopName)).getText().toString());
        assertEquals("￥2999.00", ((TextView) item.findViewById(R.id.shopPrice)).getText().toString());
        assertEquals("￥3599.00", ((TextView) item.findViewById(R.id.shopOriginPrice)).getText().toString());

        press(item, R.id.layout_spec);
        PopupWindow spec = popup();
        assertTrue(spec.isShowing());
        // Stock shows before any chip is picked.
        assertEquals("库存 50", shown(spec, R.id.tv_goods_store));
        pickSpec("7kW");
        // With only the power chip picked, add to cart is refused with a toast and the popup stays
        // open, so every spec row needs a value.
        tapInPopup(R.id.tv_add_cart);
        assertEquals("请选择规格", toast());
        assertTrue(spec.isShowing());
        pickSpec("5米");
        assertEquals("7kW 5米", shown(spec, R.id.tv_goods_spec));
        // The plus raises the quantity from 1 to 2, and a successful add closes the popup.
        tapInPopup(R.id.btn_shop_add);
        assertEquals("2", shown(spec, R.id.tv_shop_num));
        tapInPopup(R.id.tv_add_cart);
        assertEquals("已加入购物车", toast());
        assertFalse(spec.isShowing());

        // the second time other values; the first cart line must keep its own
        press(item, R.id.layout_spec);
        pickSpec("11kW");
        pickSpec("10米");
        // Two cuts leave 1, so the quantity stops at one.
        tapInPopup(R.id.btn_shop_cut);
        tapInPopup(R.id.btn_shop_cut);
        assertEquals("1", shown(popup(), R.id.tv_shop_num));
        // tv_confirm only stores the choice, which the detail's spec line shows with its quantity;
        // the next open's add to cart uses it.
        tapInPopup(R.id.tv_confirm);
        assertEquals("11kW 10米 数量: 1", ((TextView) item.findViewById(R.id.tv_spec)).getText().toString());
        press(item, R.id.layout_spec);
        tapInPopup(R.id.tv_add_cart);
        // The second add makes its own line instead of merging into the first, since its specs
        // differ.
        assertEquals(2, ShopData.getInstance().getCartList().size());

        press(item, R.id.ic_cart);
        CartActivity cart = next(CartActivity.class);
        // Total 2 × 2999 + 1 × 2999 = 8997.
        assertEquals("[家用7kW交流充电桩, ￥2999.00, 7kW 5米, 2, 家用7kW交流充电桩, ￥2999.00, 11kW 10米, 1]",
                texts(cart.findViewById(R.id.rv_orders)).toString());
        assertEquals("合计: ￥8997.00", ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void addressIsCheckedAndSaved() {
        // The form is checked field by field, and each toast names the first fault: no name, then
        // a ten-digit phone refused for the eleven-digit one, then no area, then no street.
        ShopItemActivity item = firstGoods();
        press(item, R.id.layout_address);
        View form = popup().getContentView();
        tapInPopup(R.id.tv_confirm);
        assertEquals("请填写收货人姓名", toast());
        type(form.findViewById(R.id.edit_name), "张三");
        type(form.findViewById(R.id.edit_phone), "1380013800");
        tapInPopup(R.id.tv_confirm);
        assertEquals("请输入正确的手机号", toast());
        type(form.findViewById(R.id.edit_phone), "13800138000");
        tapInPopup(R.id.tv_confirm);
        assertEquals("请选择所在地区", toast());
        tapInPopup(R.id.btn_area);
        // pickCity goes through province, city and district, and the area field joins them without
        // spaces.
        pickCity("广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.edit_area)).getText().toString());
        tapInPopup(R.id.tv_confirm);
        assertEquals("请填写详细地址", toast());
        // A failed check keeps the popup open; only the full form saves, closes it and shows area
        // and street on the detail.
        assertTrue(popup().isShowing());
        type(form.findViewById(R.id.edit_street), "科技园路1号");
        tapInPopup(R.id.tv_confirm);
        assertEquals("地址已保存", toast());
        assertFalse(popup().isShowing());
        assertEquals("广东省深圳市南山区 科技园路1号", ((TextView) item.findViewById(R.id.tv_address)).getText().toString());
        // The saved name and phone are read back through ShopData.loadAddressInfo, not from the
        // views.
        AddressInfo saved = ShopData.getInstance().loadAddressInfo();
        assertEquals("张三 13800138000", saved.getAddressee() + " " + saved.getPhone());
    }
}
