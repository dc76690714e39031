/*
 * Fetches the score for the user id given to execute from the "score" endpoint and writes it into
 * jifenText. It shows "--" when the response code is not 1.
 */
package com.lanlador.activity;

import android.os.AsyncTask;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 读取用户积分并显示
 */
class ScoreTask extends AsyncTask<Long, Void, ApiResponse> {
	private final PersonDetailActivity activity;

	ScoreTask(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ApiResponse doInBackground(Long... params) {
		// Only the first argument is used, so execute(42L) sends "userId=42".
		return NetworkUtil.request(Url.IP_INTERFACE, "score", "userId=" + params[0]);
	}

	@Override
	protected void onPostExecute(ApiResponse result) {
		// onPostExecute runs on the main thread, so the view can be set here.
		activity.jifenText.setText(result.code == 1 ? result.data : "--");
	}
}
