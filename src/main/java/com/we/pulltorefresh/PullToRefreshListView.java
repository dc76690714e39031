/*
 * Supplies the ListView that the inherited pull-to-refresh base wraps, with the XML attributes,
 * the platform list id and one empty header row.
 */
package com.we.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 下拉刷新的ListView。列表第0行是刷新行（不可点击），所以数据的位置从1开始
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The XML attributes carry the list's divider and selector.
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // An empty FrameLayout becomes list row 0, and isSelectable false keeps it from being
        // clicked or selected. So adapter item n sits at list position n + 1: item 0 is at
        // position 1.
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
