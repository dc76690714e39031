/*
 * Shows order pages on the UI thread through ListPages and manages the load-more footer.
 * OrderLoadThread and this handler take turns, sharing activity.page as the page counter.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.TaskResult;

/**
 * 显示一页订单；还有下一页时在列表底部放“加载更多”，点击后读取下一页
 */
class OrderHandler extends Handler {
	private final OrderDetailsActivity activity;

	OrderHandler(OrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ListPages.MSG_NO_NETWORK) {
			ListPages.showError(activity.listView, activity.loadMoreFooter, activity.errorView);
		} else if (msg.what == ListPages.MSG_PAGE) {
			TaskResult result = (TaskResult) msg.obj;
			int next = ListPages.show(activity.listView, activity.orderAdapter, activity.loadMoreFooter,
					activity.errorView, result, activity.page);
			// -1 leaves page unchanged and adds no footer, which ends paging.
			if (next > 0) {
				activity.page = next;
				// The count is 0 only before the first page adds its footer; after that, show
				// keeps the footer while pages remain, and the click starts a thread for the next
				// page.
				if (activity.listView.getFooterViewsCount() == 0) {
					activity.listView.addFooterView(activity.loadMoreFooter);
					activity.loadMoreFooter.setOnClickListener(v -> new OrderLoadThread(activity).start());
				}
			}
		}
	}
}
