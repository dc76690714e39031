/*
 * Maps a raw check-in reply to a QianDaoHandler message. Its only work is posting through
 * activity.handler, so it does not need to run on the main thread.
 */
package com.lanlador.club.act;

import com.lanlador.model.CheckInEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ResponseCallback;

/**
 * 签到回复：成功时解析签到记录交给 QianDaoHandler（1），失败时交原因（2）
 */
class QianDaoResponseCallback implements ResponseCallback {
	private final QianDaoActivity activity;

	QianDaoResponseCallback(QianDaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(int statusCode, String returnValue) {
		// With status 1, the JSON's returnValue field is parsed. If that gives null, the reply's
		// message field is shown instead; any other status shows returnValue itself.
		CheckInEntity checkIn = statusCode == 1
				? GsonUtil.from(GsonUtil.getString(returnValue, "returnValue"), CheckInEntity.class) : null;
		if (checkIn != null) {
			activity.handler.obtainMessage(1, checkIn).sendToTarget();
		} else {
			String message = statusCode == 1 ? GsonUtil.getString(returnValue, "message") : returnValue;
			// An empty message is replaced by a fixed failure text.
			activity.handler.obtainMessage(2, "".equals(message) ? "签到失败" : message).sendToTarget();
		}
	}
}
