/*
 * Asks the backend whether an app update or a patch update exists, returning the String from
 * OkHttpUtil.postAsyn directly instead of taking a callback.
 */
package com.lanlador.business.impl;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.lanlador.business.service.UpdateService;
import com.lanlador.my.setting.update.VersionUtil;

public class UpdateServiceImpl implements UpdateService {

	@Override
	public String checkUpdate(String versionCode) {
		Params params = new Params();
		params.put("versionCode", versionCode);
		// clientType is always the literal Android.
		params.put("clientType", "Android");
		return OkHttpUtil.postAsyn(AppConfig.IP + "appconfig/version/app/check/app/update", params);
	}

	@Override
	public String checkPatchUpdate(int patch, Context context) {
		Params params = new Params();
		params.put("patchCode", patch);
		// The installed version code is read through the given context and sent as text, alongside
		// the numeric patch code.
		params.put("versionCode", String.valueOf(VersionUtil.getVersionCode(context)));
		return OkHttpUtil.postAsyn(AppConfig.IP + "appconfig/version/app/android/patch", params);
	}
	

}
