/*
 * Keeps one row view in a final field set once, independent of RecyclerView.
 */
package com.zalneto.android.core.base.holder;

import android.view.View;

/**
 * 列表项的视图持有者 of BaseDyeAdapter and BaseDyePageAdapter.
 */
public class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
