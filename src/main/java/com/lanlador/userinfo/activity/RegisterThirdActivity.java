/*
 * Collects the final registration details (avatar, sex, nickname and a password) and then runs
 * three chained network requests. Pressing the right button validates the input and checks the
 * nickname with request code 1. A free nickname starts registration with code 2, and its success
 * starts a login with the mobile number and password under code 3. Every reply arrives in success
 * or failure keyed by that code. The login reply saves the user and opens RegisterShareActivity,
 * passing on the isStartMainActivity extra.
 */
package com.lanlador.userinfo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.activity.MyActivity;
import com.lanlador.publics.activity.SelectImageActivity;
import com.lanlador.publics.listener.CustomTextWatcher;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SelectImageUtils;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;

/**
 * 注册activity
 */
public class RegisterThirdActivity extends BaseActivity implements SelectImageActivity.SelectImageSuccess {
	@Bind(R.id.img_headImg)ImageView img_headImg;
	@Bind(R.id.sex_radiogroup)RadioGroup sex_radiogroup;
	@Bind(R.id.edit_nickName)EditText edit_nickName;
	@Bind(R.id.edit_passWord)EditText edit_passWord;

	/**
	 * Parcelable user taken from the launching intent. selectImageSuccess and the nickname reply
	 * write into it before it is sent to the register call.
	 */
	private LoginUserEntity user;
	/**
	 * Values captured by checkInputData. The same passWord goes to registration and then to login,
	 * so a generated password matches across both calls.
	 */
	private String nickName = "", passWord = "", sex = "";

	@Override
	public void success(int requesetCode, String result) {
		super.success(requesetCode, result);

		switch(requesetCode) {
			case 1:
				// Only "0" (nickname taken, button unblocked) and "1" (go on to registration) are
				// handled.
				if (result.equals("0")) {
					releaseRightBtn();
					SToast.showShort(context, "昵称已被占用，换个试试");
				} else if (result.equals("1")) {
					user.nickname = nickName;
					user.password = passWord;
					user.member.sex = sex;

					showProgress();
					SFactory.getUserService().regist(callback, 2, user);
				}
				break;

			case 2:
				SToast.showShort(context, "注册成功，正在登录...");

				// Marks the session as a phone login before logging in with the mobile number.
				SharedPreferenceUtil.setUserInfo(this, "is_login_by_phone", true);

				showProgress();
				HashMap<String, String> map = new HashMap<String, String>();
				// The password comes from the field captured at validation and is not read again
				// from the editor.
				map.put("username", user.mobile);
				map.put("password", passWord);
				SFactory.getUserService().login(callback, 3, map);
				break;

			case 3://登录
				releaseRightBtn();
				NewSingleResult<LoginUserEntity> singleResult = new NewSingleResult<LoginUserEntity>(result, LoginUserEntity.class);
				LoginUserEntity tempUser = singleResult.returnValue;
				// A reply that parses to no user is shown as a login failure.
				if(tempUser != null) {
					UserUtil.saveUser(tempUser);
					sendBroadcast(new Intent("android.intent.action.loginSuccessReceiver"));

					boolean isStartMainActivity = getIntent().getBooleanExtra("isStartMainActivity", false);
					Intent intent = new Intent();
					// popUntilActivity(MyActivity) runs only when the flag is false. The flag is
					// then forwarded so the share screen picks its heading and how it exits.
					if(!isStartMainActivity) {
						popUntilActivity(MyActivity.class);
					}
					intent.setClass(context, RegisterShareActivity.class);
					intent.putExtra("isStartMainActivity", isStartMainActivity);
					startActivity(intent);
				} else {
					SToast.showString(context, R.string.login_failure);
				}
				break;
		}
	}

