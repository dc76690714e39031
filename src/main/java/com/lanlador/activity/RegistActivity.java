/*
 * First registration screen. After validating the phone number and nickname, it sends a SOAP
 * registration request on a worker thread. handler4 then, on the main thread, either opens
 * RegistActivity2 or shows the returned text and closes. The screen adds itself to
 * ApplicationConfig.activityStack and opens a statistics event in onCreate that finish closes.
 */
package com.lanlador.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.StringUtil;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;

/**
 * 注册/手机号码输入
 * 
 */
public class RegistActivity extends CommonActivity {
	private EditText phoneEdit;
	private EditText nicknameEdit;
	private TextView introText; // 手机号码只用于验证,
	private TextView noticeText; // 注册即表示同意。。。

	/**
	 * Filled on the UI thread in doreg and read by requestDataThread, so doreg must set them
	 * before the thread starts.
	 */
	String phoneNumber;
	String nickname;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reg1);
		introText = (TextView) findViewById(R.id.regjieshao);
		introText.setText("手机号码只用于验证用户身份,不做其他用途,斯诺克尊重并会保护你的隐私。");
		noticeText = (TextView) findViewById(R.id.regzhuyi);
		noticeText.setText("注册即表示你同意斯诺克用户协议。");
		phoneEdit = (EditText) findViewById(R.id.reg1_txtphone1);
		nicknameEdit = (EditText)findViewById(R.id.reg1_nickname);
		ApplicationConfig.activityStack.add(this);
		StatService.onEventStart(this, "phone_nickname", "输入手机号和昵称");
	}

	public void reBack(View v) {
		finish();
	}
	ProgressDialog progressDialog6;
	/**
	 * 注册
	 */
	public void doreg(View v) {

		phoneNumber = phoneEdit.getText().toString();
		nickname = nicknameEdit.getText().toString();
		// Checks run in a fixed order (empty phone, phone format, empty nickname), and only the
		// first failure is shown.
		boolean flag = true;
		if (StringUtil.isEmpty(phoneNumber)) {
			DialogUtil.showMessage("手机号码不能为空", RegistActivity.this);
			flag = false;
		} else if (!StringUtil.isPhoneNumber(phoneNumber)) {
			DialogUtil.showMessage("手机号码格式不对", RegistActivity.this);
			flag = false;
		}else if(StringUtil.isEmpty(nickname)){
			DialogUtil.showMessage("昵称不能为空", RegistActivity.this);
			flag = false;
		}
		
		if (flag) {
			progressDialog6 = DialogUtil.showProgressDialog(this);
			new requestDataThread().start();
		}
	}

	public class requestDataThread extends Thread {

		@Override
		public void run() {
			// Defaults used when the response is a SoapFault: what 3 with the network error text.
			int what = 3;
			Object msg = "网络异常请稍后重试";

			// 向服务器端发送注册请求
			WetherSnookerApp life = new WetherSnookerApp();
			Object responseRegister = life.regist(phoneNumber,nickname);
			if (!(responseRegister instanceof SoapFault)) {
				SoapObject soapObject = (SoapObject) responseRegister;
				String returnValue = soapObject
						.getProperty("regReturnstr").toString();
				// An empty regReturnstr counts as success. For example, "" gives what 2 and opens
				// RegistActivity2, while any non-empty text stays what 3 and is shown in a toast.
				if ("".equals(returnValue)) {
					what = 2;
				}
				msg = returnValue;
			}

			// Passing the result through the handler moves UI work back to the main thread.
			Message message = handler4.obtainMessage(what, msg);
			handler4.sendMessage(message);
		}
	};
	Handler handler4 = new Handler() {
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: {
			// progressDialog6 is assigned in doreg before the thread starts, so it is set by the
			// time either message arrives.
			progressDialog6.dismiss();
			Intent i = new Intent(RegistActivity.this,
				RegistActivity2.class);
			startActivity(i);
			RegistActivity.this.finish();
			break;
		}
		case 3: {
			progressDialog6.dismiss();
			String errorResult = (String) msg.obj;
			Toast.makeText(RegistActivity.this, errorResult, Toast.LENGTH_LONG).show();
			// On error the screen closes, and the user re-enters the flow to retry.
			RegistActivity.this.finish();
			break;
		}
		}
	}
	};

	@Override
	public void finish() {
		super.finish();
		// Because finish is overridden, the statistics event ends on every path that calls finish,
		// including reBack and both handler branches.
		StatService.onEventEnd(this, "phone_nickname", "输入手机号和昵称");
	}
}
