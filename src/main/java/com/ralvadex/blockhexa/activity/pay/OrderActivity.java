/*
 * Lists the user's orders and opens a detail screen for the tapped order. initData fetches the
 * order list from ShopData and hands it to the adapter. The same method runs again whenever the
 * "refresh_order_event" bus event arrives. OrderDetailActivity posts that event after a successful
 * pay, refund or confirm, so the list stays in step with changes made on the detail screen.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.adapter.OrderAdapter;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.shop.OrderStatusInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityOrderBinding;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import java.util.List;

@BindEventBus
public class OrderActivity extends BaseActivity {
    ActivityOrderBinding binding;
    OrderAdapter orderAdapter;
    boolean refresh = false;
    @Override
    protected void initView() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.order_manage, R.color.white);
        setBarColor(true);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        orderAdapter = new OrderAdapter(this);
        // The tapped order is serialized to JSON and passed to OrderDetailActivity. That screen
        // reads only the trade number from it and fetches fresh details.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logs.d("order detail clicked");
            ActivityManager.startActivity(OrderDetailActivity.class, GsonUtil.toJson(orderAdapter.getItem(position)));
        });
        binding.rvOrders.setAdapter(orderAdapter);
    }

    @Override
    protected void initData() {
        // The fetch is asynchronous. A failure only shows a toast, and whatever list was on screen
        // before stays as it is.
        ShopData.getInstance().fetchOrderList(new CallbackUtils.Callback<List<OrderStatusInfo>>() {
            @Override
            public void onSucceed(List<OrderStatusInfo> orderStatusInfos) {
                // An empty list hides the view instead of clearing the adapter. A later non-empty
                // reload sets the data and makes the view visible again.
                if(orderStatusInfos.size()>0) {
                    orderAdapter.setNewInstance(orderStatusInfos);
                    binding.rvOrders.setVisibility(View.VISIBLE);
                } else
                    binding.rvOrders.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(int errCode) {
                ToastUtils.show(getString(R.string.verify_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEvent(EventCenter.BusEvent busEvent) {
        // The event code must match the string that OrderDetailActivity posts. Any other event
        // code is ignored.
        if ("refresh_order_event".equals(busEvent.getEventCode())) {
            initData();
        }
    }
}
