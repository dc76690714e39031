/*
 * Wraps one inflated row view for RecyclerView reuse; BaseRecyclerAdapter sets its click listeners
 * on itemView.
 */
package com.zalneto.android.core.base.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项的视图持有者 of BaseRecyclerAdapter.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
