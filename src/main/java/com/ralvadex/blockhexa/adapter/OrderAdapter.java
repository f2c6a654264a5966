/*
 * Binds each order to a list row and turns the row's buttons into shop actions. convert fills in
 * the trade number, price, status text and goods summary. It then shows only the buttons that fit
 * the status and wires them to browse, pay, queryRefund or queryConfirm. Pay, refund and confirm
 * each call ShopData with the order's trade number; on success they post "refresh_order_event" and
 * open the order's detail screen through browse. Refund and confirm first need the user to accept
 * a QueryDialog.
 */
package com.ralvadex.blockhexa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.OrderDetailActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseAdapter;
import com.ralvadex.blockhexa.base.OnSingleClickListener;
import com.ralvadex.blockhexa.data.shop.OrderStatusInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are inflated from item_order; the context field used throughout is inherited, not declared
 * here.
 */
public class OrderAdapter extends BaseAdapter<OrderStatusInfo> {

    public OrderAdapter(Context context) {
        super(context, R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderStatusInfo orderInfo) {
        holder.setText(R.id.tv_order_id, context.getString(R.string.order_no, orderInfo.getOutTradeNo()));
        // The price is turned into a string and passed through NumberUtils.dec before the currency
        // sign is added; Locale.ROOT keeps the formatting independent of the device locale.
        String price = NumberUtils.dec(String.valueOf(orderInfo.getOrderPrice()));
        holder.setText(R.id.tv_order_price, String.format(Locale.ROOT, "￥%s", price));
        int status = orderInfo.getStatus();
        String[] statusText = context.getResources().getStringArray(R.array.order_status);
        // A status at or past the end of the order_status array falls back to 0, so the row shows
        // the first status text and, in the switch below, the pay button. For example, with seven
        // entries a status of 9 is shown as status 0.
        if (status >= statusText.length) {
            status = 0;
        }
        holder.setText(R.id.tv_order_status, statusText[status]);
        holder.setText(R.id.tv_create_time, orderInfo.getCreateTime());
        // Status 6 with a refund success time replaces the status text with refund_success and the
        // creation time with the refund time; without that time, the array text and the creation
        // time stay.
        if (status == 6 && !TextUtils.isEmpty(orderInfo.getRefundSuccessTime())) {
            holder.setText(R.id.tv_order_status, context.getString(R.string.refund_success));
            holder.setText(R.id.tv_create_time, orderInfo.getRefundSuccessTime());
        }

        // The goods texts and thumbnail are cleared first because views are recycled, so an order
        // without goods or pictures does not show an earlier row's.
        holder.setText(R.id.tv_goods_name, "");
        holder.setText(R.id.tv_order_amount, "");
        Glide.with(context).clear((ImageView) holder.getView(R.id.iv_thumb));
        if (!CommonUtil.isEmptyList(orderInfo.getGoodsList())) {
            OrderStatusInfo.GoodsStatusInfo info = orderInfo.getGoodsList().get(0);
            holder.setText(R.id.tv_goods_name, info.getGoodsName());

            // All goods names are joined one per line and their amounts summed, and trim drops the
            // last newline. For goods A with amount 2 and B with amount 1, the name view shows
            // "A\nB" and order_amount is formatted with 3. The thumbnail comes only from the first
            // goods' first gallery picture.
            StringBuilder builder = new StringBuilder();
            int amount = 0;
            for (OrderStatusInfo.GoodsStatusInfo statusInfo : orderInfo.getGoodsList()) {
                builder.append(statusInfo.getGoodsName());
                builder.append("\n");
                amount += statusInfo.getAmount();
            }
            holder.setText(R.id.tv_goods_name, builder.toString().trim());
            holder.setText(R.id.tv_order_amount, context.getString(R.string.order_amount, amount));
            // No image is loaded when the gallery is empty; the thumbnail stays cleared.
            if (!CommonUtil.isEmptyList(info.getGallery())) {
                Glide.with(context).load(info.getGallery().get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourcesUtils.dip2px(context, 10))))
                        .into((ImageView) holder.getView(R.id.iv_thumb));
            }
        }

