/*
 * ListView that passes the visible range from every scroll callback to a ScrollListener and asks
 * it to refresh whenever the last item is visible.
 */
package com.lanlador.myUI.imgwall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanlador.myUI.imgwall.internal.ScrollListener;

/**
 * 图片墙列表（每行的多列由适配器排出），把滚动位置转告 ScrollListener
 */
public class MultiColumnListView extends ListView {

	public MultiColumnListView(Context context) {
		super(context);
	}

	public MultiColumnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces any OnScrollListener set earlier, because a ListView holds only one.
	 */
	public void setScrollListener(final ScrollListener listener) {
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listener.onScrollPosition(firstVisibleItem, visibleItemCount);
				// For example, first 10, visible 5 and total 15 give 15 >= 15, so refreshCount
				// runs. It runs again on each callback while the end stays visible, and an empty
				// list never triggers it.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					listener.refreshCount();
				}
			}
		});
	}
}
