/*
 * Two-level list of clubs grouped by business district: groups holds ClubGroup objects and each
 * child is one of their clubs. Group rows show the name with the child count; child rows show club
 * name and address in the platform's simple expandable item layouts. Group ids are positions and
 * child ids are club ids.
 */
package com.lanlador.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanlador.club.model.ClubEntity;

import java.util.List;

/**
 * 按商圈分组的俱乐部：组显示商圈名和俱乐部数，子项显示俱乐部名和地址
 */
public class BusinessClubAdapter extends BaseExpandableListAdapter {
	/**
	 * Raw list whose elements must be ClubGroup, since group() casts each one.
	 */
	private final List groups;
	private final LayoutInflater inflater;

	/** 一个商圈和它的俱乐部 */
	public static class ClubGroup {
		public String name;
		/**
		 * May be null; getChildrenCount then treats the group as having no children.
		 */
		public List<ClubEntity> clubs;
	}

	public BusinessClubAdapter(List groups, LayoutInflater inflater) {
		this.groups = groups;
		this.inflater = inflater;
	}

	private ClubGroup group(int position) {
		return (ClubGroup) groups.get(position);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<ClubEntity> clubs = group(groupPosition).clubs;
		// A null list counts as 0, so such a group reads "(0)" and offers no children.
		return clubs == null ? 0 : clubs.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return group(groupPosition).clubs.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The club's own id, so it does not depend on the row's position.
		return group(groupPosition).clubs.get(childPosition).getId();
	}

	@Override
	public boolean hasStableIds() {
		// False because group ids are plain positions, which shift when the groups list changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Reuses convertView when given, otherwise inflates without attaching to the parent. A
		// group named "East" with 3 clubs reads "East (3)".
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		((TextView) view.findViewById(android.R.id.text1))
				.setText(group(groupPosition).name + " (" + getChildrenCount(groupPosition) + ")");
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
		// text1 gets the club name and text2 its address.
		ClubEntity club = group(groupPosition).clubs.get(childPosition);
		((TextView) view.findViewById(android.R.id.text1)).setText(club.getName());
		((TextView) view.findViewById(android.R.id.text2)).setText(club.getAddress());
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child is selectable, so child clicks reach the list's listener.
		return true;
	}
}
