/*
 * Starts a new search from the search box when Enter is released.
 */
package com.lanlador.club.act;

import android.view.KeyEvent;
import android.view.View;

/**
 * 搜索框按回车：按输入的关键字重新查询
 */
class SearchKeyListener implements View.OnKeyListener {
	private final ClubActivity activity;

	SearchKeyListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-up of Enter is handled, so one press searches once. Every other key returns
		// false and reaches the EditText.
		if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
			return false;
		}
		// The text is trimmed, so a blank box searches with an empty keyword.
		activity.keyword = activity.searchText.getText().toString().trim();
		ClubRefreshListener.reload(activity);
		return true;
	}
}
