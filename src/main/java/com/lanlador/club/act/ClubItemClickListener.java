/*
 * Opens ClubDetailActivity for a tapped club, passing its id as the "clubId" extra and recording
 * the tapped position on ClubActivity.
 */
package com.lanlador.club.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanlador.club.model.ClubEntity;

/**
 * 点击俱乐部打开详情；刷新头和底部视图不响应
 */
class ClubItemClickListener implements AdapterView.OnItemClickListener {
	private final ClubActivity activity;

	ClubItemClickListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// getItemAtPosition counts header rows, so the raw position is used. Anything that isn't a
		// ClubEntity, null included, ends the tap here.
		if (!(item instanceof ClubEntity)) {
			return;
		}
		// This is the raw list position, header rows included.
		activity.lastSelectedPosition = position;
		Intent intent = new Intent(activity, ClubDetailActivity.class);
		intent.putExtra("clubId", ((ClubEntity) item).getId());
		activity.startActivity(intent);
	}
}
