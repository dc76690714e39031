/*
 * Main-thread handler that tracks CommonActivity's loading.
 */
package com.lanlador.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * CommonActivity 的加载状态：0 开始加载（显示加载框），1 一次加载完成（全部完成后关闭加载框并刷新数据），
 * 2 显示 msg.obj 的提示
 */
class CommonHandler extends Handler {
	private final CommonActivity activity;

	CommonHandler(CommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The dialog is created on the first load and reused afterwards.
			if (activity.progressDialog == null) {
				activity.progressDialog = new ProgressDialog(activity);
				activity.progressDialog.setMessage("请稍等...");
			}
			activity.progressDialog.show();
			break;
		case 1:
			// loadingCount is the number of loads still running: with 3 loads, only the third
			// completion refreshes, and <= also covers extra messages that push the count below
			// zero.
			activity.loadingCount--;
			if (activity.loadingCount <= 0) {
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				activity.refreshData();
			}
			break;
		case 2:
			Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
