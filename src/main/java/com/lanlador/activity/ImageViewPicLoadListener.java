/*
 * Callback for the ImageViewPic image load: both outcomes dismiss the activity's progress dialog,
 * so the dialog must exist before loading starts, and only a failure also shows a short toast.
 */
package com.lanlador.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.lanlador.util.image.ImageLoadingListener;

/**
 * 图片加载完后关闭加载框，失败时提示
 */
class ImageViewPicLoadListener implements ImageLoadingListener {
	private final ImageViewPic activity;

	ImageViewPicLoadListener(ImageViewPic activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String url, Bitmap bitmap) {
		activity.progressDialog.dismiss();
	}

	@Override
	public void onLoadingFailed(String url) {
		activity.progressDialog.dismiss();
		Toast.makeText(activity, "图片加载失败", Toast.LENGTH_SHORT).show();
	}
}
