/*
 * The view is built in code, and its layout is inflated and attached to this frame at creation.
 * setGoodsInfo fills in the name, the amount through the amount_format string, and the first
 * gallery image.
 */
package com.ralvadex.blockhexa.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.OrderStatusInfo;
import com.ralvadex.blockhexa.databinding.WidgetGoodsBinding;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;

/**
 * One goods row of the order detail screen: thumbnail, name and amount.
 */
public class SimpleGoodsView extends FrameLayout {
    private final WidgetGoodsBinding binding;

    public SimpleGoodsView(Context context) {
        super(context);
        binding = WidgetGoodsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setGoodsInfo(OrderStatusInfo.GoodsStatusInfo goods) {
        binding.tvGoodsName.setText(goods.getGoodsName());
        binding.tvOrderNumber.setText(getContext().getString(R.string.amount_format, goods.getAmount()));
        // When CommonUtil.isEmptyList reports the gallery as empty, no load starts, so the
        // thumbnail keeps whatever it showed before.
        if (!CommonUtil.isEmptyList(goods.getGallery())) {
            // Only the first gallery entry is shown, with its corners rounded by 10dp converted to
            // pixels.
            Glide.with(getContext()).load(goods.getGallery().get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourcesUtils.dip2px(getContext(), 10))))
                    .into(binding.ivThumb);
        }
    }
}
