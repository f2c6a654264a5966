/*
 * Shows a full-screen popup where the buyer picks a quantity and one option per spec row for the
 * goods in an OrderInfo. initView fills the price, the struck-through original price, the stock
 * text and the thumbnail from the order's goods. Callers then call addSpec once per spec group,
 * and each click on a row rebuilds the order's remarks from all rows. Add-to-cart and confirm both
 * require one remark per row: add-to-cart puts a copy of the order in the ShopData cart, while
 * confirm passes the click to the caller's listener, and both then dismiss.
 */
package com.ralvadex.blockhexa.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ViewSpecBinding;
import com.ralvadex.blockhexa.ui.SpecView;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecWindow extends PopupWindow implements View.OnClickListener {
    private final ViewSpecBinding binding;
    private final Context context;
    View.OnClickListener listener;
    private final OrderInfo orderInfo;
    /**
     * Holds every row added by addSpec, in insertion order; its size is the number of selections
     * required before add-to-cart or confirm proceed.
     */
    private final List<SpecView> specList = new ArrayList<>();

    public SpecWindow(Context ctx, OrderInfo orderInfo, View.OnClickListener listener) {
        super(ctx);
        this.listener = listener;
        this.context = ctx;
        this.orderInfo = orderInfo;

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ctx.getColor(R.color.semi_black)));
        setAnimationStyle(R.style.pop_anim);

        binding = ViewSpecBinding.inflate(LayoutInflater.from(ctx));

        setContentView(binding.getRoot());

        initView(ctx);
    }

    private void initView(Context ctx) {
        setClippingEnabled(false);

        binding.ivBack.setOnClickListener(this);
        binding.btnShopAdd.setOnClickListener(this);
        binding.btnShopCut.setOnClickListener(this);
        binding.tvAddCart.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // Shows the quantity already on the order, which onClick then keeps between 1 and 999.
        binding.tvShopNum.setText(String.valueOf(orderInfo.getAmount()));

        SpannableString ss = new SpannableString("￥" + NumberUtils.dec(String.valueOf(orderInfo.getGoodsInfo().getPrice())));
        // Enlarges only the first character, the currency sign, to 48 pixels; the digits keep the
        // layout's text size.
        ss.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvGoodsPrice.setText(ss);

        // The original price is shown struck through only when it is positive; zero or a negative
        // value hides the view.
        if (orderInfo.getGoodsInfo().getOriginPrice() > 0) {
            binding.tvOriginPrice.setText(String.format("￥%s", NumberUtils.dec(String.valueOf(orderInfo.getGoodsInfo().getOriginPrice()))));
            binding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvOriginPrice.setVisibility(View.GONE);
        }

        binding.tvGoodsStore.setText(ctx.getString(R.string.goods_store, orderInfo.getGoodsInfo().getAmount()));

        // Assumes the gallery has at least one entry, since the first image is fetched without a
        // check; the corners are rounded by 10dp converted to pixels.
        Glide.with(ctx)
                .load(orderInfo.getGoodsInfo().getGallery().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourcesUtils.dip2px(ctx, 10))))
                .into(binding.ivThumb);
    }

    /**
     * Appends a new row below the existing ones and to specList, and returns the SpecView so the
     * caller can work with the row directly.
     */
    public SpecView addSpec(String specName, List<String> specs) {
        SpecView specView = new SpecView(context);
        binding.specContainer.addView(specView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.specList.add(specView);

        specView.setSpecName(specName);
        specView.setSpecs(specs);

        // Rebuild the selected-spec summary and the order remarks from every spec row
        specView.setClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            // Remarks are cleared and refilled on each click, so they hold one entry per row that
            // has a selection, in row order. For example, choosing colour "Red" while size is
            // unset gives the summary "Red" and one remark, which fails the two-row check in
            // onClick.
            orderInfo.getRemark().clear();
            for (SpecView row : this.specList) {
                if (!TextUtils.isEmpty(row.getSelectSpec())) {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    sb.append(row.getSelectSpec());
                    orderInfo.getRemark().add(new OrderInfo.Remark(row.getSpecName(), row.getSelectSpec()));
                }
            }
            if (sb.length() > 0) {
                binding.tvGoodsSpec.setText(sb);
            } else {
                binding.tvGoodsSpec.setText(R.string.spec_hint);
            }
        });

        return specView;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.ivBack)) {
            dismiss();
        } else if (v.equals(binding.btnShopAdd)) {
            // The buttons keep the quantity between 1 and 999, and taps beyond either bound are
            // ignored without a message.
            if (orderInfo.getAmount() < 999) {
                orderInfo.setAmount(orderInfo.getAmount() + 1);
                binding.tvShopNum.setText(String.valueOf(orderInfo.getAmount()));
            }
        } else if (v.equals(binding.btnShopCut)) {
            if (orderInfo.getAmount() > 1) {
                orderInfo.setAmount(orderInfo.getAmount() - 1);
                binding.tvShopNum.setText(String.valueOf(orderInfo.getAmount()));
            }
        } else if (v.equals(binding.tvAddCart)) {
            // Counting remarks against rows is the whole completeness check; with no rows added,
            // both sizes are zero and the order passes.
            if (orderInfo.getRemark().size() != specList.size()) {
                ToastUtils.show(context.getString(R.string.spec_hint));
                return;
            }
            // A clone goes into the cart, so later edits do not change the cart entry.
            ShopData.getInstance().getCartList().add(orderInfo.clone());
            ToastUtils.show(context.getString(R.string.add_cart_success));
            dismiss();
        } else if (v.equals(binding.tvConfirm)) {
            if (orderInfo.getRemark().size() != specList.size()) {
                ToastUtils.show(context.getString(R.string.spec_hint));
                return;
            }
            // Unlike add-to-cart, confirm stores nothing itself. The listener gets the confirm
            // view, and the window closes even when no listener is set.
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        }
    }
}
