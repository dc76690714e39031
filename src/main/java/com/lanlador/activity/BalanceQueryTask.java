/*
 * Reads the balance for one user id in the background and, on the main thread, shows it and flips
 * the switcher back.
 */
package com.lanlador.activity;

import android.os.AsyncTask;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

/**
 * 读取余额（参数：用户 id），显示后切回余额视图
 */
class BalanceQueryTask extends AsyncTask<Long, Void, ApiResponse> {
	private final RechargeActivity activity;

	BalanceQueryTask(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ApiResponse doInBackground(Long... params) {
		return NetworkUtil.request(Url.IP_INTERFACE, "balance", "userId=" + params[0]);
	}

	@Override
	protected void onPostExecute(ApiResponse result) {
		// With code 1, data must be a decimal string, or parseDouble throws on the main thread;
		// any other code shows "--".
		activity.userBalance.setText(result.code == 1 ? StringUtil.formatMoney(Double.parseDouble(result.data)) : "--");
		// Runs after both outcomes, so the switcher does not stay on the other view when the query
		// fails.
		activity.switcher.showPrevious();
	}
}
