/*
 * Switches the recharge page from the preset amount list to manual entry by closing the list,
 * clearing the amount field, focusing it and asking for the keyboard.
 */
package com.lanlador.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * “手动输入”：收起金额列表，清空金额框并弹出键盘
 */
class HandleInputClickListener implements View.OnClickListener {
	private final RechargeActivity activity;

	HandleInputClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.amountInput.setText("");
		// Focus comes first because showSoftInput only opens the keyboard for the focused view.
		activity.amountInput.requestFocus();
		activity.inputMethodManager.showSoftInput(activity.amountInput, InputMethodManager.SHOW_IMPLICIT);
	}
}
