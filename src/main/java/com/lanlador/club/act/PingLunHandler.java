/*
 * Turns the submit thread's outcome into UI on the looper this handler was created on. The
 * progress dialog is dismissed first, whatever the result.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 评论结果：1 成功（把评论交回详情页并关闭），2 失败（显示原因）
 */
class PingLunHandler extends Handler {
	private final PingLunActivity activity;

	PingLunHandler(PingLunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Intent data = new Intent();
			// Here msg.obj is the CommentEntity posted by SubmitCommentThread. The cast selects
			// the Serializable overload of putExtra, and the caller reads the comment back under
			// "comment".
			data.putExtra("comment", (java.io.Serializable) msg.obj);
			activity.setResult(Activity.RESULT_OK, data);
			DialogUtil.showToast("评论成功", activity);
			activity.finish();
		} else {
			// Any what other than 1 ends up here, and a null obj is shown as the text "null".
			DialogUtil.showToast(String.valueOf(msg.obj), activity);
		}
	}
}
