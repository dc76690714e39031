/*
 * Finishes registration for a user signed in through the OAuth login held in
 * LoginActivity.oauthLogin. It shows that user's name and avatar, requests an SMS verification
 * code for a validated phone number, and on OK checks the typed code and real name, fills
 * RegisterInfo and opens LoginActivity. The code request runs on a worker thread and reports to
 * codeHandler, while the avatar result goes to handler. verifyCode is written by that worker and
 * read by submitRegistration, so OK fails until a code request has succeeded.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.lanlador.model.RegisterInfo;
import com.lanlador.model.UserProfile;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.StringUtil;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WeiBoRegisteredActivity extends Activity {
	ImageView userPhoto;
	TextView nameText;
	Button codeButton;
	EditText phoneEdit;
	EditText codeEdit, trueNameEdit;
	LinearLayout registerLayout;
	RegisterInfo registerHelper;// 新浪微博注册相关信息
	ProgressDialog progressDialog;
	Button okButton;
	String weiboUid = "";
	/**
	 * Null until sendVerifyCode returns a non-null value; it holds the trimmed value the user must
	 * type.
	 */
	String verifyCode; // 验证码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_registered_layout);
		userPhoto = (ImageView) findViewById(R.id.img_weiboUserPhoto); // 用户头像imageView
		nameText = (TextView) findViewById(R.id.tv_weibo_name); // 用户名称
		codeButton = (Button) findViewById(R.id.btn_getVerification_code); // 验证码获取按钮
		okButton = (Button) findViewById(R.id.btn_Ok);
		phoneEdit = (EditText) findViewById(R.id.edt_phoneNum); // 获取手机号码的输入框
		codeEdit = (EditText) findViewById(R.id.edt_getVerification_code); // 获取验证码的输入框
		trueNameEdit = (EditText) findViewById(R.id.edt_trueName); // 真实姓名
		registerLayout = (LinearLayout) findViewById(R.id.register_layout);
		codeButton.setOnClickListener(new ButtonListener());
		okButton.setOnClickListener(new ButtonListener());
		registerHelper = new RegisterInfo();
		// Requires LoginActivity.oauthLogin to already hold a user.
		registerHelper.setWeiboName(LoginActivity.oauthLogin.getWeiboUser().getName());
		nameText.setText(LoginActivity.oauthLogin.getWeiboUser().getName());
		// 获取微博用户头像
		new com.weibo.sdk.android.b.a().a(LoginActivity.oauthLogin.getWeiboUser().getAvatarUrl(),
				new RequestListener() {
					public void onIOException(IOException e) {
					}

					public void onError(WeiboException e) {
					}

					// The image bytes are read from the avatar URL and decoded. A failed decode
					// gives a null bitmap, which the handler ignores.
					public void onComplete(String json) {
						Bitmap bitmap = null;
						try (InputStream in = new URL(LoginActivity.oauthLogin
								.getWeiboUser().getAvatarUrl()).openStream()) {
							bitmap = BitmapFactory.decodeStream(in);
						} catch (IOException e) {
						}
						// Sending the bitmap as message 0 lets the ImageView be set on the main
						// thread, where handler was created.
						handler.sendMessage(handler.obtainMessage(0, bitmap));
					}
				});
	}

	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			Bitmap bitmap = (Bitmap) msg.obj;
			if (bitmap != null)
				userPhoto.setImageBitmap(bitmap);
		}

	};
	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_getVerification_code:
				// An invalid number shows a dialog and sends no request.
				if (isPhoneValid(phoneEdit.getText().toString())) {
					requestVerifyCode();
				}
				break;
			case R.id.btn_Ok:
				// LoginActivity opens only when the checks pass, and this screen stays in the back
				// stack.
				if (submitRegistration()) {
					Intent intent = new Intent(
							WeiBoRegisteredActivity.this,
							LoginActivity.class);
					startActivity(intent);
				} 
				break;
			}

		}
	}
	Handler codeHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// After a code is obtained, the button is removed from the layout.
			case 1:
				registerLayout.removeView(codeButton);
				break;
			case 2:
				DialogUtil.showMessage("网络异常，发送短信失败请稍后重试", WeiBoRegisteredActivity.this);
				break;
			case 3:
				DialogUtil.showMessage(msg.obj.toString(), WeiBoRegisteredActivity.this);
				break;
			case 4:
				DialogUtil.showMessage(msg.obj.toString(), WeiBoRegisteredActivity.this);
				break;
			default:
				break;
			}

		};
	};

	/**
	 * 校验手机号码
	 */
	private boolean isPhoneValid(String phone) {
		// Only the first failing check shows a dialog.
		boolean valid = false;
		if (StringUtil.isEmpty(phone)) {
			DialogUtil.showMessage("手机号码不能为空", this);
		} else if (!StringUtil.isPhoneNumber(phone)) {
			DialogUtil.showMessage("手机号码格式不对", this);
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * 返回
	 * 
	 * @param v
	 */
	public void reBack(View v) {
		finish();
	}

	/**
	 * 验证码的获取
	 */
	public final void requestVerifyCode() {
		new Thread() {
			public void run() {
				Object sendMsg = ApplicationConfig
						.sendVerifyCode(phoneEdit.getText().toString());
				// A null result is reported as a network failure (what 2); any other value,
				// trimmed, becomes the expected code.
				if (sendMsg == null) {
					codeHandler.sendEmptyMessage(2);
				} else {
					verifyCode = sendMsg.toString().trim();
					codeHandler.sendEmptyMessage(1);
				}
			};
		}.start();
	}

	/**
	 * 提交注册信息
	 */
	public final boolean submitRegistration() {
		boolean flag = false;
		final String trueNameString = trueNameEdit.getText().toString();
		final UserProfile userProfile = new UserProfile();
		// Both sides are trimmed before comparing; for example, an expected "1234" matches typed
		// input " 1234 ". A null verifyCode rejects any input.
		if (verifyCode == null || !verifyCode.equals(codeEdit.getText().toString().trim())) {
			DialogUtil.showMessage("验证码不对", WeiBoRegisteredActivity.this);
		} else if (trueNameString != null
				&& !StringUtil.isEmpty(trueNameString.toString())) {
			userProfile.setRealName(trueNameString.toString());
			// Sex is always set to "MALE" here.
			userProfile.setSex("MALE");
			registerHelper.setProfile(userProfile);
			registerHelper.setWeiboUid(weiboUid);
			registerHelper.setRealName(trueNameString.toString());
			flag = true;
		} else {
			DialogUtil.showMessage("输入真实姓名为空", WeiBoRegisteredActivity.this);
		}
		
		return flag;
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
