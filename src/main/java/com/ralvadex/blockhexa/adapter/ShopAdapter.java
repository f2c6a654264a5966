/*
 * Binds goods items to shop cards in a list that supports load-more paging. convert writes the
 * name, the current price with a resized currency sign, an optional struck-through original price
 * and a top image. It also sets a click handler that sends logged-out users to login and others to
 * the item screen with the goods serialized as JSON. addLoadMoreModule supplies the paging module
 * that BaseQuickAdapter uses for adapters implementing LoadMoreModule.
 */
package com.ralvadex.blockhexa.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.pay.ShopItemActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseAdapter;
import com.ralvadex.blockhexa.base.OnSingleClickListener;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.shop.GoodsInfo;
import com.ralvadex.blockhexa.ui.CornerTransform;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

public class ShopAdapter extends BaseAdapter<GoodsInfo> implements LoadMoreModule {

    public ShopAdapter(Context context) {
        super(context, R.layout.item_shop_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo info) {
        holder.setText(R.id.shopListItemName,
                info.getName());
        // Only the first character, the currency sign, gets AbsoluteSizeSpan(48). That size is in
        // pixels, so the sign's size stays fixed whatever size the rest of the text has.
        SpannableString spannableString = new SpannableString("￥" + NumberUtils.dec(String.valueOf(info.getPrice())));
        spannableString.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.shopListItemDisPrice)).setText(spannableString);
        // An original price of 0 or less hides the original-price view; a positive one is
        // formatted like the current price and struck through.
        if (info.getOriginPrice() > 0) {
            holder.setText(R.id.shopListItemRedPrice, String.format("￥%s", NumberUtils.dec(String.valueOf(info.getOriginPrice()))));
            TextView textView = holder.getView(R.id.shopListItemRedPrice);
            // The strike-through flag is added to the paint's flags, so flags such as
            // anti-aliasing on this text are kept.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.setVisible(R.id.shopListItemRedPrice, true);
        } else {
            holder.setVisible(R.id.shopListItemRedPrice, false);
        }

        holder.getView(R.id.layoutItem).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Login is checked when the card is clicked, not when it is bound, so a login made
                // after the list appears takes effect without rebinding.
                if (!UserData.isLogin()) {
                    ActivityManager.startActivity(LoginActivity.class);
                } else {
                    String json = GsonUtil.toJson(info);
                    Logs.d("传递的数据：" + json);
                    ActivityManager.startActivity(ShopItemActivity.class, json);
                }
            }
        });
        // As with orders, an empty gallery clears the image view, so a recycled card does not
        // show a stale image.
        if (!CommonUtil.isEmptyList(info.getGallery())) {
            // The 10 dp radius is converted to pixels, and only the corners chosen by
            // setNeedCorner are rounded; the loading drawable shows until the picture arrives.
            CornerTransform transform = new CornerTransform(context, ResourcesUtils.dip2px(context, 10));
            transform.setNeedCorner(true, true, false, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_loading)
                    .transform(transform);

            Glide.with(context)
                    .load(info.getGallery().get(0))
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.shopListItemBg));
        } else {
            Glide.with(context).clear((ImageView) holder.getView(R.id.shopListItemBg));
        }
    }

    /**
     * Returning a BaseLoadMoreModule wired to this adapter is what enables load-more; the library
     * asks for it from adapters that implement LoadMoreModule.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


}
