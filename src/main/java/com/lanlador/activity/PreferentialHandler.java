/*
 * Shows the coupon list from PreferentialLoadThread on the UI thread, dismissing the progress
 * dialog first.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.TaskResult;
import com.lanlador.util.DialogUtil;

import java.util.List;

/**
 * 显示读取到的优惠券，没有时提示
 */
class PreferentialHandler extends Handler {
	private final MyperentialActivity activity;

	PreferentialHandler(MyperentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		TaskResult result = (TaskResult) msg.obj;
		// A failure shows result.data as a toast and leaves the list as it was.
		if (result.status != 1) {
			DialogUtil.showToast(String.valueOf(result.data), activity);
			return;
		}
		activity.preferentials.addAll((List) result.data);
		activity.adapter.notifyDataSetChanged();
		// The check runs after the append, so the toast appears only when the whole list is empty.
		if (activity.preferentials.isEmpty()) {
			DialogUtil.showToast("暂无优惠券", activity);
		}
	}
}
