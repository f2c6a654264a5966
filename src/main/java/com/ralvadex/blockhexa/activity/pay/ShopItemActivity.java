/*
 * Shows one shop product and lets the user pick its specifications, set a delivery address, add it
 * to the cart or buy it. initView binds the layout and sends every clickable view to one click
 * listener. initData parses the product passed as JSON in the intent, fetches its full detail from
 * ShopData, and only then fills the page and creates orderInfo, so the address, spec, cart and buy
 * actions all check itemInfo first. Buying checks the address and the chosen specs, creates the
 * order, asks ShopData.pay for prepay data from the returned trade numbers, then launches
 * PayUtils.payWx and opens OrderActivity when payment succeeds.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eleceasy.pile.wxapi.WxUtils;
import com.google.gson.Gson;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.OrderRetInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityShopItemBinding;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.popup.AddressWindow;
import com.ralvadex.blockhexa.popup.SpecWindow;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ShopItemActivity extends BaseActivity {
    /**
     * View binding for the page, assigned in initView; every later method reads its views through
     * it.
     */
    ActivityShopItemBinding mBinding;

    /**
     * Both windows are kept in fields so editSpec and editAddress can tell whether one is already
     * showing and skip opening a second.
     */
    SpecWindow specWindow;
    AddressWindow addressWindow;

    /**
     * Full product detail from fetchGoodsDetail; it stays null until that request succeeds, which
     * is why the click handlers return early while it is null.
     */
    GoodsInfo itemInfo;
    /**
     * The order being built for this product: created in initGoodsData, edited by the spec window,
     * sent by order() and cloned into the cart.
     */
    OrderInfo orderInfo;

    @Override
    protected void initView() {
        StatusBarUtils.setBarColor(this, true);
        mBinding = ActivityShopItemBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        // Pushes the status-bar spacer down by the system status bar height, so the page content
        // starts below the system bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.shopItemStatusBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        mBinding.shopItemStatusBar.setLayoutParams(layoutParams);

        mBinding.shopGoback3.setVisibility(View.GONE);
        mBinding.layoutComments.setVisibility(View.GONE);
        mBinding.layoutAddress.setOnClickListener(singleClickListener);
        mBinding.layoutSpec.setOnClickListener(singleClickListener);
        mBinding.shopGoback.setOnClickListener(singleClickListener);
        mBinding.icCart.setOnClickListener(singleClickListener);
        mBinding.tvAddCart.setOnClickListener(singleClickListener);
        mBinding.tvBuyNow.setOnClickListener(singleClickListener);
        mBinding.shopCart.setOnClickListener(singleClickListener);
    }

    @Override
    protected void initData() {
        // The extra holds a GoodsInfo as JSON; only its id is used here, to request the full
        // detail.
        String data = getIntent().getStringExtra(ActivityManager.activityKey);
        if (!TextUtils.isEmpty(data)) {
            GoodsInfo goodsInfo = new Gson().fromJson(data, GoodsInfo.class);
            ShopData.getInstance().fetchGoodsDetail(goodsInfo.getId(), new CallbackUtils.Callback<GoodsInfo>() {
                @Override
                public void onSucceed(GoodsInfo data) {
                    // Stored before the null check, so a null result leaves itemInfo null and the
                    // page actions stay inactive.
                    itemInfo = data;
                    if (itemInfo != null) {
                        initGoodsData();
                    }
                }

                @Override
                public void onFailed(int code) {

                }
            });
        }

        // The recommendation image is a random product from the priority list and is hidden when
        // that list is empty.
        List<GoodsInfo> list = ShopData.getInstance().getPriorityList();
        if (!CommonUtil.isEmptyList(list)) {
            Random random = new Random();
            // nextInt(size) returns 0 to size-1, e.g. 0, 1 or 2 for three items; the empty check
            // above keeps the bound positive, as nextInt requires.
            int randomIndex = random.nextInt(list.size());
            Glide.with(this).
                    load(list.get(randomIndex).getSlide()).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourcesUtils.dip2px(this, 20)))).
                    into(mBinding.ivRecommend);
            mBinding.ivRecommend.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRecommend.setVisibility(View.GONE);
        }

        // Shows any stored address straight away, without waiting for the product detail.
        updateAddress();

        CityListLoader.getInstance().loadProData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.d(TAG, "onResume");
    }

    private void initGoodsData() {
        mBinding.shopName.setText(itemInfo.getName());
        // OrderInfo starts from the fetched product; the spec window and the order flow both work
        // on this one object.
        orderInfo = new OrderInfo(itemInfo);

        SpannableString spannableString = new SpannableString("￥" + NumberUtils.dec(String.valueOf(itemInfo.getPrice())));
        // The true argument makes 18 a dp size; applied to the range 0 to 1 it resizes only the
        // currency sign and leaves the number at the view's own size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.shopPrice.setText(spannableString);

        // The original price is shown struck through only when it is positive; zero or less clears
        // the text instead.
        if (itemInfo.getOriginPrice() > 0) {
            mBinding.shopOriginPrice.setText(String.format("￥%s", NumberUtils.dec(String.valueOf(itemInfo.getOriginPrice()))));
            // The strike-through flag is added to the paint's other flags.
            mBinding.shopOriginPrice.getPaint().setFlags(mBinding.shopOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mBinding.shopOriginPrice.setText("");
        }

        mBinding.shopContent.setText(itemInfo.getDescription());

        initBanner(itemInfo.getGallery());
    }

    private void initBanner(List<String> imgList) {
        mBinding.ivBanner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<String>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data)
                                .into(holder.imageView);
                    }
                }, true)
                .setIndicator(new CircleIndicator(this));
    }

    private void editAddress() {
        // A second tap while the address window is showing does nothing, so windows never stack.
        if (addressWindow!= null && addressWindow.isShowing()) {
            return;
        }

        // When the window reports a change, its callback reruns updateAddress, which rereads the
        // address from ShopData.
        addressWindow = new AddressWindow(this, v -> updateAddress());
        addressWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void updateAddress() {
        AddressInfo addressInfo =  ShopData.getInstance().loadAddressInfo();
        // With no stored address the label keeps whatever it already shows.
        if (addressInfo != null) {
            // The label is the district and the street joined by one space.
            String address = String.format(Locale.getDefault(), "%s %s", addressInfo.getDistrict(), addressInfo.getStreet());
            if (!TextUtils.isEmpty(address)) {
                mBinding.tvAddress.setText(address);
            }
        }
    }

    private void editSpec() {
        if (specWindow != null && specWindow.isShowing()) {
            return;
        }

        // The callback rebuilds the spec label from the order: each chosen remark value plus a
        // space, then the amount through amount_format. For example, remarks "Red" and "L" with
        // amount 2 give "Red L " followed by the formatted amount.
        specWindow = new SpecWindow(this, orderInfo, v -> {
            StringBuilder stringBuilder = new StringBuilder();
            if (orderInfo.getRemark() != null && orderInfo.getRemark().size() > 0) {
                for (OrderInfo.Remark remark: orderInfo.getRemark()) {
                    stringBuilder.append(remark.value).append(" ");
                }
            }
            stringBuilder.append(getString(R.string.amount_format, orderInfo.getAmount()));

            mBinding.tvSpec.setText(stringBuilder);
        });

        // A new window is built on each open, so every product specification is added to it again
        // before it is shown.
        if (itemInfo.getSpecifications() != null && itemInfo.getSpecifications().size() > 0) {
            for (GoodsInfo.Specification parameter: itemInfo.getSpecifications()) {
                specWindow.addSpec(parameter.name, parameter.value);
            }
        }

        specWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void addToCart() {
        // The cart receives orderInfo.clone() rather than the orderInfo instance that the spec
        // window keeps editing.
        ShopData.getInstance().getCartList().add(orderInfo.clone());
    }

    private void order() {
        // A saved address is required; without one the shop_hint toast shows and no order is sent.
        AddressInfo addressInfo =  ShopData.getInstance().loadAddressInfo();
        if (addressInfo == null) {
            ToastUtils.show(getString(R.string.shop_hint));
            return;
        }

        // Each specification needs a chosen remark: with 2 specifications and 1 remark the counts
        // differ and spec_hint is shown. A product whose specifications are null skips this check.
        if (itemInfo.getSpecifications() != null && orderInfo.getRemark().size() != itemInfo.getSpecifications().size()) {
            ToastUtils.show(getString(R.string.spec_hint));
            return;
        }

        // The order call takes a list; buying now sends just this one product.
        List<OrderInfo> list = new ArrayList();
        list.add(orderInfo);
        ShopData.getInstance().order(list, addressInfo, new CallbackUtils.Callback<OrderRetInfo>() {
            @Override
            public void onSucceed(OrderRetInfo data) {
                // An order reply without an order list is treated as a failed order.
                if (data.getOrderList() == null) {
                    ToastUtils.show(getString(R.string.create_order_failed));
                    return;
                }

                // Payment is requested once for the trade numbers of every created order together,
                // using the reply's actual price as the amount.
                List<String> outTradeNoList = new ArrayList();
                for (OrderRetInfo.OrderDetail orderDetail: data.getOrderList()) {
                    outTradeNoList.add(orderDetail.getOutTradeNo());
                }

                ShopData.getInstance().pay(outTradeNoList, data.getActualPrice(), new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
                    @Override
                    public void onSucceed(PrepayInfo data) {
                        /** 调起微信支付 */
                        runOnUiThread(() -> PayUtils.payWx(data, new WxUtils.OnPayEvent() {
                            @Override
                            public void onSucceed() {
                                Logs.d("微信支付成功");
                                // On payment success the order screen opens; this activity is not
                                // finished here.
                                ActivityManager.startActivity(OrderActivity.class);
                            }

                            @Override
                            public void onFailed() {
                                Logs.d("微信支付失败");
                                ToastUtils.Toast("支付失败，请稍后重试");
                            }
                        }));
                    }

                    @Override
                    public void onFailed(ServerResult serverResult) {
                        // Shows the server's message when it has one, otherwise a generic network
                        // error toast.
                        if (!TextUtils.isEmpty(serverResult.msg)) {
                            ToastUtils.Toast(serverResult.msg);
                        } else {
                            ToastUtils.Toast("网络错误，请稍后重试");
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.show(getString(R.string.create_order_failed));
            }
        });
    }

    public BaseActivity.OnSingleClickListener singleClickListener = new BaseActivity.OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Dispatches by comparing the clicked view with the bound views; each view matches
            // only one branch.
            if (v.equals(mBinding.shopGoback)) {
                finish();
            } else if (v.equals(mBinding.layoutAddress)) {
                if (itemInfo != null) {
                    editAddress();
                }
            } else if (v.equals(mBinding.layoutSpec)) {
                if (itemInfo != null) {
                    editSpec();
                }
            } else if (v.equals(mBinding.shopCart) || v.equals(mBinding.icCart)) {
                ActivityManager.startActivity(CartActivity.class);
            } else if (v.equals(mBinding.tvAddCart)) {
                if (itemInfo == null) {
                    return;
                }
                // Same spec rule as order(): the item is added when the product has null
                // specifications or the remark count equals the specification count; otherwise the
                // spec_hint toast shows.
                if (itemInfo.getSpecifications() == null || orderInfo.getRemark().size() == itemInfo.getSpecifications().size()) {
                    addToCart();
                    ToastUtils.show(getString(R.string.add_cart_success));
                } else {
                    ToastUtils.show(getString(R.string.spec_hint));
                }
            } else if (v.equals(mBinding.tvBuyNow)) {
                if (itemInfo == null) {
                    return;
                }
                /** 生成订单 */
                order();
            }
        }
    };
}
