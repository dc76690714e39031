/*
 * Declares the requests behind the information feed: listing, detail, collection, likes, comments,
 * publishing text and video posts, location upload, packages, reporting and deleting. All but two
 * methods return void and take a RequestCallback, so their results arrive asynchronously;
 * getAliVedioToken returns its String directly and recordSnookerShared takes a Context instead of
 * a callback.
 */
package com.lanlador.business.service;

import android.content.Context;

import com.zalneto.android.core.util.http.callback.RequestCallback;

import java.io.File;
import java.io.FileNotFoundException;

public interface SnookerService {

	void getInformationById(RequestCallback mRequestCallback, int reqCode, String id);

	/**
	 * 获取资讯详情页推荐的精彩视频和台球头条
	 */
	void getPointOnFirstLoad(RequestCallback mRequestCallback);

	/**
	 * 获取置顶的资讯信息
	 */
	void getStickInformations(RequestCallback mRequestCallback, int reqCode);
	
	/**
	 * 获取资讯信息
	 */
	void getInformationList(RequestCallback mRequestCallback, int reqCode, int type, int pageNo,String title,String informationId);


	void isCollection(RequestCallback mRequestCallback, int reqCode, String infoId, int type);

	/**
	 * Has the same argument shape as toggleLike: an information id, an int type and an isCancel
	 * flag.
	 */
	void toggleCollection(RequestCallback mRequestCallback, int reqCode, String infoId, int type, boolean isCancel);

	/**
	 * FileNotFoundException is a checked exception, so every caller must catch or rethrow it for
	 * an image file that cannot be opened.
	 */
	void uploadInfoPic(RequestCallback mRequestCallback, int reqCode, File image) throws FileNotFoundException;

	/**
	 * pictures is passed as one String rather than as a collection.
	 */
	void publishInfo(RequestCallback mRequestCallback, int reqCode, String title, String content, String pictures,String channel);
	
	/**
	 * 获取视屏上传地址与token
	 */
	String getAliVedioToken(String accessKeyId,String accessKeySecret,String securityToken,String region,String bucket,String filename);
	
	/**
	 * 发布视屏资讯
	 */
	void publishInfoVideo(RequestCallback mRequestCallback, int pubcode, String infoContent, String videoUrl, String topic, String infoType,
			String videoCoverImg);


	/**
	 * The point data arrives as one String, pointJson, whose format is left to the caller.
	 */
	void uploadUserLoction(RequestCallback mRequestCallback, int reqCode,String pointJson);

	void getAllInfoTopic(RequestCallback mRequestCallback, int reqCode);

	void getInfoLikeList(RequestCallback mRequestCallback, int reqCode, String infoId, String pointId, int pageNo);

	/**
	 * Neither this nor getPackage takes any id beyond the callback and request code.
	 */
	void isGetPackage(RequestCallback mRequestCallback, int reqCode);

	void getPackage(RequestCallback mRequestCallback, int reqCode);

	void deleteInformation(RequestCallback mRequestCallback, int reqCode, String infoId);

	/**
	 * 获取评论列表数据
	 */
	void getInfoComments(RequestCallback mRequestCallback, int reqCode, String infoId, int type, String pointId);

	/**
	 * 发表评论
	 */
	void sendInfoComment(RequestCallback mRequestCallback, int reqCode, String infoId, String content);

	/**
	 * 资讯点赞
	 */
	void toggleLike(RequestCallback mRequestCallback, int reqCode, String infoId, int type, boolean isCancel);

	/**
	 * 资讯中心分享成功之后回调
	 */
	void recordSnookerShared(Context mContext, String shareType);

	void complainInformation(RequestCallback mRequestCallback, int reqCode, String cuid, int stuff);

	void deleteComment(RequestCallback mRequestCallback, int reqCode, String commentId);


}
