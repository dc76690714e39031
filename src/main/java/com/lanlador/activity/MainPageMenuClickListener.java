/*
 * Toggles the shared static side-menu state; the activity argument is not kept.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * 左上角按钮：打开或关闭侧边菜单
 */
class MainPageMenuClickListener implements View.OnClickListener {

	MainPageMenuClickListener(MainPageActivity activity) {
	}

	@Override
	public void onClick(View v) {
		MainActivity.slidingMenu.toggle();
	}
}
