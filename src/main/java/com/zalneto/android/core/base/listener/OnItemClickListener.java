/*
 * BaseRecyclerAdapter passes the tapped row view and its list index.
 */
package com.zalneto.android.core.base.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
