/*
 * Click listener that only calls the activity's openMyPreferential.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * “我的优惠券”按钮
 */
class RecordClickListener implements View.OnClickListener {
	private final PreferentialActivity activity;

	RecordClickListener(PreferentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMyPreferential();
	}
}
