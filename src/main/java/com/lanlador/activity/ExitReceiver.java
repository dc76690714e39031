/*
 * Finishes the activity it was created with when an EXIT_APP broadcast arrives, and ignores any
 * other action it is registered for.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到 EXIT_APP 广播时关闭页面
 */
class ExitReceiver extends BroadcastReceiver {
	private final Activity activity;

	ExitReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("EXIT_APP".equals(intent.getAction())) {
			activity.finish();
		}
	}
}
