/*
 * Two requests run in order through the shared callback: a tap validates the number and sends
 * checkPhone with code 1, success on code 1 sends the SMS request with code 2, and success on code
 * 2 opens the next screen. phoneNum carries the number between these steps.
 */
package com.lanlador.userinfo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 找回密码第一步：输入注册的手机号（1 检查是否已注册，2 发送验证码），再到验证码和新密码界面
 */
public class FindPasswordActivity extends BaseActivity {

	@Bind(R.id.bidding_phone_edit)EditText bidding_phone_edit;
	/**
	 * Set on each tap and read again in success, so both requests and the next screen use the
	 * number typed at that tap.
	 */
	private String phoneNum = "";

	@Override
	public void success(int what, String json) {
		super.success(what, json);
		switch (what) {
		case 1:
			// Any reply other than "0" or "1" shows nothing.
			if ("0".equals(json)) {// 手机号已注册，发送短信获取验证码
				showProgress();
				SFactory.getMyOperateService().getVerificationCodeOnFindPass(callback, 2, phoneNum);
			} else if ("1".equals(json)) {
				SToast.showShort(context, "手机号未注册！");
			}
			break;
		case 2:
			Intent mIntent = new Intent();
			mIntent.putExtra("isBinding", false);
			mIntent.putExtra("mobilePhoneNum", phoneNum);
			mIntent.setClass(context, FindPasswordAndBindingPhoneActivity.class);
			startActivity(mIntent);
			// finish drops this step, so going back from the next screen skips it.
			finish();
			break;
		}
	}

	@OnClick(R.id.binding_phone_get_verification_code)
	void getVerificationCode() {
		phoneNum = bidding_phone_edit.getText().toString();
		// An empty field is rejected before the format check, so each case gets its own message.
		if (TextUtils.isEmpty(phoneNum)) {
			SToast.showShort(context, "手机号码不能为空！");
		} else if (!StringUtil.checkPhoneNum(phoneNum)) {
			SToast.showShort(context, "请输入正确的手机号码！");
		} else {
			showProgress();
			SFactory.getMyOperateService().checkPhone(callback, 1, phoneNum);
		}
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_find_password);
	}

	@Override
	public int getContentViewId() {
		return R.layout.binding_phone;
	}
}
