/*
 * Binds each cart OrderInfo to an item_cart row, showing the goods name, the price with an
 * enlarged currency sign, the quantity, the remark values and the first gallery image. The plus
 * and minus buttons change the item's amount in place, within 1 to 999, and report each change
 * through setOnItemClick with the item's position so the owner can react. Pressing minus at an
 * amount of 1 asks for confirmation, then sets the amount to 0 and reports it, leaving removal of
 * the row to the listener.
 */
package com.ralvadex.blockhexa.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseAdapter;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.utils.CommonUtil;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.List;

public class CartAdapter extends BaseAdapter<OrderInfo> {
    public CartAdapter(Context context) {
        super(context, R.layout.item_cart);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfo o) {

        holder.setText(R.id.tv_goods_name, o.getGoodsInfo().getName());

        SpannableString spannableString = new SpannableString("￥"+NumberUtils.dec(o.getGoodsInfo().getPrice() + ""));
        // The span covers only index 0, the "￥" sign, at 48 pixels, because no dip flag is given;
        // the price digits keep the view's text size.
        spannableString.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_goods_price)).setText(spannableString);

        holder.setText(R.id.tv_shop_num, String.valueOf(o.getAmount()));
        holder.getView(R.id.btn_shop_add).setOnClickListener(v -> {
            // At 999 the tap does nothing: no change and no report.
            if (o.getAmount() < 999) {
                o.setAmount(o.getAmount() + 1);
                holder.setText(R.id.tv_shop_num, String.valueOf(o.getAmount()));
                // The minus button's view is passed here too, so a listener receives the same view
                // for both plus and minus and must read the amount to tell them apart.
                setOnItemClick(holder.getView(R.id.btn_shop_cut), getItemPosition(o));
            }
        });

        holder.getView(R.id.btn_shop_cut).setOnClickListener(v -> {
            // Above 1 the amount drops by one; at exactly 1 the confirmation dialog is shown
            // instead.
            if (o.getAmount() > 1) {
                o.setAmount(o.getAmount() - 1);
                holder.setText(R.id.tv_shop_num, String.valueOf(o.getAmount()));
                setOnItemClick(holder.getView(R.id.btn_shop_cut), getItemPosition(o));

            } else {
                // 只剩个1个货物再减则会移除货物
                // 确认移除对话框
                QueryDialog removeDialog = new QueryDialog.Builder(context).setTitle("提示")
                        .setInfo(context.getString(R.string.delete_from_cart_hint))
                        .setButtonConfirm(context.getString(R.string.qd), view -> {
                            // An amount of 0 is the signal for removal; the adapter itself does
                            // not drop the row.
                            o.setAmount(0);
                            setOnItemClick(holder.getView(R.id.btn_shop_cut), getItemPosition(o));
                        }).create();
                removeDialog.show();
            }
        });

        // Remark values are joined with single spaces, so values "Red" and "L" give "Red L"; an
        // empty list gives an empty text.
        StringBuilder strRemark = new StringBuilder();
        List<OrderInfo.Remark> remarkList = o.getRemark();
        for (OrderInfo.Remark remark : remarkList) {
            if (strRemark.length() > 0) {
                strRemark.append(" ");
            }
            strRemark.append(remark.value);
        }
        holder.setText(R.id.tv_order_spec, strRemark);

        // An image is loaded only when the gallery has an entry, and only the first one is used,
        // with a 10dp corner radius converted to pixels.
        if (!CommonUtil.isEmptyList(o.getGoodsInfo().getGallery())) {
            Glide.with(context).load(o.getGoodsInfo().getGallery().get(0))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ResourcesUtils.dip2px(context, 10))))
                    .into((ImageView) holder.getView(R.id.iv_thumb));
        }
    }
}
