package com.lanlador.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.PreloadTarget;
import com.lanlador.activity.R;

import java.security.MessageDigest;

/**
 * 加载图片工具类
 * <p/>
 * 图片大小级别：1 小图，2 低分辨率图，3 普通图，4 水印图，5 原图
 */
public class GlideUtil {
	// 加载图片的淡入效果
	private static int FADE_DURATION = 400;
	/**
	 * 预加载原图bitmap
	 * @param context
	 * @param url
	 * @param width
	 * @param height
	 * @param listener 加载结果回调
	 */
	public static void loadBitmap(Context context,String url, int width, int height, RequestListener<Bitmap> listener) {
		// The bitmap only warms Glide's cache and reaches the caller through the listener. Width
		// and height set the decode size.
		RequestManager requestManager = Glide.with(context);
		PreloadTarget<Bitmap> target=PreloadTarget.obtain(requestManager, width,height);
		requestManager.asBitmap().load(getUrl(url, 5)).listener(listener).into(target);
	}
	
	

	/**
	 * 加载小图片
	 * 
	 * @param imageView
	 * @param url
	 */
	public static void displaySmall(ImageView imageView, String url) {
		display(imageView, getUrl(url, 1), R.color.image_place_color);
	}

	/**
	 * 加载低分辨率的图片.
	 * 
	 * @param imageView the image view
	 * @param url the url
	 */
	public static void displayMobile(ImageView imageView, String url) {
		display(imageView, getUrl(url, 2), R.color.image_place_color);
	}

	/**
	 * 显示原生图.
	 * 
	 * @param imageView the image view
	 * @param url the url
	 */
	public static void displayOriginal(ImageView imageView, String url) {
		display(imageView, getUrl(url, 5), R.color.image_place_color);
	}

	/**
	 * 显示原生图，使用指定的占位图.
	 * @param imageView
	 * @param url
	 * @param resId
	 */
	public static void displayOriginal(ImageView imageView, String url, int resId) {
		display(imageView, getUrl(url, 5), resId);
	}

	/**
	 * 显示原生图不带动画.
	 * @param imageView the image view
	 * @param url the url
	 */
	public static void displayOriginalNoAnimate(ImageView imageView, String url) {
		displayNoAnimate(imageView, getUrl(url, 5), R.color.image_place_color);
	}

	/**
	 * Display original circle.
	 * @param imageView the image view
	 * @param url the url
	 * @param resId the res id
	 */
	public static void displayOriginalCircle(ImageView imageView, String url, int resId) {
		displayCirlce(imageView, getUrl(url, 5), resId);
	}

	/**
	 * 显示圆型的头像原生图.
	 * 
	 * @param imageView the image view
	 * @param url the url
	 */
	public static void displayCircleHeader(ImageView imageView, String url) {
		displayCirlce(imageView, getUrl(url, 5), R.drawable.default_circle_head_bg);
	}

	/**
	 * 加载图片
	 * 
	 * @param imageView
	 * @param url
	 * @param resId
	 */
	private static void display(ImageView imageView, String url, int resId) {
		// Loads through the application context, so the request follows the application lifecycle
		// rather than the view's activity.
		getGlideBuilder(imageView.getContext().getApplicationContext(), url, resId).into(imageView);
	}

	/**
	 * 加载图片不带动画.
	 * 
	 * @param imageView the image view
	 * @param url the url
	 * @param resId the res id
	 */
	private static void displayNoAnimate(ImageView imageView, String url, int resId) {
		getGlideBuilder(imageView.getContext().getApplicationContext(), url, resId).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
	}

	/**
	 * 加载圆形图片.
	 * 
	 * @param imageView the image view
	 * @param url the url
	 * @param resId the res id
	 */
	private static void displayCirlce(ImageView imageView, String url, int resId) {
		// The circle transform runs after decoding, and its result is cached on disk under the
		// transform's id.
		getGlideBuilder(imageView.getContext().getApplicationContext(), url, resId).apply(RequestOptions.bitmapTransform(new GlideCircleTransform(imageView.getContext()))).into(imageView);
	}


	private static RequestBuilder<Drawable> getGlideBuilder(Context context, String url, int resId) {
		// The same resource is shown while loading and on failure. ALL caches both the source and
		// the transformed result.
		return Glide.with(context).load(url).apply(new RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL)).transition(DrawableTransitionOptions.withCrossFade());
	}
	
	/**
	 * Empty, null or "null" urls pass through unchanged, as do http urls and local paths. Only
	 * other paths get the size-level rewrite, and an unknown level falls back to the small image.
	 */
	private static String getUrl(String url, int imageSizeLevel) {
		String totalUrl = url;
		if (NullUtil.isNotNull(totalUrl)) {
			if (StringUtil.isHttpUrl(url) || StringUtil.isLocalPath(url)) {
				totalUrl = url;
			} else {
				switch (imageSizeLevel) {
				case 2:
					totalUrl = StringUtil.reqMobileStr(url);
					break;
				case 3:
					totalUrl = StringUtil.reqNormalStr(url);
					break;
				case 5:
					totalUrl = StringUtil.reqOriginalStr(url);
					break;
				case 4:
					totalUrl = StringUtil.reqWaterStr(url);
					break;
				case 1:
					totalUrl = StringUtil.reqSmallStr(url);
					break;
				default:
					totalUrl = StringUtil.reqSmallStr(url);
				}
			}
		}
		return totalUrl;
	}

	public static   class GlideCircleTransform extends BitmapTransformation {

		public GlideCircleTransform(Context context) {
			super();
		}

		@Override
		protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
			return circleCrop(pool, toTransform);
		}

		private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
			if (source == null)
				return null;

			// Crops the centred square, e.g. a 200x100 source gives size 100 with x 50 and y 0.
			int size = Math.min(source.getWidth(), source.getHeight());
			int x = (source.getWidth() - size) / 2;
			int y = (source.getHeight() - size) / 2;

			Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

			// Reuses a pooled bitmap of that size and config when one exists, otherwise allocates
			// a new one.
			Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
			if (result == null) {
				result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			}

			Canvas canvas = new Canvas(result);
			Paint paint = new Paint();
			paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			paint.setAntiAlias(true);
			float r = size / 2f;
			canvas.drawCircle(r, r, r, paint);
			return result;
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest) {
			// Glide uses the class name as the cache key, so every instance counts as the same
			// transform. Any parameter that changes the output would have to be part of the key.
			messageDigest.update(getClass().getName().getBytes(CHARSET));
		}

		// The memory cache compares transforms with equals, so it must agree with the disk key.
		@Override
		public boolean equals(Object o) {
			return o instanceof GlideCircleTransform;
		}

		@Override
		public int hashCode() {
			return getClass().getName().hashCode();
		}
	}
}
