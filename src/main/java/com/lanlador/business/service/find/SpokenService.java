/*
 * Declares the interview requests: current, upcoming and past interviews, detail, photos, votes,
 * rankings, publishing, and two parallel comment sets, one for photos and one for interviews. Most
 * calls are keyed by a certificationId, and every one returns void and replies through its
 * RequestCallback.
 */
package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface SpokenService {

	//当前和之后的采访
	void getCurrentAndNextInterviews(RequestCallback mRequestCallback, int reqCode);
	//往期采访
	void getPastInterviews(RequestCallback mRequestCallback, int reqCode, int pageNo);
	//获取certificationId用户的采访详情信息
	void getSpokenDetail(RequestCallback mRequestCallback, int reqCode, String certificationId);
	/**
	 * Takes the same key as getSpokenDetail plus an intervieweeId.
	 */
	void getSpokenAtDetail(RequestCallback mRequestCallback, int reqCode, String certificationId,String intervieweeId);
	//采访列表
	void getSpokenList(RequestCallback mRequestCallback, int reqCode, int pageNo, int position);
	//获取certificationId采访的图片相册
	void getSpokenPhotos(RequestCallback mRequestCallback, int reqCode, String certificationId, int pageNo);
	//点赞或取消赞
	void toggleVote(RequestCallback mRequestCallback, int reqCode, String certificationId, boolean isVoted, boolean isFromDetail);
	//获取certificationId采访的投票列表
	void getSpokenVotes(RequestCallback mRequestCallback, int reqCode, String certificationId, int pageNo);
	//发布采访信息
	void publishSpoken(RequestCallback mRequestCallback, int reqCode, String imgListStr, String spokenId);
	//获取certificationId采访的排名信息，包括我目前的排名
	void getSpokenRanks(RequestCallback mRequestCallback, int reqCode, String certificationId, int pageNo);
	//获取用户相应头衔的certificationId
	void getSpokenDetailByUserId(RequestCallback mRequestCallback, int reqCode, String certificationId);
	//获取当前采访的certificationId采访的我的排名
	void getMySpokenRank(RequestCallback mRequestCallback, int reqCode,String certificationId);
	//评论列表
	void getSpokenPhotoCommentList(RequestCallback mRequestCallback, int reqCode, String certificationId, int pageNo);

	/**
	 * Photo comments pair with the interview set below: list by certificationId and page, send
	 * with a content string, delete by commentId.
	 */
	void sendSpokenPhotoComment(RequestCallback mRequestCallback, int reqCode, String certificationId, String contentStr);

	void deleteSpokenPhotoComment(RequestCallback mRequestCallback, int reqCode, String commentId);



	/**
	 * Mirrors getSpokenPhotoCommentList with the same arguments.
	 */
	void getSpokenInterviewCommentList(RequestCallback mRequestCallback, int reqCode, String certificationId, int pageNo);

	void sendSpokenInterviewComment(RequestCallback mRequestCallback, int reqCode, String certificationId, String contentStr);

	void deleteSpokenInterviewComment(RequestCallback mRequestCallback, int reqCode, String commentId);

	/**
	 * Narrows the photo comments to one commentId and pages with callbackPage in place of pageNo.
	 */
	void getSpokenPhotoReplyCommentList(RequestCallback mRequestCallback, int reqCode, String certificationId, String commentId, int callbackPage);

}
