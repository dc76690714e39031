/*
 * Copies the tapped preset amount into the recharge amount field and closes the list.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 选中金额列表里的一项：填入金额并收起列表
 */
class MoneyItemClickListener implements AdapterView.OnItemClickListener {
	private final RechargeActivity activity;

	MoneyItemClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String money = ((TextView) view.findViewById(R.id.textView)).getText().toString();
		// Everything except digits and dots is stripped, so a label like "100元" becomes "100".
		activity.amountInput.setText(money.replaceAll("[^0-9.]", ""));
		activity.popupWindow.dismiss();
	}
}
