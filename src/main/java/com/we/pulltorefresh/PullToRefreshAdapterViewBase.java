/*
 * Specialises the pull-to-refresh container for list content by passing adapter, item click and
 * scroll listeners straight to the list. setEmptyView also places the empty view in the same frame
 * as the list, covering its area, and removes the empty view that was set before it.
 */
package com.we.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * 内容为列表（AbsListView）的下拉刷新容器：转发适配器、点击、滚动和空视图
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // Calls the list directly; the container holds no adapter of its own.
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        refreshableView.setOnScrollListener(listener);
    }

    /**
     * 列表为空时显示的视图（替换之前设置的）
     */
    public void setEmptyView(View emptyView) {
        View old = refreshableView.getEmptyView();
        // Removes the previous empty view only if it was added to this wrapper, and leaves it
        // alone if it lives elsewhere.
        if (old != null && old.getParent() == refreshableWrapper) {
            refreshableWrapper.removeView(old);
        }
        if (emptyView != null) {
            // Detaches the view from any current parent first, because Android throws when a view
            // that already has a parent is added again.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // Fills the whole frame over the list; AdapterView then switches visibility between
            // the list and this view as the adapter becomes empty or not.
            refreshableWrapper.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Passing null clears the empty view from the list as well.
        refreshableView.setEmptyView(emptyView);
    }
}
