/*
 * Saves the profile through the current user's updateProfile off the main thread. It posts the raw
 * result to the activity's handler as what 6 when the result trims to "0", otherwise 7.
 */
package com.lanlador.activity;

/**
 * 保存修改的资料：成功时通知 6，失败时通知 7 和原因
 */
class SaveProfileThread extends Thread {
	private final PersonDetailActivity activity;
	private final String params;

	SaveProfileThread(PersonDetailActivity activity, String params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void run() {
		String result = ApplicationConfig.getUser().updateProfile(params);
		activity.handler.obtainMessage("0".equals(result.trim()) ? 6 : 7, result).sendToTarget();
	}
}
