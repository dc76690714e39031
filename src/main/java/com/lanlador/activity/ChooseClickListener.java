/*
 * Shows the coupon-type chooser, fetching the types from the server in the background the first
 * time.
 */
package com.lanlador.activity;

import android.view.View;

import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;

/**
 * 选择优惠券类型：第一次先从服务器读取类型，之后直接显示选择框
 */
class ChooseClickListener implements View.OnClickListener {
	private final PreferentialActivity activity;

	ChooseClickListener(PreferentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Once preferentialItems is set on the activity, no request is made.
		if (activity.preferentialItems != null) {
			activity.showPreferentialDialog(activity.preferentialItems);
			return;
		}
		activity.progressDialog.show();
		new Thread() {
			@Override
			public void run() {
				String body = NetworkUtil.post("preferential/types", null);
				// A null body, or a returnValue that does not parse as a string array, yields null
				// and the network error message. Otherwise the array reaches the handler as
				// msg.obj under MSG_TYPES.
				String[] types = body == null ? null
						: GsonUtil.from(GsonUtil.getString(body, "returnValue"), String[].class);
				if (types == null) {
					activity.handler.obtainMessage(PreferentialHandler2.MSG_ERROR, "网络异常，请稍后重试").sendToTarget();
				} else {
					activity.handler.obtainMessage(PreferentialHandler2.MSG_TYPES, types).sendToTarget();
				}
			}
		}.start();
	}
}
