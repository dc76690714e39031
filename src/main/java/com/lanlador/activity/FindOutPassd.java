/*
 * Password recovery in two steps. findGetCode validates the phone number and the network, then
 * starts a GetCodeThread for that number. findPd, bound to the next button, checks the typed code
 * against sentCode and the phone field against phoneNumber, then opens UpdatePassWd. sentCode and
 * phoneNumber are package fields that this class never assigns; FindOutPassdHandler is created
 * with this activity.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

public class FindOutPassd extends Activity {
	private EditText phoneInput;
	private EditText codeInput;
	String sentCode;
	String phoneNumber; 
	
	Handler handler = new FindOutPassdHandler(this);
	
	/**
	 * 获取验证码
	 * @param v
	 */
	public void findGetCode(View v){
		String phoneNum = phoneInput.getText().toString();
		// Checks run in the order empty, format, network. The first failure shows its message and
		// returns without starting a thread.
		if (StringUtil.isEmpty(phoneNum)) {
			DialogUtil.showMessage("手机号码为空", this);
			return;
		} 
		
		if (!StringUtil.isPhoneNumber(phoneNum) ) {
			DialogUtil.showMessage("手机号码格式不对", this);
			return;
		}
		
		if (NetworkUtil.isNetworkAvailable(this) == false) {
			DialogUtil.showMessage("没有网络", this);
			return;
		}
		
		
		
		GetCodeThread thread =  new GetCodeThread(this, phoneNum);
		thread.start();

	}
	
	/**
	 * 核对输入的验证码和手机号
	 */
	public void findPd(){
		String code = codeInput.getText().toString();
		if (StringUtil.isEmpty(code)) {
			DialogUtil.showMessage("验证码为空", this);
			return;
		} 
		
		// While sentCode is null, any non-empty code fails here.
		if (!code.equals(sentCode)){
			DialogUtil.showMessage("验证码不匹配", this);
			return;
		}
		
		// The phone field must equal phoneNumber exactly, so a changed field is rejected even when
		// the code matches.
		if (!phoneNumber.equals(phoneInput.getText().toString()) ){
			DialogUtil.showMessage("验证码和手机号不匹配", this);
			return;
		}
		
		Intent intent=new Intent(FindOutPassd.this,UpdatePassWd.class);
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findpasswd);
		phoneInput = (EditText) findViewById(R.id.findpd_phonenum);
		codeInput = (EditText) findViewById(R.id.findpd_mgs_code);
		findViewById(R.id.findpd_next).setOnClickListener(v -> findPd()); // 下一步

	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.baidu.mobstat.b.a(this);
	}
	
	public void reBack(View v) {
		finish();
	}

}
