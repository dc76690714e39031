/*
 * Declares the information-feed requests: publishing, collecting and liking, comments, interviews,
 * recommendation and user lists, video, and read counts. Most methods take a RequestCallback and
 * an int requestId first and return void. uploadUserLoction and postInfoReadQuantity take a
 * callback but no requestId, and recordSnookerShared takes an Android Context and an id with no
 * callback at all. Paged lists take an int page, mostly together with an orderId String.
 */
package com.lanlador.business.service;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.info.entity.InfoPublishEntity;

public interface InfoService {

	void publish(RequestCallback callBack, int requestId, InfoPublishEntity infoPublishEntity);
	/**
	 * addCollect with cancelCollect, and addLike with cancelLike, form pairs, and each pair takes
	 * the same informationId String.
	 */
	void addCollect(RequestCallback callBack, int requestId, String informationId);
	void cancelCollect(RequestCallback callBack, int requestId, String informationId);
	void addLike(RequestCallback callBack, int requestId, String informationId);
	void cancelLike(RequestCallback callBack, int requestId, String informationId);
	void deleteComment(RequestCallback callBack, int requestId, String commentId);
	void deleteInformation(RequestCallback callBack, int requestId, String informationId);
	void getCurrentInterview(RequestCallback callBack, int requestId);
	void getNextInterview(RequestCallback callBack, int requestId);

	void getInformationById(RequestCallback callBack, int requestId, String informationId);
	void getInfoRecommendRelevance(RequestCallback callBack, int requestId, String infoId);
	/**
	 * This is the only paged list here that takes no orderId beside the page.
	 */
	void getInfoRecommendList(RequestCallback callBack, int requestId, int page);
	void getInfoNewsList(RequestCallback callBack, int requestId, int page, String orderId);
	void getInfoOfficeList(RequestCallback callBack, int requestId, int page, String orderId);
	void getInfoComments(RequestCallback callBack, int requestId, String informationId, int page, String orderId);
	void getInfoLikeList(RequestCallback callBack, int requestId, String informationId, int page, String orderId);
    void sendInfoComment(RequestCallback callBack, int requestId, String informationId, String content);
    /**
     * Takes no requestId, and the location is passed as one String.
     */
    void uploadUserLoction(RequestCallback callBack, String location);
    void getInfoUnReadCount(RequestCallback callBack,int requestId);
    void getPastInterviews(RequestCallback callBack, int requestId, int page, String orderId);
    void getInfoFocusUserList(RequestCallback callBack, int requestId, int page, String orderId);
    void getQiniuVideoToken(RequestCallback callBack, int requestId);
    void getInfoVideoUrl(RequestCallback callBack,int requestId,String videoUrl);
    void getInfoRecommendUserList(RequestCallback callBack,int requestId,int page, String orderId);
    void getInfoAllUserList(RequestCallback callBack,int requestId,int page, String orderId);
    void getCelebrities(RequestCallback callBack,int requestId);
    /**
     * Takes an Android Context and an id but no callback, and returns nothing, so no reply comes
     * back to the caller through this call.
     */
    void recordSnookerShared(Context context,String id);
	void postInfoReadQuantity(RequestCallback callBack,String id);
}
