/*
 * Requests a token from the appconfig token path for the given prefixId, and the result arrives
 * only through the callback.
 */
package com.lanlador.business.impl;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.QiniuService;

public class QiniuServiceImpl implements QiniuService {
	@Override
	public void getQiniuToken(RequestCallback callback ,int what, int prefixId) {
		Params params = new Params();
		// prefixId is the only field sent, with no user id.
		params.put("prefixId", prefixId);
		OkHttpUtil.get(AppConfig.IP + "appconfig/qiniu/token", params, callback, what);
	}
	


}
