/*
 * Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
 */
package com.lanlador.club.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索框有文字时显示清除按钮
 */
class SearchTextWatcher implements TextWatcher {
	private final ClubActivity activity;

	SearchTextWatcher(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// GONE is used rather than INVISIBLE, so the layout gets the button's space back. This
		// runs after every change, including one made in code.
		activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
