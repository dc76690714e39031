/*
 * Checks the coupon form on click and submits it to the "preferential/add" endpoint on a
 * background thread. A type must be selected, a number entered and the user logged in. The
 * activity's progress dialog is shown before the thread starts. The response goes to the
 * activity's handler with response.data: MSG_SUBMITTED when the code is 1, MSG_ERROR otherwise.
 */
package com.lanlador.activity;

import android.view.View;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

/**
 * 提交优惠券：须先选类型、填券号并登录
 */
class PreferentialSubmitListener implements View.OnClickListener {
	private final PreferentialActivity activity;

	PreferentialSubmitListener(PreferentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number is trimmed, so input of only spaces counts as empty in the check below.
		final String number = activity.numInput.getText().toString().trim();
		// The checks stop at the first failure, so one click shows at most one toast.
		if (activity.selectedValue == null) {
			DialogUtil.showToast("请选择优惠券类型", activity);
		} else if (StringUtil.isEmpty(number)) {
			DialogUtil.showToast("请输入优惠券号码", activity);
		} else if (!ApplicationConfig.isLoggedIn()) {
			DialogUtil.showToast("请先登录", activity);
		} else {
			activity.progressDialog.show();
			final String params = PreferentialActivity.buildParams(String.valueOf(ApplicationConfig.getUserId()),
					activity.selectedValue, number, ApplicationConfig.getUser().getMobile());
			new Thread() {
				@Override
				public void run() {
					ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "preferential/add", params);
					activity.handler.obtainMessage(response.code == 1 ? PreferentialHandler2.MSG_SUBMITTED
							: PreferentialHandler2.MSG_ERROR, response.data).sendToTarget();
				}
			}.start();
		}
	}
}