	@Override
	public void failure(int requesetCode, String result) {
		// Every failure unblocks the button. Only codes 2 and 3 show a message, so a failed
		// nickname check just releases the button.
		super.failure(requesetCode, result);
		releaseRightBtn();

		switch(requesetCode) {
			case 2:
				SToast.showShort(context, "注册失败");
				break;
			case 3:
				SToast.showString(context, R.string.login_failure);
				break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		edit_nickName.addTextChangedListener(new CustomTextWatcher(context, edit_nickName, "昵称长度应为4～20个字符！", false));
		edit_passWord.addTextChangedListener(new CustomTextWatcher(context, edit_passWord, "密码长度应为4～20个字符！", true));
		sex_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than the male button counts as FEMALE. sex stays empty
				// until a button is checked, and checkInputData rejects that.
				if(checkedId == R.id.nanbt) {
					sex = "MALE";
				} else {
					sex = "FEMALE";
				}
			}
		});
		img_headImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showUploadImgWay();
			}
		});
	}

	@Override
	public void initData() {
		user = getIntent().getParcelableExtra("user");
		// Users of this login type get no password field; checkInputData supplies a generated
		// password instead.
		if(user.loginType == LoginUserEntity.LOGIN_TYPE_OTHER) {
			edit_passWord.setVisibility(View.GONE);
		}

		String headUrl = user.pic;
		GlideUtil.displayOriginalCircle(img_headImg, headUrl, R.drawable.upload_picture_bg);
		edit_nickName.setText(user.nickname);
	}

	/**
	 * Returns true only when every check passes, in this order: nickname, password and sex
	 * present; nickname 4 to 20 by StringUtil.getCharLength; password 6 to 20 characters; and an
	 * avatar file chosen. The first failing check shows its toast. For example, a 5-character
	 * password fails the length check even though the field watcher allows 4.
	 */
	private boolean checkInputData() {
		nickName = edit_nickName.getText().toString();
		passWord = edit_passWord.getText().toString();
		// the password field is hidden for this login type, so a generated password is used
		if(user.loginType == LoginUserEntity.LOGIN_TYPE_OTHER) {
			passWord = generatePassword(16);
		}

		if(TextUtils.isEmpty(nickName)) {
			SToast.showShort(context, "请输入您的昵称！");
		} else if(TextUtils.isEmpty(passWord)) {
			SToast.showShort(context, "请输入您的密码！");
		} else if(TextUtils.isEmpty(sex)) {
			SToast.showShort(context, "请选择您的性别！");
		} else if(StringUtil.getCharLength(nickName) < 4 || StringUtil.getCharLength(nickName) > 20) {
			SToast.showShort(context, "昵称长度应为4～20个字符！");
		} else if(passWord.length() < 6 || passWord.length() > 20) {
			SToast.showShort(context, "密码长度应为6~20个字符！");
		} else if(user.headFile == null) {
			SToast.showShort(context, "请上传您的头像！");
		} else {
			return true;
		}

		return false;
	}

	/**
	 * Picks each character on its own with SecureRandom from 62 letters and digits, so a length of
	 * 16 gives 16 characters.
	 */
	private static String generatePassword(int length) {
		final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		SecureRandom random = new SecureRandom();
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(chars.charAt(random.nextInt(chars.length())));
		}
		return sb.toString();
	}

	private void showUploadImgWay() {
		DialogFactory.showSelectRadioDialog(context, "请选择", new String[] {"相册", "拍照"}, new DialogFactory.OnSelectRadioListenner() {
			@Override
			public void OnSelect(int position) {
				try {
					// Position 0 opens the album and any other the camera. If getting the temp
					// image URI fails, the error is printed and a message is shown.
					if(position == 0) {
						SelectImageUtils.getInstance().openPhotosAndCrop(RegisterThirdActivity.this, RegisterThirdActivity.this, FileUtil.getTempImgUri());
					} else {
						SelectImageUtils.getInstance().openCameraAndCrop(RegisterThirdActivity.this, RegisterThirdActivity.this, FileUtil.getTempImgUri());
					}
				} catch (IOException e) {
					e.printStackTrace();
					SToast.showShort(context, "无法打开图片，请重试");
				}
			}
		});
	}

	/**
	 * Called by the image picker with the cropped file path. This file is the avatar that
	 * checkInputData requires.
	 */
	@Override
	public void selectImageSuccess(String path) {
		user.headFile = new File(path);
		img_headImg.setImageDrawable(Drawable.createFromPath(path));
	}

	@Override
	public void rightBtnOnclick(View v) {
		super.rightBtnOnclick(v);
		KeyBoardUtil.closeKeybord(context);
		if(checkInputData()){
			SFactory.getMyOperateService().checkNickName(callback, 1, nickName);

			// The button is blocked only when the check passed. Only a reply, a
			// failure or the taken-nickname answer releases it.
			blockedRightBtn();
		}
	}

	@Override
	protected String getRightBtnName() {
		return ValuesUtil.getString(context, R.string.complete);
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.regist);
	}

	@Override
	public int getContentViewId() {
		return R.layout.regist_third;
	}
}
