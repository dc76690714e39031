/*
 * Wraps a MultiColumnListView in the inherited pull-to-refresh base. It forwards adapter and
 * item-click setup to the inherited refreshableView.
 */
package com.we.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.we.pull.view.MultiColumnListView;
import com.we.pull.view.internal.PLA_AdapterView;

/**
 * 下拉刷新的瀑布流
 */
public class PullToRefreshPinterGridView extends PullToRefreshBase<MultiColumnListView> {

    public PullToRefreshPinterGridView(Context context) {
        super(context);
    }

    public PullToRefreshPinterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MultiColumnListView createRefreshableView(Context context, AttributeSet attrs) {
        // Unlike the grid and list subclasses, the XML attributes are not passed on and the view
        // gets no id.
        return new MultiColumnListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    /**
     * The listener is PLA_AdapterView's own OnItemClickListener type, not the platform AdapterView
     * one.
     */
    public void setOnItemClickListener(PLA_AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }
}
