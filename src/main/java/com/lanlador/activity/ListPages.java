/*
 * Shared paging helpers for list screens. load fetches one page for the current user on a worker
 * thread. show, on the UI thread, appends that page to the adapter and returns the next page
 * number. Callers keep the page counter and the footer views, and a return value of -1 means stop
 * paging.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.lanlador.adapter.TextListAdapter;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.List;

/**
 * 分页列表（交易记录、代金券、订单）的加载和显示
 */
final class ListPages {
	static final int PAGE_SIZE = 20;
	/** 加载完一页 */
	static final int MSG_PAGE = 1;
	/** 没有网络 */
	static final int MSG_NO_NETWORK = 6;

	private ListPages() {
	}

	/** 在工作线程读取当前用户的第 page 页 */
	static TaskResult load(String path, int page) {
		return NetworkUtil.loadList(path, "userId=" + ApplicationConfig.getUserId() + "&pageNo=" + page
				+ "&pageSize=" + PAGE_SIZE, TextListAdapter.ITEM_TYPE);
	}

	/**
	 * 显示一页结果，返回下一页页码：全部加载完或出错时为 -1，并去掉加载中的底部视图；出错时换上错误视图
	 */
	static int show(ListView listView, TextListAdapter adapter, View footer, View errorView, TaskResult result, int page) {
		if (result == null || result.status != 1) {
			showError(listView, footer, errorView);
			if (result != null) {
				Toast.makeText(listView.getContext(), String.valueOf(result.data), Toast.LENGTH_SHORT).show();
			}
			return -1;
		}
		adapter.addItems((List) result.data);
		// Paging stops when the adapter holds at least the server total or a page comes back
		// short. Example: a total of 45 gives pages of 20, 20 and 5, and the third page ends
		// paging.
		if (adapter.getCount() >= result.total || ((List) result.data).size() < PAGE_SIZE) {
			listView.removeFooterView(footer);
			return -1;
		}
		return page + 1;
	}

	static void showError(ListView listView, View footer, View errorView) {
		listView.removeFooterView(footer);
		// The error view is added only when no footer is left, so repeated errors do not stack it.
		if (listView.getFooterViewsCount() == 0) {
			listView.addFooterView(errorView);
		}
	}
}
