/*
 * Expands or collapses a tapped group itself. Returning true tells the list the click is handled,
 * so the list does not toggle the group a second time.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 点击商圈：展开或收起它的俱乐部
 */
class ClubGroupClickListener implements ExpandableListView.OnGroupClickListener {

	ClubGroupClickListener(NewMainPageActivity activity) {
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		if (parent.isGroupExpanded(groupPosition)) {
			parent.collapseGroup(groupPosition);
		} else {
			parent.expandGroup(groupPosition);
		}
		return true;
	}
}
