/*
 * Declares one request for an upload token and its settings, chosen by an int type.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface QiniuService {
	/**
	 * 获取七牛上传Token及配置
	 * @param type		类型
     */
	public void  getQiniuToken(RequestCallback callback, int requestId, int type);
}
