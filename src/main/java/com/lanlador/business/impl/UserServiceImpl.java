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
import com.lanlador.util.UserUtil;

/**
 * Methods here that take a Context give no callback of the caller's; each response goes to a new
 * RequestCallback2 built from that context.
 */
public class UserServiceImpl implements UserService {

	@Override
	public void uploadLoginInfo(Context context) {
		Params params = new Params("device", "android");
		OkHttpUtil.post(AppConfig.IP + "user/login/ip/post", params, new RequestCallback2(context));
	}

	@Override
	public void uploadDeviceInfo(Context context) {
		Params params = new Params("deviceId", AppUtil.getUniquePsuedoID());
		params.put("deviceType", 1);// 1 android
		// Release and model are each prefixed with "Android ", so release 9 is sent as "Android
		// 9".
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
		Params params = new Params("userId",UserUtil.getUserId());
		params.put("clientId",clientId);
		// This is the only PUT here; the Getui client id is sent together with the current userId.
		OkHttpUtil.put(AppConfig.IP + "message/getui/clientid/user", params, new RequestCallback2(context));
	}
	
}
