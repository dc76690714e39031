/*
 * Tells the comment page's two buttons apart by identity. Confirm submits only when checkInput()
 * returns true, and any other view that shares this listener does nothing.
 */
package com.lanlador.club.act;

import android.view.View;

/**
 * 取消：关闭；确定：检查评分和内容后提交
 */
class PingLunClickListener implements View.OnClickListener {
	private final PingLunActivity activity;

	PingLunClickListener(PingLunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v == activity.cancelButton) {
			activity.finish();
		} else if (v == activity.sureButton && activity.checkInput()) {
			activity.submitComment();
		}
	}
}
