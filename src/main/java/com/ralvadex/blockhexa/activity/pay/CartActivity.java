/*
 * Shows the shopping cart kept in ShopData with its total, and turns it into a paid order.
 * initData and every item click call updateCartList, which either hides the list or binds the
 * shared cart list and sums amount times price. Buying needs a saved address: it copies the cart,
 * creates orders, requests a prepay for their trade numbers and starts WeChat pay. Only when
 * payment succeeds is the cart cleared and OrderActivity opened.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.adapter.CartAdapter;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.OrderRetInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityCartBinding;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.popup.AddressWindow;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity {
    ActivityCartBinding binding;
    CartAdapter cartAdapter;
    AddressWindow addressWindow;

    @Override
    protected void initView() {
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.cart, R.color.white);
        setBarColor(true);

        binding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(this);
        // After any item click, entries whose amount has dropped to 0 are removed from the shared
        // cart and the view is rebuilt.
        cartAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 移除数量为0的商品
            for (int i = ShopData.getInstance().getCartList().size(); i > 0; i--) {
                OrderInfo orderInfo = ShopData.getInstance().getCartList().get(i - 1);
                Logs.d("cartAdapter amount=" + orderInfo.getAmount());
                if (orderInfo.getAmount() == 0) {
                    ShopData.getInstance().getCartList().remove(orderInfo);
                }
            }
            // updateCartList touches views, so it runs on the UI thread.
            runOnUiThread(() -> {
                updateCartList();
            });
        });
        binding.rvOrders.setAdapter(cartAdapter);
        binding.tvBuyNow.setOnClickListener(singleClickListener);
    }

    @Override
    protected void initData() {
        updateCartList();
    }

    private void updateCartList() {
        // An empty cart hides the list and shows a zero total without rebinding the adapter.
        if (CommonUtil.isEmptyList(ShopData.getInstance().getCartList())) {
            binding.rvOrders.setVisibility(View.GONE);
            binding.tvTotal.setText(getString(R.string.total_amount, "0"));
        } else {
            cartAdapter.setNewInstance(ShopData.getInstance().getCartList());
            cartAdapter.notifyDataSetChanged();
            binding.rvOrders.setVisibility(View.VISIBLE);
            // Sum of amount times unit price in int, formatted by NumberUtils.dec; for example, 2
            // at 1500 plus 1 at 300 gives 3300 before formatting.
            int totalAmount = 0;
            for (OrderInfo orderInfo : ShopData.getInstance().getCartList()) {
                totalAmount += (orderInfo.getAmount() * orderInfo.getGoodsInfo().getPrice());
            }
            binding.tvTotal.setText(getString(R.string.total_amount, NumberUtils.dec(String.valueOf(totalAmount))));
        }
    }

    OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.equals(binding.tvBuyNow)) {
                buy();
            }
        }
    };

    private void buy() {
        // An empty cart does nothing. Without a saved address a hint is shown and the address
        // window opens, and buy must be tapped again afterwards.
        if (CommonUtil.isEmptyList(ShopData.getInstance().getCartList())) return;
        AddressInfo addressInfo = ShopData.getInstance().loadAddressInfo();
        if (addressInfo == null) {
            ToastUtils.show(getString(R.string.shop_hint));
            editAddress();
            return;
        }
        // A copy is ordered, so clearing the shared cart later does not change the list handed to
        // ShopData.order.
        List<OrderInfo> orderList = new ArrayList<>(ShopData.getInstance().getCartList());
        ShopData.getInstance().order(orderList, addressInfo, new CallbackUtils.Callback<OrderRetInfo>() {
            @Override
            public void onSucceed(OrderRetInfo orderRetInfo) {
                // A null order list counts as a failed order; otherwise each order's out trade
                // number is collected and all are paid in one request for the server's actual
                // price.
                if (orderRetInfo.getOrderList() == null) {
                    ToastUtils.show(getString(R.string.create_order_failed));
                    return;
                }
                List<String> outTradeNoList = new ArrayList<>();
                for (OrderRetInfo.OrderDetail orderDetail : orderRetInfo.getOrderList()) {
                    outTradeNoList.add(orderDetail.getOutTradeNo());
                }
                ShopData.getInstance().pay(outTradeNoList, orderRetInfo.getActualPrice(), new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
                    @Override
                    public void onSucceed(PrepayInfo prepayInfo) {
                        // PayUtils.payWx is started on the UI thread.
                        runOnUiThread(() -> {
                            PayUtils.payWx(prepayInfo, new WxUtils.OnPayEvent() {
                                @Override
                                public void onSucceed() {
                                    Logs.d("微信支付成功");
                                    // The cart is cleared only after WeChat reports success, so
                                    // updateCartList takes its empty branch before the order list
                                    // opens.
                                    ShopData.getInstance().getCartList().clear();
                                    updateCartList();
                                    ActivityManager.startActivity(OrderActivity.class);
                                }

                                @Override
                                public void onFailed() {
                                    Logs.d("微信支付失败");
                                    ToastUtils.Toast("支付失败，请稍后重试");
                                }
                            });
                        });
                    }

                    @Override
                    public void onFailed(ServerResult err) {
                        // Shows the server's message when there is one, otherwise a generic
                        // network error.
                        if (!TextUtils.isEmpty(err.msg)) {
                            ToastUtils.Toast(err.msg);
                        } else {
                            ToastUtils.Toast("网络错误，请稍后重试");
                        }
                    }
                });
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.show(getString(R.string.create_order_failed));
            }
        });
    }

    /**
     * Opens at most one address window at a time, centred over the whole window; its click
     * callback does nothing here, and buy reloads the address on its next run.
     */
    private void editAddress() {
        if (addressWindow != null && addressWindow.isShowing()) return;
        addressWindow = new AddressWindow(this, v -> {

        });
        addressWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
