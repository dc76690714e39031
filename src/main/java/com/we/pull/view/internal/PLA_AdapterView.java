/*
 * Abstract base for scrolling, adapter-backed views: it extends ScrollView, requires subclasses to
 * supply getAdapter and setAdapter, and holds one item click listener that performItemClick
 * forwards to.
 */
package com.we.pull.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.ScrollView;

/**
 * 瀑布流列表的基类：竖向滚动，条目来自适配器，点击回调条目位置
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ScrollView {

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private OnItemClickListener onItemClickListener;

    public PLA_AdapterView(Context context) {
        super(context);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public boolean performItemClick(View view, int position, long id) {
        // Returns false when no listener is set, so the caller can tell the click went unhandled.
        if (onItemClickListener == null) {
            return false;
        }
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }

    public interface OnItemClickListener {
        /**
         * The parent argument is always this view when called from performItemClick.
         */
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }
}
