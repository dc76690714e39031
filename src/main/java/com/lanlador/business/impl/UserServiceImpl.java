/*
 * Sends user and device requests: login and device reporting, push client id, chat-account
 * registration, share content, random avatar, sign-up, login and SMS code. The methods that take a
 * Context post with a RequestCallback2 built from it and return nothing to the caller. The others
 * pass the caller's callback and what to the request. login, regist and getRegistVerificationCode
 * use the Params and OkHttpUtil from com.lanlador.base.http against Url.IP_CRM, while the rest use
 * the core library against AppConfig.IP.
 */
package com.lanlador.business.impl;

import android.content.Context;
import android.os.Build;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.AppUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.service.UserService;
import com.lanlador.business.url.Url;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.UserUtil;

import java.util.HashMap;

public class UserServiceImpl implements UserService {

	@Override
	public void uploadLoginInfo(Context context) {
		Params params = new Params("device", "android");
		OkHttpUtil.post(AppConfig.IP + "user/login/ip/post", params, new RequestCallback2(context));
	}

	@Override
	public void uploadDeviceInfo(Context context) {
		// The device id comes from AppUtil.getUniquePsuedoID, and the release and model strings
		// are prefixed with the literal Android; a release of 13 becomes Android 13.
		Params params = new Params("deviceId", AppUtil.getUniquePsuedoID());
		params.put("deviceType", 1);// 1 android
		params.put("deviceDesc", "Android "+Build.VERSION.RELEASE);
		params.put("deviceModel", "Android "+Build.MODEL);
		OkHttpUtil.post(AppConfig.IP + "appconfig/device", params, new RequestCallback2(context));
	}

	@Override
	public void registerImUser(RequestCallback callback, int what,String userName) {
		Params params = new Params("username", userName);
		OkHttpUtil.post(AppConfig.IP + "message/easemob/regist", params, callback, what);
	}

	@Override
	public void getRegisterShareContent(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP + "user/get/regist/share/content", callback, what);
	}

	@Override
	public void getRandomUserPic(RequestCallback callback, int what) {
		OkHttpUtil.get(AppConfig.IP + "user/avatar/random", callback, what);
	}

	@Override
	public void updateGetuiClientId(Context context,String clientId) {
		// Uses PUT, and the user id is read at call time, so calling this before login sends
		// whatever id UserUtil returns then.
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("clientId",clientId);
		OkHttpUtil.put(AppConfig.IP + "message/getui/clientid/user", params, new RequestCallback2(context));
	}

	/**
	 * The reply's returnValue is the user (older {state,message,returnValue} form).
	 */
	@Override
	public void login(RequestCallback callback, int what, HashMap<String, String> map) {
		com.lanlador.base.http.Params params = new com.lanlador.base.http.Params();
		// putAll adds every entry of map, so keys are sent exactly as the caller names them.
		params.putAll(map);
		com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "rm/userinfo/login", params, callback, what);
	}

	/**
	 * The avatar goes as the file part "headFile", the rest as form fields.
	 */
	@Override
	public void regist(RequestCallback callback, int what, LoginUserEntity user) {
		com.lanlador.base.http.Params params = new com.lanlador.base.http.Params();
		params.put("mobile", user.mobile);
		params.put("nickname", user.nickname);
		params.put("password", user.password);
		// user.member must be non-null because sex is read through it; mobile, nickname and
		// password are put without checks.
		params.put("sex", user.member.sex);
		// loginType is turned into text before being put.
		params.put("loginType", String.valueOf(user.loginType));
		// A null openId leaves the key out entirely instead of sending an empty value.
		if (user.openId != null) params.put("openId", user.openId);
		com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "rm/userinfo/regist", "headFile", user.headFile, params, callback, what);
	}

	/**
	 * The reply is the code itself, which the registration screen compares with the typed one.
	 */
	@Override
	public void getRegistVerificationCode(RequestCallback callback, int what, String mobile) {
		com.lanlador.base.http.Params params = new com.lanlador.base.http.Params();
		params.put("mobile", mobile);
		// Only the mobile number is posted, with no check on its format.
		com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "rm/userinfo/regist/sms", params, callback, what);
	}
}
