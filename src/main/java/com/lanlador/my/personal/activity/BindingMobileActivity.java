/*
 * Binds a mobile number to the account. A click reads the number, checks it locally, then asks the
 * server whether it is free as request 1. If it is free, request 2 sends a verification code. On
 * "ok" the activity opens FindPasswordAndBindingPhoneActivity with the number and the isBinding
 * flag, then closes. Replies come back through success keyed by request code, and phoneNum carries
 * the number between the two requests.
 */
package com.lanlador.my.personal.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.userinfo.activity.FindPasswordAndBindingPhoneActivity;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;

public class BindingMobileActivity extends BaseActivity {

	private String phoneNum = "";
	@Bind(R.id.bidding_phone_edit)EditText bidding_phone_edit;
	private LoginUserEntity user;
	
	@Override
	public void success(int what, String json) {
		super.success(what, json);
		switch (what) {
		case 1:
			// Request 1 answers with the bare text "1" or "0"; any other reply does nothing here.
			if ("1".equals(json)) {// 手机号可以绑定，发送短信获取验证码
				showProgress();
				SFactory.getMyOperateService().getBindPhoneVerificationCode(callback, 2, phoneNum);
			} else if ("0".equals(json)) {
				SToast.showShort(context, "手机号已被注册！");
			}
			break;
		case 2:
			// Request 2 wraps a string in returnValue; only "often", "ok" and "fail" are acted on.
			NewSingleResult<String> states = new NewSingleResult<>(json, String.class);
			String status = states.returnValue;
			if(status.equals("often")){
				SToast.showShort(context, "获取验证码频繁！");
				break;
			}
			if(status.equals("ok")){
				Intent mIntent = new Intent();
				mIntent.putExtra("isBinding", true);
				mIntent.putExtra("mobilePhoneNum", phoneNum);
				mIntent.setClass(context, FindPasswordAndBindingPhoneActivity.class);
				startActivity(mIntent);
				finish();
				break;
			}
			if(status.equals("fail")){
				SToast.showShort(context, "获取验证码失败！");
				break;
			}
		}
	}
	
	@Override
	public void initData() {
		super.initData();
		// getTitleName also assigns user from the "user" extra, so whether this fallback runs
		// depends on the order in which BaseActivity calls the two methods.
		if (user == null) {
			user = new LoginUserEntity();
			user.loginType = LoginUserEntity.LOGIN_TYPE_PHONE;
		}
	}
	/**
	 * Reads phoneNum, so the caller must set it first; an empty value fails before the format
	 * check runs.
	 */
	private boolean checkInput() {
		if (TextUtils.isEmpty(phoneNum)) {
			SToast.showShort(context, "手机号码不能为空！");
			return false;
		}
		if (!StringUtil.checkPhoneNum(phoneNum)) {
			SToast.showShort(context, "请输入正确的手机号码！");
			return false;
		}
		return true;
	}
	
	@OnClick(R.id.binding_phone_get_verification_code)
	void getVerificationCode(){
		phoneNum = bidding_phone_edit.getText().toString();
		if (checkInput()) {// 本地验证
			showProgress();
			SFactory.getMyOperateService().checkPhone( callback, 1, phoneNum);
		}
	}

	@Override
	public String getTitleName() {
		// Reads the "user" extra as a side effect of supplying the title.
		user=getIntent().getParcelableExtra("user");
		return "绑定手机";
	}

	@Override
	public int getContentViewId() {
		
		return R.layout.binding_phone;
	}
}
