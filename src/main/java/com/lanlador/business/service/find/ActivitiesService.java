/*
 * Declares the activity-square requests: paged listing, attending, collecting and its reversal,
 * status checks, comments and a paged participant list, each answered through a RequestCallback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface ActivitiesService {
	
	/**
	 * 获取所有活动
	 */
	void getAllActivities(RequestCallback mRequestCallback, int reqCode,int pageNo);


	void attend(RequestCallback mRequestCallback, int reqCode, String movementID);


	/**
	 * These movement calls name their int what, in the position where other methods take reqCode.
	 */
	void collect(RequestCallback mRequestCallback, int what, String movementId);

	void cancelCollect(RequestCallback mRequestCallback, int what, String movementId);

	void isCollected(RequestCallback mRequestCallback, int what, String movementId);

	void isAttended(RequestCallback mRequestCallback, int what, String movementId);


	void addActivityComment(RequestCallback mRequestCallback, int what,
			String movementId, String content);


	void getParticipants(RequestCallback mRequestCallback, int what,
			String mid, int pageNo);

}
