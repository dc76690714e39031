/*
 * Sends the settings screen's two requests: each method fills a Params map and posts it with
 * OkHttpUtil to an endpoint under Url.IP_HINTERFACE, passing the caller's RequestCallback and
 * request code so the reply comes back to that callback.
 */
package com.lanlador.business.impl.my;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.my.MySettingService;
import com.lanlador.business.url.Url;
import com.lanlador.my.setting.update.VersionUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.util.UserUtil;

public class MySettingServiceImpl implements MySettingService {

	@Override
	public void getRecommendApps(RequestCallback callback, int ReqCode) {
		Params param = new Params();
		param.put("advertiseType", "APP");
		param.put("postionId", "2");
		param.put("mybColumn", "*");
		OkHttpUtil.post(Url.IP_HINTERFACE+"new/advertise/list","/new/advertise/list", param, callback, ReqCode);
	}

	@Override
	public void sendAppFeedback(RequestCallback callback, int ReqCode, String feedback) {
		Params params = new Params();
		params.put("suggest", feedback);
		params.put("userId", UserUtil.getUserId());
		params.put("type", "Android");
		// The version name is read with the callback's own context, so sending feedback needs a
		// callback that can supply one.
		params.put("version", VersionUtil.getVersionName(callback.getContext()));
		OkHttpUtil.post(Url.IP_HINTERFACE+"new/suggestion/add", "/new/suggestion/add",params, callback, ReqCode);
	}
}
