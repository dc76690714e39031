/*
 * Grid that asks for the height of all its rows and keeps the width spec it was given.
 */
package com.view.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView：测量时展开全部行，用于嵌套在ScrollView或列表条目中
 */
public class SocGridView extends GridView {

    public SocGridView(Context context) {
        super(context);
    }

    public SocGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size the spec can carry makes GridView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width is measured as the parent asked.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
