/*
 * Gets exactly one call for each displayImage call: complete with the bitmap, or failed.
 */
package com.lanlador.util.image;

import android.graphics.Bitmap;

/**
 * 单张图片加载结果，在主线程回调
 */
public interface ImageLoadingListener {

	void onLoadingComplete(String url, Bitmap bitmap);

	void onLoadingFailed(String url);
}
