/*
 * Toggles the side menu held in MainActivity's static menu field.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * 从主菜单进入充值时，左上角按钮打开或关闭侧边菜单
 */
class BackToMainListener implements View.OnClickListener {

	BackToMainListener(RechargeActivity activity) {
	}

	@Override
	public void onClick(View v) {
		MainActivity.menu.toggle();
	}
}
