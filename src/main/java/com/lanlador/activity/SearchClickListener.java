/*
 * Click listener that starts ClubActivity from the activity it was built with.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlador.club.act.ClubActivity;

/**
 * 搜索按钮：打开俱乐部搜索页
 */
class SearchClickListener implements View.OnClickListener {
	private final Activity activity;

	SearchClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity itself is the Intent's Context, so no new-task flag is needed.
		activity.startActivity(new Intent(activity, ClubActivity.class));
	}
}
