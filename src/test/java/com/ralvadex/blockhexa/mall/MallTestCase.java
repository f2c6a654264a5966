package com.ralvadex.blockhexa.mall;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eleceasy.pile.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.ralvadex.blockhexa.AppTestCase;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.OrderRetInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the mall tests share: taps, what a view shows, the popup on top, the city picker, WeChat's answer. */
public abstract class MallTestCase extends AppTestCase {
    /** Every text shown under the view, in drawing order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children, even when their
        // texts are set.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, so a blank label leaves no gap in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth first: a parent's own text comes before its children's, children in index
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The items a list adapter holds (what the list shows when scrolled through). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        // The adapter's data, so items a RecyclerView has not laid out count too; an adapter that
        // is no BaseQuickAdapter makes the cast fail.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    static PopupWindow popup() {
        // The popup shown last, even after it has closed; tests check isShowing on it for that
        // reason.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view of that id in the popup on top. */
    static void tapInPopup(int id) {
        press(popup().getContentView().findViewById(id));
    }

    /** Taps the chip of that value in the spec popup. */
    static void pickSpec(String value) {
        ViewGroup rows = popup().getContentView().findViewById(R.id.spec_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup chips = rows.getChildAt(i).findViewById(R.id.container);
            for (int j = 0; j < chips.getChildCount(); j++) {
                // Every chip whose texts hold the value is tapped, in every row, so a value found
                // in two rows taps both.
                if (texts(chips.getChildAt(j)).contains(value)) press(chips.getChildAt(j));
            }
        }
    }

    /** Picks province, city and district by name in the city picker's list dialog. */
    static void pickCity(String... names) {
        for (String name : names) {
            // The dialog's list is read again for each name, as a pick moves it to the next level.
            ListView list = (ListView) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
            int position = -1;
            for (int i = 0; i < list.getCount(); i++) {
                // The last matching row wins; with no match the position stays -1.
                if (String.valueOf(list.getItemAtPosition(i)).equals(name)) position = i;
            }
            list.performItemClick(null, position, position);
            // The next level's list must load before the next name is looked for.
            settle();
        }
    }

    /** Fills the address popup on top with a good address and saves it. */
    static void fillAddress() {
        View form = popup().getContentView();
        ((TextView) form.findViewById(R.id.edit_name)).setText("李四");
        ((TextView) form.findViewById(R.id.edit_phone)).setText("13900139000");
        tapInPopup(R.id.btn_area);
        pickCity("北京市", "北京市", "海淀区");
        ((TextView) form.findViewById(R.id.edit_street)).setText("中关村大街1号");
        tapInPopup(R.id.tv_confirm);
    }

    /** Setup: an order of that goods made through the app's shop code (ShopData.order), to the address fillAddress saves; its number. */
    static String placeOrder(int goodsId, int amount) {
        // Only the goods id is set; Gson leaves every other field at its default.
        OrderInfo line = new OrderInfo(new Gson().fromJson("{\"id\":" + goodsId + "}", GoodsInfo.class));
        line.setAmount(amount);
        AddressInfo address = new AddressInfo();
        address.setAddressee("李四");
        address.setPhone("13900139000");
        address.setDistrict("北京市北京市海淀区");
        address.setStreet("中关村大街1号");
        // A one-element array, so the anonymous callback can store the number.
        String[] no = new String[1];
        ShopData.getInstance().order(Collections.singletonList(line), address, new CallbackUtils.Callback<OrderRetInfo>() {
            @Override
            public void onSucceed(OrderRetInfo info) {
                no[0] = info.getOrderList().get(0).getOutTradeNo();
            }

            @Override
            public void onFailed(int err) {
            }
        });
        // The callback runs during settle; a failed or unanswered order returns null.
        settle();
        return no[0];
    }

    /** The order list as the user opens it: user tab, second function (订单管理). */
    static OrderActivity orders() {
        MainActivity main = open(MainActivity.class);
        press(main, R.id.botGroup4);
        // Child 1 is the second function of the user tab, the order list.
        press(((RecyclerView) main.findViewById(R.id.functionNode)).getChildAt(1).findViewById(R.id.functionRoot));
        return next(OrderActivity.class);
    }

    /** The user pays in WeChat, which answers the app's last payment request as paid (errCode 0). */
    static void weChatPaid() {
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // A fresh WXPayEntryActivity gets the answer straight through onResp, as WeChat would
        // deliver it.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        settle();
    }

    /**
     * A user's tap. The app's single-click listeners drop a tap within a second (of the real clock) of the last
     * one they took, so a tap on such a listener waits until that second is over, as a user would.
     */
    static void press(View view) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        // The field may be declared in a superclass, so the class chain is walked up to Object; a
        // null listener skips the loop.
        for (Class<?> c = listener == null ? Object.class : listener.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // Example: last tap at 10,000 ms, now 10,400 ms: it sleeps 600 ms. A wait of zero
                // or less means no sleep.
                long wait = (long) last.get(listener) + 1000 - System.currentTimeMillis();
                if (wait > 0) Thread.sleep(wait);
            } catch (NoSuchFieldException e) {
                // not a single-click listener
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        settle();
    }

    static void press(Activity activity, int id) {
        press(activity.findViewById(id));
    }
}
