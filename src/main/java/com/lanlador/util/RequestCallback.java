package com.lanlador.util;

/**
 * 头像上传等请求的回调。handleResult 的 requestType 为 1 时 result 是头像地址（"-1" 表示失败），
 * 其它类型时 result 是错误信息。
 */
public interface RequestCallback {

	default void handleResult(int requestType, String result) {
		onAvatarUploaded(requestType == 1 && !"-1".equals(result) ? 1 : 0, result);
	}

	/**
	 * resCode 1：data 是新头像地址；否则 data 是错误信息
	 */
	default void onAvatarUploaded(int resCode, String data) {
	}
}
