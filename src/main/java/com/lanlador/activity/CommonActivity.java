/*
 * Base activity that records the most recently created instance in a static field, for the
 * screen-size helpers. On resume it registers a receiver for the "EXIT_APP" broadcast, which is
 * released in onDestroy. refreshData has an empty body here.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

public class CommonActivity extends Activity {
	public static Activity currentActivity;
	public int loadingCount = 0;

	ProgressDialog progressDialog;

	public Handler handler = new CommonHandler(this);

	/**
	 * Uses whichever activity last ran CommonActivity.onCreate. Before any has, currentActivity is
	 * null and the call throws NullPointerException.
	 */
	public static int getScreenWidth() {

		return currentActivity.getWindowManager().getDefaultDisplay().getWidth();
	}

	public static float getScreenDensity() {
		android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
		currentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	/**
	 * Created with this activity. onResume registers it for the "EXIT_APP" action.
	 */
	public BroadcastReceiver exitReceiver = new ExitReceiver(this);

	//刷新数据
	public void refreshData(){
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;

	}

	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 注册退出广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("EXIT_APP");

		registerReceiver(exitReceiver, filter);
		
		com.baidu.mobstat.b.a(this);

	}

	@Override
	protected void onDestroy() {
		// 注销退出广播：暂停的页面仍要收到它来关闭，所以注册保留到这里
		unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
