/*
 * ListView with a text header that follows a pull gesture begun at the top. onTouchEvent compares
 * the finger's travel with PULL_DISTANCE and switches the header text. On release past that
 * distance it enters the refreshing state and calls the listener. onRefreshComplete must be called
 * to leave that state; until then later pulls are ignored.
 */
package com.lanlador.myUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新列表：列表在顶部时向下拉过一段距离松手，通知 OnRefreshListener；刷新完后调用 onRefreshComplete
 */
public class refresh_listView extends ListView {
	/**
	 * Threshold for downward travel, in view pixels, measured as a difference of MotionEvent y
	 * values.
	 */
	private static final int PULL_DISTANCE = 120;
	private final TextView headerView;
	private OnRefreshListener refreshListener;
	private boolean refreshing = false;
	/**
	 * -1 means no pull is being tracked. It is set only when a press starts while the first row is
	 * visible.
	 */
	private float downY = -1;

	public interface OnRefreshListener {
		void onRefresh();
	}

	public refresh_listView(Context context) {
		this(context, null);
	}

	public refresh_listView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setPadding(0, 16, 0, 16);
		headerView.setGravity(android.view.Gravity.CENTER);
		headerView.setText("下拉刷新");
		addHeaderView(headerView, null, false);
	}

	public void setRefreshAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		headerView.setText("下拉刷新");
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// For example, a press at y 200 with row 0 visible, then a move to y 330: 130 > 120,
			// so the header switches to the release-to-refresh text.
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY >= 0 && !refreshing) {
				headerView.setText(ev.getY() - downY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && !refreshing && ev.getY() - downY > PULL_DISTANCE && refreshListener != null) {
				refreshing = true;
				headerView.setText("正在刷新...");
				refreshListener.onRefresh();
			}
			downY = -1;
			break;
		default:
			break;
		}
		// Every event still goes to ListView, so normal scrolling keeps working during a pull.
		return super.onTouchEvent(ev);
	}
}
