/*
 * Second registration step: on creation it reads the RegisterInfo passed as "user", sends an SMS
 * code to its mobile on a SendCodeThread and starts a statistics event. Replies arrive through
 * onResponse, which sets codeSent and posts a message to Regist2Handler. doreg then either
 * validates code and passwords and opens Regist3Activity carrying the user, or, while no code is
 * marked sent, resends at most once per two minutes.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.lanlador.model.RegisterInfo;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.ResponseCallback;
import com.lanlador.util.StringUtil;

/**
 * 用户注册第二页，输入验证码和密码
 */
public class Regist2Activity extends CommonActivity implements ResponseCallback{

	/**
	 * 验证码
	 */
	TextView identityCodeText;

	EditText codeInput;

	EditText password;

	/**
	 * 再次确认密码
	 */
	EditText passwordRepeat;

	/**
	 * 是否已经发送短信验证码
	 */
	boolean codeSent = false;

	/**
	 * 注册
	 */
	Button regBtn;

	/**
	 * 用户对象
	 */
	private RegisterInfo user;
	/**
	 * 发送短信验证码的线程
	 */
	private Thread sendCodeThread;

	/**
	 * 上次发送信息的时间
	 */
	private Long lastSendTime = 0L;

	private void sendCode( String phone) {
		// This activity is set as the callback on the shared helper before the thread starts, so
		// the reply reaches onResponse.
		ApplicationConfig.weiboHelper.setCallback(this);
		this.sendCodeThread = new SendCodeThread(this, phone);
		this.sendCodeThread.start();
	}

	String sentCode;
	Handler handler3 = new Regist2Handler(this);
	@Override
	public final void onResponse(int statusCode, String returnValue) {
		Message msg = new Message();
		String responseMsg = StringUtil.parseResult(returnValue);
		if (statusCode == 1) {
			if ("0".equals(responseMsg)) {
				this.codeSent = false;
				msg.what = 2;
				msg.obj = responseMsg;
				handler3.sendMessage(msg);
			} else {
				msg.what = 1;
				msg.obj = responseMsg;
				this.codeSent = true;
				handler3.sendMessage(msg);
			}

		} else {
			this.codeSent = false;
			msg.what = 3;
			msg.obj = responseMsg;
			handler3.sendMessage(msg);
		}
	}

	public void doreg(View view) {
		// 验证通过后进行下一步操作
		boolean checked = false;

		// With a code marked sent, validation runs in order: code present, code equal to sentCode,
		// password present, both passwords equal; only then is checked set.
		if (codeSent) {
			Editable codeText = codeInput.getText();
			String secCode = codeText.toString();
			// 判断验证码
			if (StringUtil.isEmpty(secCode)) {
				DialogUtil.showMessage("验证码为空", this);
			} else if (!secCode.equals(sentCode)) {
				DialogUtil.showMessage("输入验证码不对", this);
			} else {
				System.out.println("reg2_passwd" + password);
				Editable passwordText = password.getEditableText();
				// 判断密码是否输入
				if (passwordText == null || StringUtil.isEmpty(passwordText.toString())) {
					DialogUtil.showMessage("密码输入为空", this);
				} else {
					// 判断两次密码是否一致
					Editable repeatText = passwordRepeat.getEditableText();
					if (!passwordText.toString().equals(repeatText.toString())) {
						DialogUtil.showMessage("输入密码不一致", this);
					} else {

						checked = true;
					}
				}
			}
			if (checked) {
				StatService.onEventEnd(this, "secCode_password", "输入验证码和密码");
				// The password is stored as bytes in the platform default charset before the user
				// is serialised into the next activity's extras.
				user.setPassword(password.getEditableText().toString().getBytes());
				Intent thisIntent = new Intent(this, Regist3Activity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("user", user);
				thisIntent.putExtras(bundle);
				startActivity(thisIntent);
			}
		} else {
			// 每两分钟只能发送一次注册验证码
			if (lastSendTime == 0) {
				sendCode( user.getMobile());
				lastSendTime = System.currentTimeMillis();
			} else {
				// Example: 45,000 ms after the last send the wait shown is (120000 - 45000) / 1000
				// = 75 s; after more than 120,000 ms a new code is sent and the time reset.
				Long delta = System.currentTimeMillis() - lastSendTime;
				if (delta > 2 * 60 * 1000) {
					sendCode( user.getMobile());
					lastSendTime = System.currentTimeMillis();
				} else {
					DialogUtil.showMessage("请等待" + ((2 * 60 * 1000) - delta) / 1000
							+ "s后发送", this);
				}
			}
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
		StatService.onEventEnd(this, "secCode_password", "输入验证码和密码");
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reg2);

		identityCodeText = (TextView) findViewById(R.id.reg2_identiy_code);
		codeInput = (EditText) findViewById(R.id.reg2_identy_code_input);
		password = (EditText) findViewById(R.id.reg2_passwd);
		passwordRepeat = (EditText) findViewById(R.id.reg2_passwd_repeat);
		regBtn = (Button) findViewById(R.id.reg2_btn_do);
		ApplicationConfig.activityStack.add(this);
		// 获取上一页传来的用户对象
		Intent intent = getIntent();
		
		user = (RegisterInfo) intent.getSerializableExtra("user");
		sendCode(user.getMobile());
		// Recording this first send means a resend request within two minutes is refused.
		lastSendTime = System.currentTimeMillis();
		StatService.onEventStart(this, "secCode_password", "输入验证码和密码");
	}
}
