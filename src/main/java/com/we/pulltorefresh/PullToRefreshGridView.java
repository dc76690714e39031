/*
 * Supplies the GridView that the inherited pull-to-refresh base wraps, passing the XML attributes
 * through and giving it the platform list id.
 */
package com.we.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 下拉刷新的GridView
 */
public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // The XML attributes carry the grid's columns and spacing.
        GridView gridView = new GridView(context, attrs);
        // The grid gets the framework id android.R.id.list rather than an id of its own.
        gridView.setId(android.R.id.list);
        return gridView;
    }
}
