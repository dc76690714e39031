/*
 * List that asks for the height of all its rows and keeps the width spec it was given.
 */
package com.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的ListView：测量时展开全部条目，用于嵌套在ScrollView或列表条目中
 */
public class SocListView extends ListView {

    public SocListView(Context context) {
        super(context);
    }

    public SocListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size the spec can carry makes ListView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width is measured as the parent asked.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
