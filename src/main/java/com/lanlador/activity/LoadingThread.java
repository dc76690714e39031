/*
 * Waits two seconds off the UI thread, then sends message 1 to the splash handler; an interrupt
 * cancels the send.
 */
package com.lanlador.activity;

/**
 * 启动画面停留 2 秒后通知 LoadingHandler
 */
class LoadingThread extends Thread {
	private final LoadingDefault activity;

	LoadingThread(LoadingDefault activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			return;
		}
		activity.splashHandler.sendEmptyMessage(1);
	}
}
