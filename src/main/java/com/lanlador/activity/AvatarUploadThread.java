/*
 * Background thread that uploads the activity's avatarBitmap for the current user through the
 * shared weiboHelper. The result goes to whatever RequestCallback is set on that helper.
 */
package com.lanlador.activity;

/**
 * 上传新头像，结果回调页面的 onAvatarUploaded
 */
class AvatarUploadThread extends Thread {
	private final PersonDetailActivity activity;

	AvatarUploadThread(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApplicationConfig.weiboHelper.uploadPortrait(activity.avatarBitmap, ApplicationConfig.getUserId());
	}
}
