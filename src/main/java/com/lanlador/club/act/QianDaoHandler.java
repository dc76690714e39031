/*
 * Applies the check-in reply on the page's looper. Success returns the record to the calling page
 * and closes; failure keeps the page open and shows a message dialog.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlador.model.CheckInEntity;
import com.lanlador.util.DialogUtil;

/**
 * 签到结果：1 成功（把签到记录交回详情页并关闭），2 失败（显示原因）
 */
class QianDaoHandler extends Handler {
	private final QianDaoActivity activity;

	QianDaoHandler(QianDaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog field stays null until a confirm tap creates it, so it is checked first.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (msg.what == 1) {
			// The record is kept on the activity as well as returned under "qiandao".
			activity.checkInResult = (CheckInEntity) msg.obj;
			Intent data = new Intent();
			data.putExtra("qiandao", activity.checkInResult);
			activity.setResult(Activity.RESULT_OK, data);
			DialogUtil.showToast("签到成功", activity);
			activity.finish();
		} else {
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
		}
	}
}
