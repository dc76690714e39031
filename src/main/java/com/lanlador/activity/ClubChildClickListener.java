/*
 * Opens the detail page of the tapped club.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.lanlador.club.act.ClubDetailActivity;
import com.lanlador.club.model.ClubEntity;

import java.util.List;

/**
 * 点击俱乐部：打开俱乐部详情
 */
class ClubChildClickListener implements ExpandableListView.OnChildClickListener {
	private final NewMainPageActivity activity;

	ClubChildClickListener(NewMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// childData runs parallel to groupData: entry i is the club list of group i, as
		// ClubLoadTask builds it.
		ClubEntity club = (ClubEntity) ((List) activity.childData.get(groupPosition)).get(childPosition);
		Intent intent = new Intent(activity, ClubDetailActivity.class);
		intent.putExtra("clubId", club.getId());
		activity.startActivity(intent);
		// Returning true marks the click as handled.
		return true;
	}
}
