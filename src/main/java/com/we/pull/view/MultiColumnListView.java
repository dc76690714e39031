/*
 * Lays out an adapter's items in two vertical columns inside a single horizontal row, which is the
 * scroll view's only child. Each time the adapter is set or reports a change, every item view is
 * removed, rebuilt with getView and placed in whichever column is currently shortest by measured
 * height. Item clicks are routed to the base class with the item's position and id.
 */
package com.we.pull.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.we.pull.view.internal.PLA_AdapterView;

/**
 * 两列瀑布流：条目依次放入当前最矮的一列，数据变化时重新排列
 */
public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {

    /**
     * The column layouts and the height array are both sized by this count.
     */
    private static final int COLUMNS = 2;
    private final LinearLayout[] columns = new LinearLayout[COLUMNS];
    private ListAdapter adapter;
    /**
     * Registered on the current adapter so any data change triggers a full rebuild.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillColumns();
        }

        @Override
        public void onInvalidated() {
            fillColumns();
        }
    };

    public MultiColumnListView(Context context) {
        this(context, null);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COLUMNS; i++) {
            columns[i] = new LinearLayout(context);
            columns[i].setOrientation(LinearLayout.VERTICAL);
            // Each column gets width 0 and weight 1, so the row splits its width evenly between
            // them.
            row.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // ScrollView takes a single direct child, so the columns live inside this one row.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter so its changes no longer rebuild this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillColumns();
    }

    private void fillColumns() {
        // Running height per column, recomputed from zero on every fill.
        int[] heights = new int[COLUMNS];
        for (LinearLayout column : columns) {
            column.removeAllViews();
        }
        int count = adapter == null ? 0 : adapter.getCount();
        // Before the first layout the width is 0, and items are then measured with no width limit.
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        for (int i = 0; i < count; i++) {
            // Ties go to the lower index; e.g. with item heights 100, 50 and 80, item 0 goes to
            // column 0 (heights 101, 0), item 1 to column 1 (101, 51), and item 2 to column 1
            // again (101, 132).
            int shortest = 0;
            for (int c = 1; c < COLUMNS; c++) {
                if (heights[c] < heights[shortest]) {
                    shortest = c;
                }
            }
            // Passes no convert view, so every rebuild asks the adapter for fresh views.
            View item = adapter.getView(i, null, columns[shortest]);
            item.measure(columnWidth > 0 ? MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // One unit is added so that before layout, when every height is 0, items alternate.
            heights[shortest] += item.getMeasuredHeight() + 1;
            // Copied to a final local so the click lambda keeps this item's position.
            final int position = i;
            item.setOnClickListener(v -> performItemClick(v, position, adapter.getItemId(position)));
            columns[shortest].addView(item);
        }
    }
}
