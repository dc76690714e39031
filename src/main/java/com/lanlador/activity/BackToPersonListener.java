/*
 * Back button for a recharge screen opened from the person page: finishing the activity returns to
 * the screen below it.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * 从个人信息进入充值时，左上角按钮返回
 */
class BackToPersonListener implements View.OnClickListener {
	private final RechargeActivity activity;

	BackToPersonListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
