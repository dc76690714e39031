/*
 * Declares the lecturer requests: a paged list, publishing a profile, a lecturer check and related
 * content, all answered through a RequestCallback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface ForumService {
	//获取讲课人信息列表
	public void getLecturerList(RequestCallback mRequestCallback, int reqCode, int pageNo);

	public void publishLecturerInfo(RequestCallback mRequestCallback,int reqCode, String honorTitle, String title,String introduction, String profilePhoto,String imgLiList,String link);

	public void isLecturer(RequestCallback mRequestCallback,int reqCode);

	/**
	 * collected is an int rather than a boolean.
	 */
	public void getLecturerInfoRelatedContentList(RequestCallback mRequestCallback, int reqCode, String pointId, int collected);

}
