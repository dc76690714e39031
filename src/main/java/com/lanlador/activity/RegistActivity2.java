/*
 * Supplies a "user" extra when the intent has none, before Regist2Activity.onCreate reads it. The
 * RegisterInfo is built from the phone number and nickname of a RegistActivity found in
 * ApplicationConfig.activityStack.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lanlador.model.RegisterInfo;

/**
 * 注册第二步（验证码和密码），由第一步 RegistActivity 在服务器接受手机号后打开。
 * 第一步不传用户对象，这里按它填写的手机号和昵称补上，再交给 Regist2Activity。
 */
public class RegistActivity2 extends Regist2Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (getIntent().getSerializableExtra("user") == null) {
			RegisterInfo user = new RegisterInfo();
			// With several matching instances the last one iterated wins; with none, the user has
			// no mobile or nickname.
			for (Activity activity : ApplicationConfig.activityStack) {
				if (activity instanceof RegistActivity) {
					user.setMobile(((RegistActivity) activity).phoneNumber);
					user.setNickname(((RegistActivity) activity).nickname);
				}
			}
			getIntent().putExtra("user", user);
		}
		// Called last so the parent's onCreate already sees the extra.
		super.onCreate(savedInstanceState);
	}
}
