/*
 * Shows one image, loaded from the URL in the "price_url" intent extra, and lets the user zoom and
 * drag it. onCreate shows a progress dialog, gives the URL and the ImageView to an ImageLoader,
 * and attaches a touch listener. The loader's listener and the touch listener are both built with
 * this activity. The touch mode, matrices, points and distance are package-visible fields, so
 * gesture state can be kept on the activity between separate touch events.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.lanlador.util.image.ImageLoader;
import com.lanlador.util.image.ImageLoadingListener;

/**
 * @ClassName ImageViewPic.java
 * @Description 查看图片的界面，支持放大、缩小、拖动
 */
public class ImageViewPic extends Activity {

	// 加载图片的工具
	private ImageLoader imageLoader;

	private ImageView imageView;

	ProgressDialog progressDialog;

	/**
	 * Gesture state is read and updated outside this class, by the touch listener that receives
	 * this activity. It starts at 0.
	 */
	int touchMode = 0;

	Matrix currentMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float savedDistance;

	// 加载单个图片的事件监听器
	ImageLoadingListener imageLoadListener = new ImageViewPicLoadListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_price);

		imageView = (ImageView) findViewById(R.id.image_view);

		progressDialog = new ProgressDialog(this);
		progressDialog.show();
		String imgUrl = getIntent().getStringExtra("price_url");
		imageLoader = new ImageLoader(this);
		imageLoader.setLoadingListener(imageLoadListener);
		imageLoader.displayImage(imgUrl, imageView);

		imageView.setOnTouchListener(new ImageViewPicTouchListener(this));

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

	/**
	 * Public, with a View parameter, so a layout can bind it as an onClick handler.
	 */
	public void reBack(View view) {
		this.finish();
	}

}
