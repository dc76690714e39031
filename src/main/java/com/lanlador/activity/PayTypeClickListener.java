/*
 * Shared click handler on the recharge page: the amount bar opens the amount popup below itself,
 * and each payment row sets payType and moves the checkmark.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * 选择支付方式（1 支付宝客户端，2 支付宝网页，3 银联），只显示所选方式的勾；点击金额栏弹出金额列表
 */
class PayTypeClickListener implements View.OnClickListener {
	private final RechargeActivity activity;

	PayTypeClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v == activity.unobstructedCard) {
			activity.popupWindow.showAsDropDown(v);
			return;
		}
		if (v == activity.zfbClientLayout) {
			select(1, activity.zfbClientIv);
		} else if (v == activity.zfbLayout) {
			select(2, activity.zfbWebIv);
		} else if (v == activity.yinlianLayout) {
			select(3, activity.yinlianIv);
		}
	}

	private void select(int payType, View icon) {
		activity.payType = payType;
		// selectedView must be non-null before the first pick. The old icon is hidden before the
		// new one is shown, so picking the current row again leaves its icon visible.
		activity.selectedView.setVisibility(View.GONE);
		icon.setVisibility(View.VISIBLE);
		activity.selectedView = icon;
	}
}
