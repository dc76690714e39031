/*
 * Builds ShareInfoEntity objects for photos, spokesmen, interviews, information posts, activities,
 * clubs, the goods store and app invites, and in the share methods hands each to a new
 * SharePlatFromManager. The get methods build and return the entity without sharing it. Every
 * builder except shareGoodsStore assigns title and tailText before deriving contentText with
 * getPublicMaxContentStr. Missing text or pictures fall back to default wording and a fixed logo
 * URL.
 */
package com.lanlador.publics.share.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lanlador.activity.R;
import com.lanlador.business.url.ShareUrl;
import com.lanlador.business.url.Url;
import com.lanlador.find.club.entity.ClubInfoEntity;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.find.spokenman.entity.SpokesmanImgEntity;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.snooker.entity.PhotoDetail;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.NullUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

/*
 * 类描述：分享内容的生成
 */
public class ShareContentManager {

	/**
	 * 分享图片
	 *
	 */
	public static void shareRecentlyPhoto(final Context context, PhotoDetail information, final IShareStatusListener listener) {
		// Builds through getPhotoShareInfo, then shares in one step with the listener receiving
		// status.
		ShareInfoEntity shareInfoEntity = getPhotoShareInfo(context, information);
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context, listener);
		sharePlatFromManager.toShare(shareInfoEntity);
	}

	/**
	 * 分享代言人
	 *
	 */
	public static void shareSpokerman(final Context context, SpokesmanImgEntity information, final IShareStatusListener listener) {
		ShareInfoEntity shareInfoEntity = getSpokermanShareInfo(context, information);
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context, listener);
		sharePlatFromManager.toShare(shareInfoEntity);
	}

	/**
	 * 分享代言人访谈
	 *
	 */
	public static void shareInterview(final Context context, InterviewEntity information, final IShareStatusListener listener) {
		ShareInfoEntity shareInfoEntity = getShareInfo(context, information);
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context, listener);
		sharePlatFromManager.toShare(shareInfoEntity);
	}

	/**
	 * 生成代言人访谈分享信息
	 *
	 */
	public static ShareInfoEntity getShareInfo(final Context context, InterviewEntity information) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		shareInfoEntity.title = ValuesUtil.getString(context, R.string.share_title_spoken_interview);
		// The tail is a string-resource prefix followed by the interviewee nickName; a null
		// nickName is appended as the text null.
		shareInfoEntity.tailText = ValuesUtil.getString(context, R.string.share_content_spoken_interview_pre) + information.nickName;
		shareInfoEntity.contentTailText = ValuesUtil.getString(context, R.string.share_content_spoken_interview_fol);
		// Unlike the other builders, this one passes the image through reqSmallStr rather than
		// reqOriginalStr.
		shareInfoEntity.imgUrl = StringUtil.reqSmallStr(information.icon);
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		// The link is Url.IP plus the entity's own url, not the ShareUrl.shareChat path with an id
		// used by the photo, spokesman and information builders.
		shareInfoEntity.contentUrl = Url.IP + information.url;
		shareInfoEntity.isInformation = true;
	    // Appending an empty string converts the id to its String form.
	    shareInfoEntity.shareObjectId =  information.spkmanId + "";
		return shareInfoEntity;
	}

	/**
	 * 生成代言人分享信息
	 *
	 */
	public static ShareInfoEntity getSpokermanShareInfo(final Context context, SpokesmanImgEntity information) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		// Only this builder calls clearLocation on the new entity.
		shareInfoEntity.clearLocation();
		String defaultContentText = "寻找代言人";
		String type = ShareUrl.shareChat;
		shareInfoEntity.title ="寻找代言人";
		shareInfoEntity.contentTailText = "下载17SNK台球APP为Ta投票，赢FURY球杆";
		// TextUtils.isEmpty treats null and empty content alike, so both get the default wording.
		if (TextUtils.isEmpty(information.content)) {
			shareInfoEntity.tailText = defaultContentText;
		} else {
			shareInfoEntity.tailText = information.content;
		}
		// For infoId 42 the link is Url.IP, then ShareUrl.shareChat, then 42.
		shareInfoEntity.contentUrl = Url.IP + type + information.infoId;
		if (!TextUtils.isEmpty(information.path)) {
			shareInfoEntity.imgUrl = StringUtil.reqOriginalStr(information.path);
		} else {
			// Without a picture path the fixed logo URL is shared instead.
			shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		}
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		shareInfoEntity.isInformation = true;
		shareInfoEntity.shareObjectId =  information.infoId + "";
		return shareInfoEntity;
	}

	/**
	 * 生成图片分享信息
	 * 
	 */
	public static ShareInfoEntity getPhotoShareInfo(final Context context, PhotoDetail information) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		String defaultContentText = "";
		String type = ShareUrl.shareChat;
		// Type 3 gets the same title, default tail and contentTailText as getSpokermanShareInfo;
		// every other type gets the generic app wording.
		if (information.type == 3) {
			shareInfoEntity.title ="寻找代言人";
			defaultContentText = "寻找代言人";
			shareInfoEntity.contentTailText = "下载17SNK台球APP为Ta投票，赢FURY球杆";
		} else {
			shareInfoEntity.title ="17SNK台球";
			defaultContentText = "分享新鲜球事";
			shareInfoEntity.contentTailText = "下载17SNK台球APP参与更多互动，赢FURY球杆";
		}

		if (TextUtils.isEmpty(information.content)) {
			shareInfoEntity.tailText = defaultContentText;
		} else {
			shareInfoEntity.tailText = information.content;
		}

		if (!TextUtils.isEmpty(information.path)) {
			shareInfoEntity.imgUrl = StringUtil.reqOriginalStr(information.path);
		} else {
			shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		}
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		shareInfoEntity.contentUrl = Url.IP + type + information.infoId;
		shareInfoEntity.isInformation = true;
		shareInfoEntity.shareObjectId =  information.infoId + "";
		return shareInfoEntity;
	}

	/**
	 * 分享图文，前面图文信息准备成功后要调用的方法
	 * 
	 */
	public static void shareInformation(final Context context, InformationEntity informationEntity, boolean isAddInstation, final IShareStatusListener listener) {
		// The informationEntity itself and the isAddInstation flag go on to SharePlatFromManager
		// along with the built entity.
		ShareInfoEntity shareInfoEntity = getInformationShareInfo(context, informationEntity);
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context, listener);
		sharePlatFromManager.shareInformationForAddInstation(shareInfoEntity, isAddInstation, informationEntity);
	}

	/**
	 * 生成图文分享信息
	 *
	 */
	public static ShareInfoEntity getInformationShareInfo(final Context context, InformationEntity informationEntity) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		String defaultContentText = "分享新鲜球事";
		String type = ShareUrl.shareChat;
		shareInfoEntity.title ="17SNK台球";
		shareInfoEntity.contentTailText = "下载17SNK台球APP参与更多互动，赢FURY球杆";
		if (TextUtils.isEmpty(informationEntity.content)) {
			shareInfoEntity.tailText = defaultContentText;
		} else {
			shareInfoEntity.tailText = informationEntity.content;
		}
		// Only the first picture's path becomes the image; otherwise the logo is used.
		if (NullUtil.isNotNull(informationEntity.infoPicsList)) {
			shareInfoEntity.imgUrl = StringUtil.reqOriginalStr(informationEntity.infoPicsList.get(0).path);
		} else {
			shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		}
		shareInfoEntity.contentUrl = Url.IP + type + informationEntity.id;
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		shareInfoEntity.isInformation = true;
		shareInfoEntity.shareObjectId =  informationEntity.id + "";
		return shareInfoEntity;
	}

	/**
	 * 分享活动
	 */
	public static void shareActivities(Context context, String activityTitle, String activityAddress, String activityId, String activityTime) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		shareInfoEntity.title ="17SNK台球";
		shareInfoEntity.contentTailText = "下载17SNK台球APP参与更多活动，赢FURY球杆";
		// With title A, time T and address X the tail reads A, the time label with T, then the
		// address label with X; if NullUtil finds neither title nor time present the tail is
		// empty.
		if (NullUtil.isNotNull(activityTitle) || NullUtil.isNotNull(activityTime)) {
			shareInfoEntity.tailText = activityTitle + " 时间:" + activityTime + "  地点：" + activityAddress;
		} else {
			shareInfoEntity.tailText = "";
		}
		shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		// This link is ShareUrl.shareActivity plus the id, without the Url.IP prefix;
		// isInformation and shareObjectId are not set here, as in the club, invite and goods-store
		// shares.
		shareInfoEntity.contentUrl = ShareUrl.shareActivity + activityId;
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		// No status listener is passed to this manager, unlike the photo, spokesman, interview and
		// information shares.
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context);
		sharePlatFromManager.toShare(shareInfoEntity);
	}
	
	/**
	 * 获取分享的注册邀请信息
	 */
	public static ShareInfoEntity getRegisterShareInfo(final Context context) {
		// Only builds and returns the invite entity; sharing it is left to the caller.
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		shareInfoEntity.title = "17SNK——中国首家台球潮人服务平台";
		shareInfoEntity.tailText = "17SNK台球，台球人的社区，赶紧下一个，咱们一起去打球吧！下载送FURY球杆";
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		shareInfoEntity.contentUrl = ShareUrl.shareAppDownloadUrl;
		return shareInfoEntity;
	}
	
	/**
	 * 分享球馆详情信息
	 */
	public static void toShareClubInfo(Context context, ClubInfoEntity clubInfoEntity) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		shareInfoEntity.title = "17SNK台球";
		shareInfoEntity.contentTailText = "下载17SNK台球APP参与更多活动，赢FURY球杆";
		// A null clubInfoEntity is tolerated at each use: empty tail, logo image and a link ending
		// with an empty id.
		if (clubInfoEntity != null) {
			shareInfoEntity.tailText = clubInfoEntity.name + " 这家球馆确实不错哦~一起去打球吧！地址：" + clubInfoEntity.address;
		} else {
			shareInfoEntity.tailText = "";
		}
		String imgUrlGroup = clubInfoEntity != null ? clubInfoEntity.pictureUrl : null;
		if(!TextUtils.isEmpty(imgUrlGroup)){
			// pictureUrl is split on semicolons; for a.jpg;b.jpg only a.jpg goes to
			// reqOriginalStr.
			shareInfoEntity.imgUrl = StringUtil.reqOriginalStr(imgUrlGroup.split(";")[0]);
		}else{
			shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
		}
		shareInfoEntity.contentUrl = ShareUrl.shareClub + (clubInfoEntity != null ? clubInfoEntity.id : "");
		shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr();
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context);
		sharePlatFromManager.toShare(shareInfoEntity);				
	}
	
	/**
	 * 分享球具店中秒抢活动的精彩瞬间
	 */
	public static void shareGoodsStore(Context context) {
		ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
		// Unlike the others, contentText comes straight from a string resource instead of
		// getPublicMaxContentStr, and no tailText is set.
		shareInfoEntity.title = ValuesUtil.getString(context, R.string.equipment_store_rush_success_share_title);
		shareInfoEntity.imgUrl = "http://www.share-logo.example/static/images/logo.png"; 
		shareInfoEntity.contentText = ValuesUtil.getString(context, R.string.bidding_clubs_rush_success_share_content);
		shareInfoEntity.contentUrl = ShareUrl.goodsStore;
		SharePlatFromManager sharePlatFromManager = new SharePlatFromManager(context);
		sharePlatFromManager.toShare(shareInfoEntity);		 
	}
}
