/*
 * Final registration step that lets the user set a portrait. A photo comes from the camera or the
 * gallery, goes through a square crop request, and the cropped bitmap returned under request code
 * 3 is shown and kept in `bitmap`. submitPic uploads that bitmap on a worker thread through
 * ApplicationConfig.weiboHelper. The helper reports back through handleResult, which turns the
 * outcome into a Message for the main-thread handler. The handler dismisses the progress dialog
 * and then either closes the registration screens or shows an error. A crop result must arrive
 * before submitPic does anything beyond prompting for a picture.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 完善个人信息
 */
public class Regist4Activity extends Activity implements
		RequestCallback {
	private ImageView picView;
	/**
	 * Set only by a crop result (request code 3). While it is null, submitPic only prompts the
	 * user and uploads nothing.
	 */
	Bitmap bitmap;
	private String picPath;
	ProgressDialog progressDialog;
	/**
	 * Request codes for the two picture sources; the crop request uses the literal 3, so none of
	 * the three may collide.
	 */
	private final int REQUEST_GALLERY = 1;
	private final int REQUEST_CAMERA = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reg4);
		picView = (ImageView) findViewById(R.id.reg4_pic);
	}

	/**
	 * 结束注册，关闭注册相关页面
	 */
	public void doreg(View v) {
		finish();
		// Besides finishing this screen, asks ApplicationConfig to finish the activities it
		// tracks.
		ApplicationConfig.finishActivities();		
	}

	public void reg_back(View v) {
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for every request code are ignored when canceled, so an aborted camera, picker
		// or crop keeps the previous bitmap.
		if (resultCode != RESULT_CANCELED) {
			if (requestCode == REQUEST_CAMERA) {
				// The camera writes to the EXTRA_OUTPUT file set in xiangjiclick and this branch
				// does not read `data`, so the same path is rebuilt here. This check sits outside
				// the `data != null` test so that a camera result is handled even when no data
				// intent comes back.
				picPath = Environment.getExternalStorageDirectory()
						+ "/temp.jpg";
				File f = new File(picPath);
				System.out.println("------------------------" + f.getPath());
				cropImage(Uri.fromFile(f));
			}

			if (data != null) {
				if (requestCode == REQUEST_GALLERY) {
					cropImage(data.getData());
				}

				if (requestCode == 3) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// With return-data set to true, the crop activity returns the cropped
						// bitmap in the "data" extra.
						bitmap = extras.getParcelable("data");
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// 将图片保存在baos中
						bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
						System.out.println("reg4_pic"+picView);
						picView.setImageBitmap(bitmap);
					}
				}
				// Reached only when a non-null data intent came back.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	// 启动相机
	public void xiangjiclick(View view) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// This file name must match the path rebuilt in onActivityResult, or the crop step would
		// open a different file.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(Environment
						.getExternalStorageDirectory(), "temp.jpg")));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	// 启动相册
	public void xiangCe(View view) {
		// The picked image's URI comes back in data.getData() under REQUEST_GALLERY and is passed
		// straight to cropImage.
		Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
		photoPickerIntent.setDataAndType(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		this.startActivityForResult(photoPickerIntent, REQUEST_GALLERY);
	}

	// 裁剪
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setDataAndType(uri, "image/*");

		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 设置剪裁框为正方形
		intent.putExtra("aspectY", 1);

		// 按屏幕密度设置剪裁框的输出宽和高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// The output size follows screen density. For example, a density of 2.0 gives 120 * 2.0 =
		// 240 for both sides. The values are passed as int extras.
		intent.putExtra("outputX", (int) (120.0F * density));
		intent.putExtra("outputY", (int) (density * 120.0F));

		intent.putExtra("return-data", true);// 是否返回数据

		// Request code 3 routes the crop result to the bitmap branch of onActivityResult.
		startActivityForResult(intent, 3);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			// The dialog is dismissed before any outcome is handled, so it never stays on screen
			// after a result.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			switch (what) {
			// 1 means the upload succeeded and all registration screens close; 2 means the server
			// answered "-1"; 3 carries the result text of any other request type.
			case 1:			
				finish();
				ApplicationConfig.finishActivities();
				break;
			case 2:
				DialogUtil.showMessage("注册失败", Regist4Activity.this);
				break;
			case 3:
				DialogUtil.showMessage(msg.obj.toString(), Regist4Activity.this);
				break;
			}
		}
	};

	@Override
	public final void handleResult(int requestType, String result) {
		Message msg = new Message();
		// Request type 1 is the portrait upload. A result of "-1" is a failure, and any other
		// value is stored as the user's portrait before the success message is sent.
		if (requestType == 1) {
			if ("-1".equals(result)) {
				handler.sendEmptyMessage(2);
			} else {
				ApplicationConfig.getUser().setPortrait(result);
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}else {
			msg.what = 3;
			msg.obj = result;
			handler.sendMessage(msg);
		}
	}

	public void submitPic(View v) {
		if (bitmap == null) {
			DialogUtil.showMessage("请选择图像", Regist4Activity.this);
			return;
		} else {
			progressDialog = DialogUtil.showProgressDialog(this);
			progressDialog.setMessage("正在上传图片，请等待");
			// The callback is registered before the thread starts, so the upload result reaches
			// handleResult on this instance.
			ApplicationConfig.weiboHelper.setCallback(this);
			// The user id is read on the UI thread and captured as final for the worker thread.
			final Long id = ApplicationConfig.getUser().getUserId();
			Thread thread = new Thread() {
				@Override
				public void run() {
					ApplicationConfig.weiboHelper.uploadPortrait(bitmap, id);
				}
			};
			thread.start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
