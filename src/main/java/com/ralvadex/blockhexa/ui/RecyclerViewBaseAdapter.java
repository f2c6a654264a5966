/*
 * onCreateViewHolder hands off to the subclass's onCreateHolder, and binding calls the holder's
 * own refresh with the position, so each holder reads its item from mData itself. setData swaps
 * the list and redraws every row.
 */
package com.ralvadex.blockhexa.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses create the holders, and each holder fills itself
 * from mData in refresh.
 */
public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerViewBaseAdapter.BaseHolder> {
    protected List<T> mData;

    /**
     * The list is kept by reference, so later changes to it show up only after another setData or
     * notify call.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public abstract BaseHolder onCreateHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.refresh(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        protected abstract void refresh(int position);
    }
}
