/*
 * Loads bitmaps into ImageViews through one memory cache shared by every loader. A cache miss is
 * downloaded with the shared OkHttp client on a new thread, and the result is then applied and
 * reported on the main thread. Cache hits and empty addresses are reported on the calling thread.
 * saveImage lets callers put known image data into the cache.
 */
package com.lanlador.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.business.url.Url;
import com.lanlador.util.callback.ImageLoadCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载：先查内存缓存，没有再在后台线程下载，解码后放回 ImageView。
 * 不以 http 开头的地址是服务器图片路径，加在 Url.IP_IMAGE 后面。
 */
public class ImageLoader {
	/**
	 * Static, so all loaders share it; with the default entry size each bitmap counts as one, so
	 * at most 40 bitmaps are kept.
	 */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ImageLoadingListener loadingListener;
	private ImageLoadCallback loadCallback;

	public ImageLoader(Context context) {
	}

	public void setLoadingListener(ImageLoadingListener listener) {
		this.loadingListener = listener;
	}

	public void setLoadCallback(ImageLoadCallback callback) {
		this.loadCallback = callback;
	}

	public void loadImage(String url, ImageView imageView) {
		displayImage(url, imageView);
	}

	public void displayImage(final String url, final ImageView imageView) {
		// A null or empty address reports failure at once and leaves the view unchanged.
		if (TextUtils.isEmpty(url)) {
			notifyResult(url, null);
			return;
		}
		// The tag records which address the view last asked for, so a reused view ignores a late
		// result meant for an earlier address.
		imageView.setTag(url);
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			notifyResult(url, cached);
			return;
		}
		// Each miss starts its own thread; two requests for the same uncached address both
		// download it.
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The bitmap is set only if the view still wants this address; the
						// listeners are notified either way, with null on failure.
						if (bitmap != null && url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
						notifyResult(url, bitmap);
					}
				});
			}
		}.start();
	}

	/**
	 * 把已有的图片数据放进缓存，例如刚上传的头像
	 */
	public void saveImage(String url, InputStream in) {
		// Decoding reads the stream but does not close it; a null address or undecodable data
		// leaves the cache unchanged.
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		if (url != null && bitmap != null) {
			cache.put(url, bitmap);
		}
	}

	/**
	 * The listener hears both success and failure; the callback hears only successes.
	 */
	private void notifyResult(String url, Bitmap bitmap) {
		if (loadingListener != null) {
			if (bitmap != null) {
				loadingListener.onLoadingComplete(url, bitmap);
			} else {
				loadingListener.onLoadingFailed(url);
			}
		}
		if (loadCallback != null && bitmap != null) {
			loadCallback.onImageLoaded(url, bitmap);
		}
	}

	private static Bitmap download(String url) {
		// The cache key below stays the address as passed in, not the prefixed one, so a later
		// displayImage call with the same string finds it.
		String fullUrl = url.startsWith("http") ? url : Url.IP_IMAGE + url;
		try {
			Response response = OkHttpUtil.getInstance().getClient()
					.newCall(new Request.Builder().url(fullUrl).build()).execute();
			try {
				if (!response.isSuccessful()) {
					return null;
				}
				Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
				if (bitmap != null) {
					cache.put(url, bitmap);
				}
				return bitmap;
			} finally {
				// Runs on every path once a response exists, including a failed status and a
				// failed decode.
				response.body().close();
			}
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}
}
