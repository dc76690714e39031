/*
 * Loads clubs grouped by business area in the background. On the main thread it rebuilds the
 * activity's parallel groupData and childData lists, so that index i of both describes the same
 * group.
 */
package com.lanlador.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lanlador.adapter.BusinessClubAdapter;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.List;

/**
 * 读取按商圈分组的俱乐部，填进主页的可展开列表
 */
class ClubLoadTask extends AsyncTask<Object, Void, TaskResult> {
	private final NewMainPageActivity activity;

	ClubLoadTask(NewMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TaskResult doInBackground(Object... params) {
		return NetworkUtil.loadList("businessClubs", null, BusinessClubAdapter.ClubGroup.class);
	}

	@Override
	protected void onPostExecute(TaskResult result) {
		// The progress bar is hidden and the search button shown for both outcomes.
		activity.progressBar.setVisibility(View.GONE);
		activity.searchButton.setVisibility(View.VISIBLE);
		if (result.status != 1) {
			Toast.makeText(activity, String.valueOf(result.data), Toast.LENGTH_SHORT).show();
			return;
		}
		// Both lists are cleared together to keep them the same length; on failure the old data
		// stays.
		activity.groupData.clear();
		activity.childData.clear();
		for (Object item : (List) result.data) {
			BusinessClubAdapter.ClubGroup group = (BusinessClubAdapter.ClubGroup) item;
			activity.groupData.add(group);
			activity.childData.add(group.clubs);
		}
		activity.clubAdapter.notifyDataSetChanged();
	}
}
