/*
 * Draws light divider lines over a non-scrolling grid after the cells are drawn, using each
 * child's bounds.
 */
package com.view.gridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带分割线的不滚动GridView：每个格子的右侧（每行最后一格除外）和下方画细线
 */
public class LineGridView extends SocGridView {

    private final Paint linePaint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xffe5e5e5);
        // Half a dp, but never thinner than 1 px.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density / 2));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Guards against a column count of zero or less, so the modulo below stays defined.
        int columns = Math.max(1, getNumColumns());
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // With 3 columns, cells 2, 5, 8 and so on end a row and get no right-hand line.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
        }
    }
}
