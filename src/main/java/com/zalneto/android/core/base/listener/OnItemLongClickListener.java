/*
 * BaseRecyclerAdapter calls it on a long press, then consumes the event.
 */
package com.zalneto.android.core.base.listener;

import android.view.View;

/**
 * 列表项长按
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
