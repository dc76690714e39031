/*
 * Third registration step: doreg takes the user passed as "user", requires a real name, sets name
 * and gender on a new profile, shows a progress dialog and starts RegisterThread. The server reply
 * reaches onResponse, which saves the user on success and sends a coded message to
 * RegistResultHandler. loginWithParams builds the form parameters and issues the "loginUser"
 * request with this activity as callback. A "sex_name" statistics event spans onCreate to finish.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanlador.model.RegisterInfo;
import com.lanlador.model.UserProfile;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.ResponseCallback;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户注册第三页，输入用户姓名和性别
 */
public class Regist3Activity extends Activity implements ResponseCallback {

	RadioGroup genderGroup;

	RadioButton maleBtn;

	RadioButton femaleBtn;

	RegisterInfo user;

	/**
	 * 真实姓名输入框
	 */
	EditText trueNameInput;

	ProgressDialog progressDialog = null;
	Handler registHandler = new Regist3Handler(this);
	Handler resultHandler = new RegistResultHandler(this);
	public final void loginWithParams(RegisterInfo existUser) {
		// Gender text 男 or 女 becomes MALE or FEMALE; any other value, including one already in
		// English, is sent unchanged.
		String gender = existUser.getProfile().getSex();
		if (gender.equals("男")) {
			gender = "MALE";
		} else if (gender.equals("女")) {
			gender = "FEMALE";
		}

		// Password bytes are turned back into a String with the default charset, then every value
		// is URL-encoded.
		String params = "psd=" + Uri.encode(new String(existUser.getPassword())) + "&mobile="
				+ Uri.encode(existUser.getMobile()) + "&nickname=" + Uri.encode(existUser.getNickname())
				+ "&sex=" + Uri.encode(gender) + "&name="
				+ Uri.encode(existUser.getProfile().getName());
		ApplicationConfig.weiboHelper.setCallback(this);
		ApplicationConfig.weiboHelper.request("loginUser", params);
	}

	@Override
	public final void onResponse(int statusCode, String returnValue) {
		// If the JSON cannot be parsed, message and userInfoJson stay null, Gson returns null for
		// null input, and the reply falls through to what 5.
		String message = null;
		String userInfoJson = null;
		Message msg = new Message();
		if (statusCode == 1) {
			try {
				JSONObject jsonObject = new JSONObject(returnValue);
				message = jsonObject.getString("message");
				userInfoJson = jsonObject.getString("returnValue");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
					.create();
			RegisterInfo user = gson.fromJson(userInfoJson, RegisterInfo.class);
			if ("OK".equals(message) && user != null) {
				UserStore.saveUser(this, user);
				// 设置ApplicationConfig用戶信息对象
				ApplicationConfig.saveUser(user);
				// Result codes: 1 success, 2 missing data, 3 mobile already registered, 4 server
				// timeout, 5 any other message, 12 a failed status with the raw reply as text.
				msg.what = 1;
				msg.obj = "注册成功";
				resultHandler.sendMessage(msg);
			} else if ("datelost".equals(message)) {
				msg.what = 2;
				msg.obj = "手机密码昵称为空";
				resultHandler.sendMessage(msg);
			} else if ("unique".equals(message)) {
				msg.what = 3;
				msg.obj = "手机号码已经注册";
				resultHandler.sendMessage(msg);
			} else if ("timeout".equals(message)) {
				msg.what = 4;
				msg.obj = "服务器无响应";
				resultHandler.sendMessage(msg);
			} else {
				msg.what = 5;
				msg.obj = "注册不成功";
				resultHandler.sendMessage(msg);
			}

		} else {
			msg.what = 12;
			msg.obj = returnValue;
			resultHandler.sendMessage(msg);
		}
	}

	/**
	 * 用户提交数据
	 * 
	 */
	public void doreg(View view) {
		user = (RegisterInfo) this.getIntent()
				.getSerializableExtra("user");
		Editable truename = trueNameInput.getEditableText();
		boolean checked = false;
		UserProfile userProfile = new UserProfile();
		if (truename == null || StringUtil.isEmpty(truename.toString())) {
			DialogUtil.showMessage("输入真实姓名为空", this);
		} else {
			userProfile.setName(truename.toString());
			checked = true;
		}

		if (checked) {
			// 获取性别
			int genderId = this.genderGroup.getCheckedRadioButtonId();
			// Any checked id other than the male button, including none checked (-1), is stored as
			// FEMALE.
			if (this.maleBtn.getId() == genderId) {
				userProfile.setSex("MALE");
				this.user.setProfile(userProfile);
			} else {
				userProfile.setSex("FEMALE");
				this.user.setProfile(userProfile);
			}

			this.progressDialog = DialogUtil.showProgressDialog(this);

			// The thread receives the user read again from the intent extra.
			RegisterInfo existUser = (RegisterInfo) this.getIntent()
					.getSerializableExtra("user");
			new RegisterThread(this, existUser).start();
		}

	}

	/**
	 * 用户返回前面一页（重新编辑）
	 * 
	 */
	public void reg_back(View view) {
		this.finish();
	}

	@Override
	public void finish() {
		super.finish();
		StatService.onEventEnd(this, "sex_name", "输入性别和姓名");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // requestWindowFeature has to be called before setContentView, otherwise Android throws
		 // an exception.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		StatService.onEventStart(this, "sex_name", "输入性别和姓名");
		setContentView(R.layout.reg3);
		// Added to the shared activity stack, as Regist2Activity also is.
		ApplicationConfig.activityStack.add(this);
		this.trueNameInput = (EditText) this.findViewById(R.id.reg3_true_name);
		genderGroup = (RadioGroup) this.findViewById(R.id.radiogroup);
		maleBtn = (RadioButton) this.findViewById(R.id.nanbt);
		femaleBtn = (RadioButton) this.findViewById(R.id.nvbt);
		genderGroup.setOnCheckedChangeListener(new GenderChangeListener(this));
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
