/*
 * Shows one order and lets the user pay for it, request a refund or confirm receipt. initData
 * reads an order from the intent as JSON and keeps only its trade number. It fetches fresh
 * details, stores them in orderStatusInfo and renders them through refreshOrderData. Each action
 * button works on the stored order. After a successful action, the code posts
 * "refresh_order_event" so the order list reloads. It then calls updateOrderInfo, which fetches
 * the order again and re-renders the screen. Rendering hides all buttons first, so each render
 * rebuilds the button and section state from the current order.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eleceasy.pile.wxapi.WxUtils;
import com.google.gson.Gson;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.ExpressData;
import com.ralvadex.blockhexa.data.shop.ExpressInfo;
import com.ralvadex.blockhexa.data.shop.ExpressTrackInfo;
import com.ralvadex.blockhexa.data.shop.OrderStatusInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityOrderDetailBinding;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.popup.ExpressWindow;
import com.ralvadex.blockhexa.ui.SimpleGoodsView;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderDetailActivity extends BaseActivity {
    ActivityOrderDetailBinding binding;
    ExpressWindow expressWindow;
    /**
     * This field is null until the first detail fetch succeeds. The click handlers check for null
     * before using it.
     */
    OrderStatusInfo orderStatusInfo;
    @Override
    protected void initView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.order_detail, R.color.white);
        setBarColor(true);
        binding.expressContainer.setOnClickListener(singleClickListener);
        binding.btnPay.setOnClickListener(singleClickListener);
        binding.btnConfirm.setOnClickListener(singleClickListener);
        binding.btnRefund.setOnClickListener(singleClickListener);
    }

    @Override
    protected void initData() {
        // When the extra is missing or empty, nothing is fetched and orderStatusInfo stays null.
        String jsonActivityInfo = getIntent().getStringExtra(ActivityManager.activityKey);
        if(!TextUtils.isEmpty(jsonActivityInfo)) {
            OrderStatusInfo intentOrder = new Gson().fromJson(jsonActivityInfo, OrderStatusInfo.class);
            ShopData.getInstance().fetchOrderDetail(intentOrder.getOutTradeNo(), new CallbackUtils.Callback<OrderStatusInfo>() {
                @Override
                public void onSucceed(OrderStatusInfo orderStatusInfo) {
                    OrderDetailActivity.this.orderStatusInfo = orderStatusInfo;
                    refreshOrderData(orderStatusInfo);
                }
                @Override
                public void onFailed(int errCode) {
                    // A failed fetch closes the screen, because there is no order to show.
                    ToastUtils.Toast("网络错误，请稍后重试");
                    finish();
                }
            });
        }
    }
    private void refreshOrderData(OrderStatusInfo orderStatusInfo) {
        binding.tvOrderId.setText(orderStatusInfo.getOutTradeNo());
        binding.tvAddressDetail.setText(orderStatusInfo.getAddress());
        binding.tvNamePhone.setText(String.format(Locale.getDefault(), "%s %s", orderStatusInfo.getAddressee(),
                orderStatusInfo.getPhone()));
        // Each price is turned into a string with String.valueOf, formatted by NumberUtils.dec and
        // shown after a yuan sign.
        String orderPrice = NumberUtils.dec(String.valueOf(orderStatusInfo.getOrderPrice()));
        binding.tvOrderPrice.setText(String.format(Locale.getDefault(), "￥%s", orderPrice));
        String actualPrice = NumberUtils.dec(String.valueOf(orderStatusInfo.getActualPrice()));
        binding.tvActualPrice.setText(String.format(Locale.getDefault(), "￥%s", actualPrice));
        String integralPrice = NumberUtils.dec(String.valueOf(orderStatusInfo.getIntegralPrice()));
        binding.tvIntegralPrice.setText(String.format(Locale.getDefault(), "￥%s", integralPrice));
        int status = orderStatusInfo.getStatus();
        // The status code is used as an index into the order_status string array. A code at or
        // past the end of the array is reset to 0. For example, with a 7-entry array, status 9
        // becomes 0. The reset value drives both the label and the button switch below.
        String[] orderStatus = getResources().getStringArray(R.array.order_status);
        if(status >= orderStatus.length)
            status =0;
        binding.tvOrderStatus.setText(orderStatus[status]);
        // Status 6 with a refund success time shows the refund-success label in place of the array
        // entry.
        if(status ==6&& !TextUtils.isEmpty(orderStatusInfo.getRefundSuccessTime()))
            binding.tvOrderStatus.setText(R.string.refund_success);
        // All three buttons are hidden first, so a re-render after an action never leaves a button
        // from the old status visible. Status 0 shows Pay, 1 shows Refund, and 2 shows Refund and
        // Confirm. Any other status shows no button.
        binding.btnPay.setVisibility(View.GONE);
        binding.btnRefund.setVisibility(View.GONE);
        binding.btnConfirm.setVisibility(View.GONE);
        switch (status) {
            case 0:
                binding.btnPay.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.btnRefund.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnRefund.setVisibility(View.VISIBLE);
                binding.btnConfirm.setVisibility(View.VISIBLE);
                break;
        }

        if (!TextUtils.isEmpty(orderStatusInfo.getExpressNo())) {
            // The express section needs a tracking number. The carrier list is fetched first, and
            // the carrier for the order's express type is then looked up from it. The section
            // becomes visible only after that lookup succeeds.
            ExpressData.getInstance().fetchExpressInfo(new CallbackUtils.Callback<List<ExpressInfo>>() {
                @Override
                public void onSucceed(List<ExpressInfo> expressInfos) {
                    ExpressInfo expressInfo = ExpressData.getInstance().getExpressByType(orderStatusInfo.getExpressType());
                    binding.tvExpressMerchant.setText(expressInfo.getName());
                    binding.tvExpressNo.setText(orderStatusInfo.getExpressNo());
                    Glide.with(OrderDetailActivity.this).load(expressInfo.getResIcon())
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.ivExpress);
                    binding.expressContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed(int errCode) {
                    binding.expressContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.expressContainer.setVisibility(View.GONE);
        }
        // The refund section is hidden before each render. It is shown again only in the
        // refund-success branch below, and only when there is both a receiving account and a
        // refund amount above zero.
        binding.refundContainer.setVisibility(View.GONE);
        // Only one time row is shown, picked in this order: confirm, refund success, refund
        // request, cancel, pay and then create time. The create-time branch leaves the tag text
        // unchanged.
        if (!TextUtils.isEmpty(orderStatusInfo.getConfirmTime())) {
            binding.tvOrderTimeTag.setText(R.string.confirm_time);
            binding.tvOrderTime.setText(orderStatusInfo.getConfirmTime());
        }else if (!TextUtils.isEmpty(orderStatusInfo.getRefundSuccessTime())) {
            binding.tvOrderTimeTag.setText(R.string.refund_time);
            binding.tvOrderTime.setText(orderStatusInfo.getRefundSuccessTime());
            if(!TextUtils.isEmpty(orderStatusInfo.getRefundReceivedAccount())&&orderStatusInfo.getRefundAmount()>0) {
                binding.refundContainer.setVisibility(View.VISIBLE);
                binding.tvRefundType.setText(orderStatusInfo.getRefundReceivedAccount());
                String refundAmount = NumberUtils.dec(String.valueOf(orderStatusInfo.getRefundAmount()));
                binding.tvRefundAmount.setText(String.format(Locale.getDefault(), "￥%s", refundAmount));
            }
        } else if (!TextUtils.isEmpty(orderStatusInfo.getRefundCreateTime())) {
            binding.tvOrderTimeTag.setText(R.string.refund_time);
            binding.tvOrderTime.setText(orderStatusInfo.getRefundCreateTime());
        } else if (!TextUtils.isEmpty(orderStatusInfo.getCancelTime())) {
            binding.tvOrderTimeTag.setText(R.string.cancel_time);
            binding.tvOrderTime.setText(orderStatusInfo.getCancelTime());
        } else if (!TextUtils.isEmpty(orderStatusInfo.getPayTime())) {
            binding.tvOrderTimeTag.setText(R.string.pay_time);
            binding.tvOrderTime.setText(orderStatusInfo.getPayTime());
        } else {
            binding.tvOrderTime.setText(orderStatusInfo.getCreateTime());
        }

        if (!CommonUtil.isEmptyList(orderStatusInfo.getGoodsList())) {
            // The container is cleared before rows are added, so a re-render after an action does
            // not duplicate the goods.
            binding.goodsContainer.removeAllViews();
            for (OrderStatusInfo.GoodsStatusInfo goods : orderStatusInfo.getGoodsList()) {
                SimpleGoodsView simpleGoodsView = new SimpleGoodsView(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each goods row gets a 4 dp bottom margin, converted to pixels for this screen's
                // density.
                layoutParams.bottomMargin = ResourcesUtils.dip2px(this, 4);
                binding.goodsContainer.addView(simpleGoodsView, layoutParams);
                simpleGoodsView.setGoodsInfo(goods);
            }
        }

    }

    OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.equals(binding.expressContainer)) {
                showExpress();
            } else if (v.equals(binding.btnPay)) {
                // The action buttons can be tapped before the detail fetch returns. The null
                // checks make an early tap do nothing.
                if(orderStatusInfo != null)
                pay(orderStatusInfo);
            } else if (v.equals(binding.btnRefund)) {
                if(orderStatusInfo != null)
                queryRefund(orderStatusInfo);
            }else if (v.equals(binding.btnConfirm)) {
                if(orderStatusInfo != null)
                queryConfirm(orderStatusInfo);
            }
        }
    };

    private void showExpress() {
        // Returns early while the tracking window is already showing, so repeated taps do not
        // stack windows.
        if(expressWindow!=null&&expressWindow.isShowing())
            return;
        UrlJz.getInstance().trackExpress(orderStatusInfo.getOutTradeNo(), new CallbackUtils.Callback<ExpressTrackInfo>() {
            @Override
            public void onSucceed(ExpressTrackInfo expressTrackInfo) {
                // A success callback with a null tracking result is treated the same as a failure
                // and shows the no-tracking hint.
                if (expressTrackInfo != null) {
                    expressWindow = new ExpressWindow(OrderDetailActivity.this, expressTrackInfo);
                    expressWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.show(getString(R.string.express_no_track_hint));
                }
            }

            @Override
            public void onFailed(int errCode) {
                ToastUtils.show(getString(R.string.express_no_track_hint));
            }
        });
    }

    private void pay(OrderStatusInfo orderStatusInfo) {
        // The pay call takes a list of trade numbers. This screen pays for one order, so the list
        // holds only this order's number, and the amount sent is the order price.
        List<String> outTradeNos = new ArrayList<>();
        outTradeNos.add(orderStatusInfo.getOutTradeNo());
        ShopData.getInstance().pay(outTradeNos, orderStatusInfo.getOrderPrice(), new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
            @Override
            public void onSucceed(PrepayInfo prepayInfo) {
                // The server returns prepay data, which is handed to WeChat Pay. The order is
                // refreshed only when WeChat reports success.
                PayUtils.payWx(prepayInfo, new WxUtils.OnPayEvent() {
                    @Override
                    public void onSucceed() {
                        Logs.d("微信支付成功");
                        EventCenter.postEvent("refresh_order_event");
                        updateOrderInfo();
                    }

                    @Override
                    public void onFailed() {
                        Logs.d("微信支付失败");
                        ToastUtils.Toast("支付失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onFailed(ServerResult result) {
                // The server's own message is shown when there is one. Otherwise a generic
                // network-error toast appears.
                if (!TextUtils.isEmpty(result.msg)) {
                    ToastUtils.Toast(result.msg);
                } else {
                    ToastUtils.Toast("网络错误，请稍后重试");
                }
            }
        });
    }

    private void queryRefund(OrderStatusInfo orderInfo) {
        // The refund request is sent only after the user confirms in this dialog.
        QueryDialog dialog = new QueryDialog.Builder(this).setTitle("提示")
                .setInfo(getString(R.string.order_refund_hint)).setButtonConfirm(getString(R.string.qd), v -> {
                    refund(orderInfo);
                }).create();
        dialog.show();
    }

    private void refund(OrderStatusInfo orderInfo) {
        ShopData.getInstance().refund(orderInfo.getOutTradeNo(), new CallbackUtils.Callback<Object>() {
            @Override
            public void onSucceed(Object o) {
                ToastUtils.show(getString(R.string.submit_success));
                // The event reloads the order list, and updateOrderInfo re-renders this screen
                // with the new status.
                EventCenter.postEvent("refresh_order_event");
                updateOrderInfo();
            }

            @Override
            public void onFailed(int errCode) {
                ToastUtils.Toast("网络错误，请稍后重试");
            }
        });
    }
    private void queryConfirm(OrderStatusInfo orderStatusInfo) {
        // Receipt is confirmed only after the user agrees in this dialog.
        QueryDialog dialog = new QueryDialog.Builder(this).setTitle("提示")
                .setInfo(getString(R.string.order_confirm_hint)).setButtonConfirm(getString(R.string.qd), v -> {
                    confirm(orderStatusInfo);
                }).create();
        dialog.show();
    }

    private void confirm(OrderStatusInfo orderInfo) {
        ShopData.getInstance().confirm(orderInfo.getOutTradeNo(), new CallbackUtils.Callback<Object>() {
            @Override
            public void onSucceed(Object o) {
                ToastUtils.show(getString(R.string.submit_success));
                EventCenter.postEvent("refresh_order_event");
                updateOrderInfo();
            }

            @Override
            public void onFailed(int errCode) {
                ToastUtils.Toast("网络错误，请稍后重试");
            }
        });
    }
    private void updateOrderInfo() {
        // Refetches the order by its stored trade number, replaces the stored order and re-renders
        // the screen. On failure, the screen keeps showing the previous data.
        ShopData.getInstance().fetchOrderDetail(orderStatusInfo.getOutTradeNo(), new CallbackUtils.Callback<OrderStatusInfo>() {
            @Override
            public void onSucceed(OrderStatusInfo orderInfo) {
                orderStatusInfo = orderInfo;
                refreshOrderData(orderStatusInfo);
            }
            @Override
            public void onFailed(int errCode) {

            }
        });

    }
}
