/*
 * Thin base over BaseQuickAdapter with BaseViewHolder that takes the item layout resource and
 * keeps a Context for subclasses building item views.
 */
package com.ralvadex.blockhexa.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected Context context;

    public BaseAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


}
