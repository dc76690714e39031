package com.lanlador.util;

/**
 * 旧接口请求的回调。statusCode 1：returnValue 是服务器回复原文；否则是错误信息。
 */
public interface ResponseCallback {

	default void onResponse(int statusCode, String returnValue) {
		onUserInfoResult(statusCode, statusCode == 1 ? StringUtil.parseResult(returnValue) : returnValue);
	}

	/**
	 * resCode 1：data 是用户信息（"" 表示没有）；否则 data 是错误信息
	 */
	default void onUserInfoResult(int resCode, String data) {
	}
}
