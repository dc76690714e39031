/*
 * Shows a view that jumps to the top once the list's first visible position reaches 14, and hides
 * it below that, on every scroll callback and when a touch scroll starts. Clicking the view posts
 * a task to the list that takes focus from touch, selects row 0 of the inner list and hides the
 * view.
 */
package com.lanlador.publics.listener;

import android.view.View;
import android.widget.AbsListView;

import com.we.pulltorefresh.PullToRefreshListView;

public class ScrollerListener implements AbsListView.OnScrollListener {
	private View topView;

	public ScrollerListener(final PullToRefreshListView listView, final View topView) {
		this.topView = topView;
		topView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listView.post(new Runnable() {
					@Override
					public void run() {
						listView.requestFocusFromTouch();
						listView.getRefreshableView().setSelection(0);
						topView.setVisibility(View.GONE);
					}
				});
			}
		});
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			// Position 13 hides the view, 14 shows it.
			if(view.getFirstVisiblePosition() < 14){
				topView.setVisibility(View.GONE);
			} else {
				topView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if(view.getFirstVisiblePosition() < 14){
			topView.setVisibility(View.GONE);
		} else {
			topView.setVisibility(View.VISIBLE);
		}
	}
}
