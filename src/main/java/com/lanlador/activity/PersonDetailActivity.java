/*
 * Profile screen for the user returned by ApplicationConfig.getUser(). onCreate fills the views
 * from that user and puts one click listener on every tappable item. It then starts
 * UserInfoThread, ScoreTask and BalanceTask. Both result callbacks pass results to the handler as
 * message codes: 1 info, 2 empty info, 3 info failure, 4 avatar saved, 5 avatar failure. For a new
 * avatar, camera and crop results come back to onActivityResult, and setAvatarFromUri decodes the
 * file at imageUri and starts AvatarUploadThread. saveData encodes the edited fields into a form
 * string for SaveProfileThread.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.lanlador.model.RegisterInfo;
import com.lanlador.model.UserProfile;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.RequestCallback;
import com.lanlador.util.ResponseCallback;
import com.lanlador.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * @ClassName PersonDetailActivity.java
 * @Description 个人信息界面
 * 
 */
public class PersonDetailActivity extends Activity implements RequestCallback, ResponseCallback {

	// 界面元素
	ImageView iconView; // 用户头像

	TextView nameText; // 用户别名

	TextView tagText; // 个性签名

	private TextView trueNameText; // 真实姓名

	RelativeLayout cardLayout; // 身份证信息Layout

	TextView cardText; // 身份证信息显示

	private TextView phoneText; // 手机号

	RelativeLayout sexLayout; // 修改性别Layout

	RelativeLayout birthdayLayout;

	TextView sexText; // 性别

	TextView birthdayText; // 生日

	RelativeLayout rechargeLayout; // 余额Layout

	TextView balanceText; // 余额

	private TextView daijinjuanText; // 带金券数量

	TextView jifenText; // 积分

	RelativeLayout dealRecordLayout; // "交易记录"布局

	RelativeLayout orderLayout; // "订单详情"布局

	RelativeLayout daijinjuanLayout; // "带金券"布局

	RelativeLayout settingLayout; // "设置"布局

	// 用于动态修改的字符串值

	String sex; // 性别

	String brief; // 个性签名

	String birthday; // 生日

	ProgressDialog progressDialog;

	/**
	 * Request codes that onActivityResult switches on. Code 6, for the signature result, is
	 * written there as a literal.
	 */
	private final int requestSex = 1; // 性别请求码

	private final int requestCamera = 3; // 相机的请求码

	private final int requestCrop = 2; // 剪切的请求码

	private final int requestCropResult = 8; // 剪切结果的请求码

	/**
	 * Set at the end of onCreate to a fixed file URI. The camera and crop branches read and write
	 * through it.
	 */
	Uri imageUri;

	/**
	 * Decoded in setAvatarFromUri and reused in onAvatarUploaded to cache the uploaded image.
	 */
	Bitmap avatarBitmap;

	// 事件监听
	View.OnClickListener clickListener = new PersonDetailClickListener(this);

	// 日期设置监听
	DatePickerDialog.OnDateSetListener dateSetListener = new BirthdaySetListener(this);

