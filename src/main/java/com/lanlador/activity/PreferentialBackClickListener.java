/*
 * Closes the activity it was built with when the view is tapped, so it works as a back button on
 * any page.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.view.View;

/**
 * 返回按钮：关闭页面
 */
class PreferentialBackClickListener implements View.OnClickListener {
	private final Activity activity;

	PreferentialBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
