/*
 * Leaves space pixels of blank gap under every list row, including the last.
 */
package com.zalneto.android.core.view.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距: space pixels below every row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; left, top and right stay 0.
        outRect.set(0, 0, 0, space);
    }
}