	// 当图片发生改变的时候，修改用户头像
	private void setAvatarFromUri(Uri uri) {

		// try-with-resources closes the stream. A missing file returns before any upload. An
		// IOException is printed, and the upload still starts.
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			avatarBitmap = BitmapFactory.decodeStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
		}
		progressDialog = DialogUtil.showProgress(this);
		// Registered before the thread starts, so the upload result comes back to this activity.
		ApplicationConfig.weiboHelper.setRequestCallback((RequestCallback) this);
		new AvatarUploadThread(this).start();

	}

	@Override
	public final void onAvatarUploaded(int resCode, String data) {

		// Result code 1 means success, and data is the new icon URL. The bitmap is re-encoded as
		// PNG, saved in the image cache under that URL and set as the user's icon, then message 4
		// is sent. Any other code sends message 5 with data attached.
		if (resCode == 1) {
			RegisterInfo p = ApplicationConfig.getUser();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			ApplicationConfig.imageCache.saveImage(data,
					new ByteArrayInputStream(baos.toByteArray()));
			p.setIconUrl(data);
		 
			handler.sendEmptyMessage(4);
		} else {
			Message msg = new Message();
			msg.what = 5;
			msg.obj = data;
			handler.sendMessage(msg);
		}
	}

	@Override
	public final void onUserInfoResult(int resCode, String data) {
		Message msg = new Message();
		if (resCode == 1) {
			// Result code 1 with an empty string sends message 2, and non-empty data sends message
			// 1. Any other code sends message 3. Every message carries data.
			if ("".equals(data)) {
				msg.what = 2;
				msg.obj = data;
				handler.sendMessage(msg);
			} else {
				msg.what = 1;
				msg.obj = data;
				System.out.println(data);
				handler.sendMessage(msg);
			}
		} else {
			msg.what = 3;
			msg.obj = data;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 返回主界面
	 */
	public void exitLogin(View v) {

		// Clears userMap, returns result code 3 with an intent pointing at MainActivity, then
		// finishes.
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		ApplicationConfig.userMap.clear();
		this.setResult(3, intent);
		this.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		// Each image branch ignores any result other than RESULT_OK.
		case requestCamera: // 相机拍摄返回
			if (resultCode != RESULT_OK) {
				break;
			}
			if (imageUri != null) {
				setAvatarFromUri(imageUri);

			}
			break;
		case requestCrop: // 获取剪切页面
			if (resultCode != RESULT_OK) {
				break;
			}
			Uri uri = imageUri;
			// Requests a 1:1 crop with an output of 260 by 200, written back into the same
			// imageUri. Because return-data is false, the image comes back through the file and
			// not through the intent. The result returns under requestCropResult.
			Intent it = new Intent("com.android.camera.action.CROP");
			it.setDataAndType(uri, "image/*");
			it.putExtra("crop", "true");
			it.putExtra("aspectX", 1);
			it.putExtra("aspectY", 1);
			it.putExtra("outputX", 260);
			it.putExtra("outputY", 200);
			it.putExtra("scale", true);
			it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			it.putExtra("return-data", false);
			it.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			it.putExtra("noFaceDetection", true);
			startActivityForResult(it, requestCropResult);
			break;

		case requestCropResult: // 执行剪切
			if (resultCode != RESULT_OK) {
				break;
			}
			if (imageUri != null) {
				setAvatarFromUri(imageUri);
			}
			break;

		case requestSex:
			// A child activity can return with no intent, so data is checked before use.
			if (data != null) {
				sexText.setText(data.getStringExtra("sex"));
			}
			break;

		case 6:
			if (data != null) {
				String type = data.getStringExtra("result");
				if ("success".equals(type)) {
					tagText.setText(ApplicationConfig.getUser().getProfile().getBrief());
				}
			}
			break;

		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.person_detail_inform); // 设置界面

		// 获取各控件
		iconView = (ImageView) findViewById(R.id.person_detail_icon);

		nameText = (TextView) findViewById(R.id.person_detail_name);

		tagText = (TextView) findViewById(R.id.person_detail_tag);

		trueNameText = (TextView) findViewById(R.id.pdetail_trueName);

		cardLayout = (RelativeLayout) findViewById(R.id.pdetail_card_layout);
		cardText = (TextView) findViewById(R.id.pdetail_card_txt);
		jifenText = (TextView) findViewById(R.id.pdetail_jifen);

		/*
		 * 手机号码为显示状态，不可修改
		 */
		phoneText = (TextView) findViewById(R.id.pdetail_phone_num);

		/*
		 * 添加带金券
		 */

		daijinjuanText = (TextView) findViewById(R.id.pdetail_daijinjuan);

		sexLayout = (RelativeLayout) findViewById(R.id.pdetail_sex_layout);
		sexText = (TextView) findViewById(R.id.pdetail_sex_text);

		birthdayLayout = (RelativeLayout) findViewById(R.id.pdetail_birthday_layout);
		birthdayText = (TextView) findViewById(R.id.pdetail_birthday);

		dealRecordLayout = (RelativeLayout) findViewById(R.id.person_detail_dealrecord);
		orderLayout = (RelativeLayout) findViewById(R.id.person_detail_order);
		rechargeLayout = (RelativeLayout) findViewById(R.id.person_detail_recharge_layout);
		balanceText = (TextView) findViewById(R.id.person_balance);
		daijinjuanLayout = (RelativeLayout) findViewById(R.id.person_detail_daijingjun);
		settingLayout = (RelativeLayout) findViewById(R.id.account_setting);

		// 设置点击监听
		iconView.setOnClickListener(clickListener);
		cardLayout.setOnClickListener(clickListener);
		sexLayout.setOnClickListener(clickListener);
		birthdayLayout.setOnClickListener(clickListener);
		dealRecordLayout.setOnClickListener(clickListener);
		rechargeLayout.setOnClickListener(clickListener);
		tagText.setOnClickListener(clickListener);
		daijinjuanLayout.setOnClickListener(clickListener);
		orderLayout.setOnClickListener(clickListener);
		settingLayout.setOnClickListener(clickListener);

		// 通过取得的用户信息,给控件设置值
		RegisterInfo p = ApplicationConfig.getUser();

		String iconUrl = p.getIconUrl();
		String name = p.getNickName();
		// An empty nickname is shown as "斯诺客".
		name = StringUtil.isEmpty(name) ? "斯诺客" : name;
		nameText.setText(name);
		if (!StringUtil.isEmpty(p.getProfile().getTrueName())) {
			trueNameText.setText(p.getProfile().getTrueName());
		}
		if (!StringUtil.isEmpty(p.getProfile().getBrief())) {
			tagText.setText(p.getProfile().getBrief());
		}
		phoneText.setText(p.getPhone());// 显示手机号

		// 显示性别
		String sex = p.getProfile().getSex();
		// MALE maps to 男 and FEMALE to 女, and any other value, null included, gives an empty
		// string. saveData maps these back.
		String sexStr = "MALE".equals(sex) ? "男" : ("FEMALE".equals(sex) ? "女" : "");

		sexText.setText(sexStr);

		birthdayText.setText(p.getProfile().getBirthday());

		progressDialog = DialogUtil.showProgress(PersonDetailActivity.this);
		ApplicationConfig.imageCache.displayImage(iconUrl, iconView);

		// 获取用户信息
		Thread t = new UserInfoThread(this, p);
		t.start();

		// Registered so the clearThreads call on the back key covers this thread.
		ApplicationConfig.registerThread(t);

		// 获取积分
		Long personId = ApplicationConfig.getUserId();

		new ScoreTask(this).execute(personId);

		// 获取余额
		Long userId = ApplicationConfig
				.getUserId();
		// Uses the first address's id, or 0 when the user has no addresses.
		long addressId = ApplicationConfig.getUser().getAddresses().isEmpty() ? 0L
				: ApplicationConfig.getUser().getAddresses().get(0).getAddressId();

		new BalanceTask(this).execute(userId, addressId);
		imageUri = Uri.parse("file:///sdcard/temp.jpg");

	}

	Handler handler = new PersonDetailHandler(this);



	public void personDetailItemClick(View v) {

	}

	public void qqClick(View v) {

	}

	/**
	 * 点击"返回"图标返回上一界面
	 * 
	 * @param v
	 */
	public void reBack(View v) {
		finish();
	}

	/**
	 * 保存用户修改的数据
	 * 
	 * @param v
	 */
	public void saveData(View v) {

		// 判断网络连接
		if (!NetworkUtil.isNetworkAvailable(PersonDetailActivity.this)) {
			DialogUtil.showToast("没有网络", PersonDetailActivity.this);
		} else {

			sex = sexText.getText().toString();
			// Maps 男 and 女 back to MALE and FEMALE. Any other text, empty included, is sent
			// unchanged.
			if ("男".equals(sex)) {
				sex = "MALE";
			} else if ("女".equals(sex)) {
				sex = "FEMALE";
			}

			birthday = birthdayText.getText().toString();

			// 得到用户的个性签名
			UserProfile up = ApplicationConfig.getUser().getProfile();
			brief = up.getBrief();

			// Each value goes through Uri.encode, so characters such as & and = inside a value
			// cannot split the form string. For example, a signature "a&b" becomes "a%26b".
			String params = "sex=" + Uri.encode(sex) + "&brief=" + Uri.encode(brief) + "&birthday=" + Uri.encode(birthday) + "&sina_weibo=" + Uri.encode(up.getSinaWeibo()) + "&tencent_weibo=" + Uri.encode(up.getTencentWeibo());

			progressDialog = DialogUtil.showProgress(PersonDetailActivity.this);

			new SaveProfileThread(this, params).start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Registered threads are cleared first, and the key still goes on to the default back
			// handling.
			ApplicationConfig.clearThreads();
			break;

		default:
			break;
		}

		return super.onKeyDown(keyCode, event);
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
}
