/*
 * Lets a caller receive each successfully loaded bitmap together with its address.
 */
package com.lanlador.util.callback;

import android.graphics.Bitmap;

/**
 * 共享图片缓存每加载完一张图片就在主线程回调一次
 */
public interface ImageLoadCallback {

	void onImageLoaded(String url, Bitmap bitmap);
}