        // All four buttons are hidden and then shown by status, so a recycled row never keeps
        // another order's buttons: 0 shows pay, 1 shows refund, 2 shows refund and confirm, and
        // any other status shows browse.
        holder.getView(R.id.btn_browse).setVisibility(View.GONE);
        holder.getView(R.id.btn_pay).setVisibility(View.GONE);
        holder.getView(R.id.btn_refund).setVisibility(View.GONE);
        holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
        switch (status) {
            case 0:
                holder.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.getView(R.id.btn_refund).setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.getView(R.id.btn_refund).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
                break;
            default:
                holder.getView(R.id.btn_browse).setVisibility(View.VISIBLE);
                break;
        }


        // Listeners are set again on every bind, so each one captures the order now bound to this
        // row rather than one the view held before recycling.
        holder.getView(R.id.btn_browse).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                browse(orderInfo);
            }
        });

        holder.getView(R.id.btn_pay).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                pay(orderInfo);
            }
        });
        holder.getView(R.id.btn_refund).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                queryRefund(orderInfo);
            }
        });

        holder.getView(R.id.btn_confirm).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                queryConfirm(orderInfo);
            }
        });
        // A whole-row click looks up the order's current position with getItemPosition and hands
        // it to setOnItemClick.
        holder.getView(R.id.order_root).setOnClickListener(v -> {
            Logs.d("OrderAdapter clicked");
            setOnItemClick(v, getItemPosition(orderInfo));
        });

    }

    /**
     * The whole order is serialized to JSON and passed as the start argument, so the detail screen
     * receives the order as it was bound here.
     */
    private void browse(OrderStatusInfo info) {
        ActivityManager.startActivity(OrderDetailActivity.class, GsonUtil.toJson(info));
    }

    /**
     * The order is paid as a one-element list of trade numbers with its full price. A prepay
     * result from the server goes to WeChat payment. When that succeeds, the list is asked to
     * refresh and the detail screen opens; a WeChat failure only shows a toast.
     */
    private void pay(OrderStatusInfo info) {
        List<String> list = new ArrayList<>();
        list.add(info.getOutTradeNo());
        ShopData.getInstance().pay(list, info.getOrderPrice(), new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
            @Override
            public void onSucceed(PrepayInfo prepayInfo) {
                PayUtils.payWx(prepayInfo, new WxUtils.OnPayEvent() {
                    @Override
                    public void onSucceed() {
                        Logs.d("微信支付成功");
                        EventCenter.postEvent("refresh_order_event");
                        browse(info);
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
                if (!TextUtils.isEmpty(result.msg)) {
                    ToastUtils.Toast(result.msg);
                } else {
                    ToastUtils.Toast("网络错误，请稍后重试");
                }
            }
        });
    }

    /**
     * refund runs only from the dialog's confirm button handler, so nothing is sent until the user
     * accepts the order_refund_hint prompt.
     */
    private void queryRefund(OrderStatusInfo info) {
        QueryDialog dialog = new QueryDialog.Builder(context)
                .setTitle("提示")
                .setInfo(context.getString(R.string.order_refund_hint))
                .setButtonConfirm(context.getString(R.string.qd), v -> refund(info))
                .create();
        dialog.show();
    }

    /**
     * On success the order list is refreshed through the event bus and the detail screen opens
     * with the order as bound, not a refreshed copy. Every error code gets the same network toast.
     */
    private void refund(OrderStatusInfo info) {
        ShopData.getInstance().refund(info.getOutTradeNo(), new CallbackUtils.Callback<Object>() {
            @Override
            public void onSucceed(Object o) {
                ToastUtils.show(context.getString(R.string.submit_success));
                EventCenter.postEvent("refresh_order_event");
                browse(info);
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("网络错误，请稍后重试");
            }
        });


    }

    /**
     * Same confirmation flow as queryRefund, using the order_confirm_hint text and leading to
     * confirm.
     */
    private void queryConfirm(OrderStatusInfo info) {
        QueryDialog dialog = new QueryDialog.Builder(context)
                .setTitle("提示")
                .setInfo(context.getString(R.string.order_confirm_hint))
                .setButtonConfirm(context.getString(R.string.qd), v -> confirm(info))
                .create();
        dialog.show();
    }

    /**
     * Mirrors refund but calls ShopData.confirm; success and failure are handled the same way.
     */
    private void confirm(OrderStatusInfo info) {
        ShopData.getInstance().confirm(info.getOutTradeNo(), new CallbackUtils.Callback<Object>() {
            @Override
            public void onSucceed(Object o) {
                ToastUtils.show(context.getString(R.string.submit_success));
                EventCenter.postEvent("refresh_order_event");
                browse(info);
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("网络错误，请稍后重试");
            }
        });

    }

}
