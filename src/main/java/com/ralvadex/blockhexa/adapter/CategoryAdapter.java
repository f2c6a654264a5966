/*
 * Binds each CategoryInfo to a tile showing an icon chosen by the category id and the category
 * name, with a minimum width that fits four tiles across the screen. Tapping a tile opens
 * CategoryActivity with the category serialized to JSON.
 */
package com.ralvadex.blockhexa.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.CategoryActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseAdapter;
import com.ralvadex.blockhexa.data.shop.CategoryInfo;
import com.ralvadex.blockhexa.utils.GsonUtil;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;

public class CategoryAdapter extends BaseAdapter<CategoryInfo> {
    public CategoryAdapter(Context context) {
        super(context, R.layout.item_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryInfo data) {

        // 宽度固定，每行显示4个（padding为32dp）
        int rootWidth = (ResourcesUtils.getScreenWidth(context) - ResourcesUtils.dip2px(context, 32)) / 4;
        // Only ids 1, 2 and 4 have their own icons; any other id, 3 included, gets ic_peijian.
        switch (data.getId()) {
            case 1:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_toukui);
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_dianchi);
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_meirong);
                break;
            default:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_peijian);
                break;
        }

        // With a 1080px screen at density 3, 32dp is 96px, so the minimum width is (1080 - 96) / 4
        // = 246px.
        holder.getView(R.id.item_root).setMinimumWidth(rootWidth);

        holder.setText(R.id.tv_name, data.getName());

        holder.getView(R.id.item_root).setOnClickListener(v -> {
            // The whole CategoryInfo is passed as one JSON string through GsonUtil.
            ActivityManager.startActivity(CategoryActivity.class, GsonUtil.toJson(data));
        });
    }
}
