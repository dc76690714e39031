/*
 * Declares two knowledge requests: the full list, then a detail list chosen by an int knowledge id
 * and a String of video ids.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface KnowledgeService {
	
	/**获取所有知识点*/
	void getAllKnowledge(RequestCallback mRequestCallback, int reqCode);

	/**获取知识点详情列表*/
	void getKnowledgeDetailList(RequestCallback mRequestCallback, int reqCode, int knowledgeId, String videoIdStr);

}
