/*
 * Posts the prebuilt entry parameters to "activity/enter" off the main thread. response.data goes
 * to the activity's handler as what 1 when the response code is 1, otherwise 2.
 */
package com.lanlador.activity;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 提交活动报名，params 是页面拼好的参数
 */
class SubmitThread extends Thread {
	private final BaoMingActivity activity;
	private final String params;

	SubmitThread(BaoMingActivity activity, String params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "activity/enter", params);
		// sendToTarget delivers the message on the handler's own thread, not this one.
		activity.handler.obtainMessage(response.code == 1 ? 1 : 2, response.data).sendToTarget();
	}
}
