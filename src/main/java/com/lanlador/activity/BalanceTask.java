/*
 * Reads the user's balance for a user and an address in the background and shows it on the person
 * page.
 */
package com.lanlador.activity;

import android.os.AsyncTask;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

/**
 * 读取用户余额（参数：用户 id、地址 id）并显示
 */
class BalanceTask extends AsyncTask<Long, Void, ApiResponse> {
	private final PersonDetailActivity activity;

	BalanceTask(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ApiResponse doInBackground(Long... params) {
		// Expects two ids, the user first and the address second; fewer arguments throw
		// ArrayIndexOutOfBoundsException.
		return NetworkUtil.request(Url.IP_INTERFACE, "balance", "userId=" + params[0] + "&addressId=" + params[1]);
	}

	@Override
	protected void onPostExecute(ApiResponse result) {
		// With code 1, data must parse as a number; any other code shows "--".
		activity.balanceText.setText(result.code == 1 ? StringUtil.formatMoney(Double.parseDouble(result.data)) : "--");
	}
}
