/*
 * Main-thread side of the voucher list: it takes the results posted by DaiJinQuanLoadThread and
 * lets ListPages update the list, the footer and the error view.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.TaskResult;

/**
 * 显示加载到的一页，或没有网络时的错误视图
 */
class DaiJinQuanHandler extends Handler {
	private final DaiJinQuanActivity activity;

	DaiJinQuanHandler(DaiJinQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == ListPages.MSG_NO_NETWORK) {
			ListPages.showError(activity.listView, activity.footerView, activity.errorView);
			// pageIndex -1 marks the error state.
			activity.pageIndex = -1;
		} else if (msg.what == ListPages.MSG_PAGE) {
			TaskResult result = (TaskResult) msg.obj;
			// ListPages.show works out the new pageIndex from the result and the old index.
			activity.pageIndex = ListPages.show(activity.listView, activity.adapter, activity.footerView,
					activity.errorView, result, activity.pageIndex);
			activity.totalCount = result.total;
		}
	}
}
