/*
 * Built for one picker dialog; a pick stores the chosen type on the activity, shows it in
 * chooseText and closes the dialog.
 */
package com.lanlador.activity;

import android.app.Dialog;

import com.lanlador.adapter.PreferentialListAdapter;

/**
 * 选中一种优惠券类型：记下并显示它，关闭选择框
 */
class PreferentialSelectListener implements PreferentialListAdapter.OnSelectListener {
	private final PreferentialActivity activity;
	private final String[] types;
	private final Dialog dialog;

	PreferentialSelectListener(PreferentialActivity activity, String[] types, Dialog dialog) {
		this.activity = activity;
		this.types = types;
		this.dialog = dialog;
	}

	@Override
	public void onSelect(int position) {
		// position is used directly as an index into types, so the list's order must match this
		// array.
		activity.selectedValue = types[position];
		activity.chooseText.setText(types[position]);
		dialog.dismiss();
	}
}
