/*
 * Shows a grouped list: a ListView fills the frame, and a FrameLayout overlay at its top holds the
 * header of the group that the first visible row belongs to. setAdapter wraps the given
 * StickyListHeadersAdapter in a BaseAdapter. Each of the wrapper's rows stacks a header box over
 * an item box, and the header box shows only on a group's first row. The scroll listener refreshes
 * the overlay on every onScroll. While registered, a DataSetObserver relays the grouped adapter's
 * changes to the wrapper.
 */
package com.we.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 分组列表：每组第一行上方显示该组的头部，当前顶部所在组的头部固定在列表顶端
 */
public class StickyListHeadersListView extends FrameLayout {

    private final ListView list;
    /**
     * Added after the list, so it draws above it; it holds at most one child, the current header
     * view.
     */
    private final FrameLayout pinned;
    private StickyListHeadersAdapter adapter;
    private DataSetObserver observer;
    /**
     * Tracks whether observer is registered on adapter, so register and unregister calls stay
     * paired.
     */
    private boolean observing;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pinned = new FrameLayout(context);
        addView(pinned, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts the wrapper's rows, which match adapter positions one to
                // one because the list has no header or footer views.
                updatePinnedHeader(firstVisibleItem);
            }
        });
    }

    private boolean isSectionStart(int position) {
        // Row 0 always starts a group. Any other row starts one when its header id differs from
        // the row above; for example, ids 5, 5, 7 make rows 0 and 2 group starts. It needs adapter
        // to be set, which holds since only the wrapper calls it.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void updatePinnedHeader(int first) {
        // Empties the overlay when there is no adapter or no rows, or when the index is outside
        // the adapter, as on a scroll callback for an empty list.
        if (adapter == null || adapter.getCount() == 0 || first < 0 || first >= adapter.getCount()) {
            pinned.removeAllViews();
            return;
        }
        View old = pinned.getChildCount() > 0 ? pinned.getChildAt(0) : null;
        View header = adapter.getHeaderView(first, old, pinned);
        // The current overlay child was offered to the adapter for reuse, so it is swapped only
        // when a different view comes back.
        if (header != old) {
            pinned.removeAllViews();
            pinned.addView(header);
        }
    }

    private void observe(boolean on) {
        // Returns early when no adapter or observer exists yet, or when the state would not
        // change. So attach and setAdapter can both ask to register without registering twice.
        if (adapter == null || observer == null || observing == on) {
            return;
        }
        if (on) {
            adapter.registerDataSetObserver(observer);
        } else {
            adapter.unregisterDataSetObserver(observer);
        }
        observing = on;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observe(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        observe(false);
        super.onDetachedFromWindow();
    }

    public void setAdapter(final StickyListHeadersAdapter adapter) {
        // Unregisters from the previous adapter while this.adapter still points to it; after the
        // assignment below, the old adapter could no longer be reached.
        observe(false);
        this.adapter = adapter;
        final BaseAdapter wrapper = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row;
                // A convertView is reused only if it is a LinearLayout tagged with this view,
                // meaning a row built below; any other view is replaced by a new row.
                if (convertView instanceof LinearLayout && convertView.getTag() == StickyListHeadersListView.this) {
                    row = (LinearLayout) convertView;
                } else {
                    row = new LinearLayout(parent.getContext());
                    row.setOrientation(LinearLayout.VERTICAL);
                    row.setTag(StickyListHeadersListView.this);
                    row.addView(new FrameLayout(parent.getContext()));
                    row.addView(new FrameLayout(parent.getContext()));
                }
                FrameLayout headerBox = (FrameLayout) row.getChildAt(0);
                FrameLayout itemBox = (FrameLayout) row.getChildAt(1);
                // On rows that do not start a group, the header box is hidden with GONE, so it
                // takes no height there.
                if (isSectionStart(position)) {
                    set(headerBox, adapter.getHeaderView(position, child(headerBox), headerBox));
                    headerBox.setVisibility(VISIBLE);
                } else {
                    headerBox.setVisibility(GONE);
                }
                set(itemBox, adapter.getView(position, child(itemBox), itemBox));
                return row;
            }
        };
        observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                wrapper.notifyDataSetInvalidated();
            }
        };
        // Registers at once, even while detached; the observing flag then makes the later
        // onAttachedToWindow call a no-op.
        observe(true);
        list.setAdapter(wrapper);
    }

    private static View child(FrameLayout box) {
        return box.getChildCount() > 0 ? box.getChildAt(0) : null;
    }

    private static void set(FrameLayout box, View view) {
        // Replaces the box's child only when the adapter returned a different view from the one
        // passed in for reuse.
        if (child(box) != view) {
            box.removeAllViews();
            box.addView(view);
        }
    }

    public void setSelection(int position) {
        list.setSelection(position);
    }
}
