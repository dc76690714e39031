/*
 * Declares the two settings requests, recommended apps and feedback, both answered asynchronously
 * through a RequestCallback with a request code.
 */
package com.lanlador.business.service.my;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface MySettingService {
	
	/**
	 * 获取推荐APP的列表 
	 */
	void getRecommendApps(RequestCallback mRequestCallback, int reqCode);

	/**
	 * 发送意见反馈
	 */
	void sendAppFeedback(RequestCallback mRequestCallback, int reqCode, String content);
}
