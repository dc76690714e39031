/*
 * Splash screen. onCreate shows the loading layout and configures StatService with an app key, a
 * channel and a send strategy of APP_START. It then starts a LoadingThread built with this
 * activity. splashHandler is also built with this activity when the object is constructed. onPause
 * and onResume report this screen to StatService.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;

public class LoadingDefault extends Activity {

	boolean started = false;

	Handler splashHandler = new LoadingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading2);

		// 百度
		StatService.setAppKey("YOUR_BAIDU_APP_KEY");
		StatService.setAppChannel("other");
		StatService.c(this);
		StatService.a();
		StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START);

		new LoadingThread(this).start();

	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
