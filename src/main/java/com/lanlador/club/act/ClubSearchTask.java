/*
 * Runs one page of the club search off the UI thread and hands the result back on it. The page
 * number and distance are copied from ClubActivity when the task is created, so later filter
 * changes don't affect a task that already exists.
 */
package com.lanlador.club.act;

import android.net.Uri;
import android.os.AsyncTask;

import com.lanlador.club.model.ClubEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

/**
 * 按关键字、区域（params[0]、params[1]）和所选距离查询第 pageNo 页俱乐部，结果交给页面显示
 */
class ClubSearchTask extends AsyncTask<String, Void, TaskResult> {
	static final int PAGE_SIZE = 20;
	private final ClubActivity activity;
	private final int pageNo;
	private final Double distance;

	ClubSearchTask(ClubActivity activity) {
		this.activity = activity;
		this.pageNo = activity.pageNo;
		this.distance = activity.distance;
	}

	@Override
	protected TaskResult doInBackground(String... params) {
		// Keyword and area are URL-encoded, and a null area or distance is sent as an empty value.
		// Page 2 with distance 3.0 ends with "&distance=3.0&pageNo=2&pageSize=20".
		return NetworkUtil.loadList("clubs", "keyword=" + Uri.encode(params[0]) + "&area=" + (params[1] == null ? "" : Uri.encode(params[1]))
				+ "&distance=" + (distance == null ? "" : distance) + "&pageNo=" + pageNo + "&pageSize=" + PAGE_SIZE,
				ClubEntity.class);
	}

	@Override
	protected void onPostExecute(TaskResult result) {
		// handleSearchResult runs here on the UI thread, before showLoadResult gets its return
		// value.
		activity.showLoadResult(activity.handleSearchResult(result));
	}
}
