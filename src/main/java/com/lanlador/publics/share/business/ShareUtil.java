/*
 * Static share entry points: each method fills a new ShareInfoEntity with the title, text, image
 * and link for one kind of content, then hands it to ShareService. Methods that take a platform
 * name go through toPlatform, which resolves the name with ShareSDK.getPlatform and shares
 * straight to that platform; the others call share without a platform. Only shareWXSmallProject
 * bypasses ShareService and sends a WeChat mini program share itself.
 */
package com.lanlador.publics.share.business;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.business.url.ShareUrl;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InitMenuEntity;
import com.lanlador.my.social.entity.AlbumPictureEntity;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.listener.ShareStatusListener;

/**
 * 分享入口: builds the ShareInfoEntity of each kind of content and hands it to ShareService, to
 * the share panel or, when a platform name is given, straight to that platform.
 */
public class ShareUtil {
    /**
     * Title for shares that have no content title of their own.
     */
    private static final String APP_TITLE = "17SNK台球";

    /**
     * 分享资讯, optionally with the 站内 entry that reposts it.
     */
    public static void shareInformation(Context context, InfoEntity infoEntity, boolean isAddInstation) {
        // The InfoEntity goes to ShareService together with the share info built from it.
        new ShareService(context).shareInformation(getInformationShareInfo(context, infoEntity), infoEntity, isAddInstation);
    }

    /**
     * 资讯详情页分享, with the collect entry whose label follows isCollected.
     */
    public static void shareInformationOnDetail(Context context, InfoEntity infoEntity, boolean isAddInstation, boolean isCollected, SCallBackNoParams callBack) {
        // The isCollected flag and callBack go to ShareService, which decides when callBack runs.
        new ShareService(context).shareInformationOnDetail(getInformationShareInfo(context, infoEntity), infoEntity, isAddInstation, isCollected, callBack);
    }

    /**
     * 分享采访; a null listener leaves the result to ShareService's toasts.
     */
    public static void shareInterview(Context context, InfoEntity infoEntity, ShareStatusListener listener) {
        ShareInfoEntity shareInfoEntity = getInformationShareInfo(context, infoEntity);
        // Keeps the information fields and isInformation, and also marks the share as an
        // interview.
        shareInfoEntity.isInterview = true;
        new ShareService(context, listener).share(shareInfoEntity);
    }

    /**
     * Share title and text come from the entity's share fields, else its title and epitome.
     */
    private static ShareInfoEntity getInformationShareInfo(Context context, InfoEntity infoEntity) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        // When shareTitle fails NullUtil.isNotNull, the title is used, and a null title becomes an
        // empty string; the text follows the same rule with epitome.
        shareInfoEntity.title = NullUtil.isNotNull(infoEntity.shareTitle) ? infoEntity.shareTitle : orEmpty(infoEntity.title);
        shareInfoEntity.contentText = NullUtil.isNotNull(infoEntity.shareContent) ? infoEntity.shareContent : orEmpty(infoEntity.epitome);
        if (NullUtil.isNotNull(infoEntity.infoPictures)) {
            // Only the first picture becomes the share image; without pictures, imgUrl stays
            // unset.
            shareInfoEntity.imgUrl = infoEntity.infoPictures.get(0).url;
        }
        // For example, an infoId of 42 gives the snookerDetail url followed by 42.
        shareInfoEntity.contentUrl = ShareUrl.snookerDetail + infoEntity.infoId;
        // The information flag and the item id mark which information item the share is about.
        shareInfoEntity.isInformation = true;
        shareInfoEntity.shareObjectId = orEmpty(infoEntity.infoId);
        return shareInfoEntity;
    }

    /**
     * 分享挖到的宝藏
     */
    public static void shareDigTreasure(Context context, String treasureId, String money, String platformName) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        // For example, money 5元 gives 我在17SNK挖到了5元，快来一起挖宝吧！
        shareInfoEntity.contentText = "我在17SNK挖到了" + money + "，快来一起挖宝吧！";
        shareInfoEntity.contentUrl = ShareUrl.digTreasure + treasureId;
        // No listener is passed, so the outcome is left to ShareService.
        toPlatform(context, shareInfoEntity, platformName, null);
    }

    /**
     * 分享金球视频 with the share block the web page sent.
     */
    public static void shareGoldVideo(Context context, InitMenuEntity.ShareBean.ShareContentBean shareContent, String platformName) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(shareContent.shareTitle);
        shareInfoEntity.contentText = orEmpty(shareContent.shareSubtitle);
        // shareIcon is not defaulted, so a null icon means no image.
        shareInfoEntity.imgUrl = shareContent.shareIcon;
        shareInfoEntity.contentUrl = orEmpty(shareContent.shareUrl);
        toPlatform(context, shareInfoEntity, platformName, null);
    }

    /**
     * 分享评级赛战绩
     */
    public static void shareOdds(Context context, String platformName, String title, String content, String gameId) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(title);
        shareInfoEntity.contentText = orEmpty(content);
        // The gameId is appended to the rating share link.
        shareInfoEntity.contentUrl = DeclareUrl.getThe_Ratings_Are_Shared_WeChat_Comment + gameId;
        toPlatform(context, shareInfoEntity, platformName, null);
    }

    /**
     * 分享装备; a successful share is counted for the product.
     */
    public static void shareEquipmentInfo(Context context, ProductEntity productEntity) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(productEntity.name);
        shareInfoEntity.contentText = orEmpty(productEntity.epitome);
        shareInfoEntity.imgUrl = productEntity.coverImgUrl;
        shareInfoEntity.contentUrl = ShareUrl.shareEquipment + productEntity.productId;
        // The product flag and productId mark the share for ShareService.
        shareInfoEntity.isProduct = true;
        shareInfoEntity.shareObjectId = orEmpty(productEntity.productId);
        new ShareService(context).share(shareInfoEntity);
    }

    /**
     * 分享球房
     */
    public static void shareClubInfo(Context context, ClubEntity clubEntity) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(clubEntity.name);
        // The text joins the club name, a fixed recommendation and the address.
        shareInfoEntity.contentText = clubEntity.name + " 这家球馆确实不错哦~一起去打球吧！地址：" + orEmpty(clubEntity.address);
        shareInfoEntity.imgUrl = clubEntity.logoUrl;
        // The club id is appended to the club share link.
        shareInfoEntity.contentUrl = ShareUrl.shareClub + clubEntity.id;
        new ShareService(context).share(shareInfoEntity);
    }

    /**
     * 分享活动
     */
    public static void shareActivities(Context context, String title, String address, String activityId, String beginTime) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(title);
        // For example, beginTime 19:00 and address 北京 give 时间:19:00  地点：北京.
        shareInfoEntity.contentText = "时间:" + orEmpty(beginTime) + "  地点：" + orEmpty(address);
        // The activityId is appended to the activity share link; this share opens the panel, since
        // no platform is given.
        shareInfoEntity.contentUrl = ShareUrl.shareActivity + activityId;
        new ShareService(context).share(shareInfoEntity);
    }

    /**
     * 分享会员日活动
     */
    public static void shareAppActivity(Context context, String platformName, ShareStatusListener listener) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        shareInfoEntity.contentText = "17SNK会员日，一起来领K金！";
        // A fixed link, so every member-day share points to the same page.
        shareInfoEntity.contentUrl = ShareUrl.activityShareSuccess;
        toPlatform(context, shareInfoEntity, platformName, listener);
    }

    /**
     * 分享专享卡活动
     */
    public static void shareExclusiveActivity(Context context, String platformName, String shareUrl) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        shareInfoEntity.contentText = "17SNK专享卡，打球更优惠！";
        // The link is whatever the caller passes, or empty.
        shareInfoEntity.contentUrl = orEmpty(shareUrl);
        toPlatform(context, shareInfoEntity, platformName, null);
    }

    /**
     * 分享订单
     */
    public static void shareOrder(Context context, String orderName, String orderNo) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        shareInfoEntity.contentText = orEmpty(orderName);
        // Order shares open the share panel, with the order number appended to the order link.
        shareInfoEntity.contentUrl = ShareUrl.orderShare + orderNo;
        new ShareService(context).share(shareInfoEntity);
    }

    /**
     * 分享等级证书
     */
    public static void shareGetLevel(Context context, String platformName, String shareUrl, String content, String title) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = orEmpty(title);
        shareInfoEntity.contentText = orEmpty(content);
        shareInfoEntity.contentUrl = orEmpty(shareUrl);
        // The share goes straight to the named platform, with no listener.
        toPlatform(context, shareInfoEntity, platformName, null);
    }

    /**
     * 分享注册邀请
     */
    public static void shareRegist(Context context, String contentText, String contentUrl, Platform platform, ShareStatusListener listener) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        shareInfoEntity.contentText = orEmpty(contentText);
        shareInfoEntity.contentUrl = orEmpty(contentUrl);
        // The Platform object is used as given, whereas toPlatform looks one up by name.
        new ShareService(context, listener).share(shareInfoEntity, platform);
    }

    /**
     * 分享相册图片
     */
    public static void shareRecentlyPhoto(Context context, AlbumPictureEntity albumPictureEntity, ShareStatusListener listener) {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
        shareInfoEntity.title = APP_TITLE;
        // Without content, the text falls back to a fixed phrase.
        shareInfoEntity.contentText = NullUtil.isNotNull(albumPictureEntity.content) ? albumPictureEntity.content : "分享新鲜球事";
        shareInfoEntity.imgUrl = albumPictureEntity.url;
        // Album photos link to the information detail of their infoId and are marked as
        // information, like shareInformation.
        shareInfoEntity.contentUrl = ShareUrl.snookerDetail + albumPictureEntity.infoId;
        shareInfoEntity.isInformation = true;
        shareInfoEntity.shareObjectId = orEmpty(albumPictureEntity.infoId);
        new ShareService(context, listener).share(shareInfoEntity);
    }

    /**
     * 分享挑战书到微信小程序 page WX_SHARE_SMALLPROGREM + letterId.
     */
    public static void shareWXSmallProject(String letterId, PlatformActionListener listener) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // This share type makes WeChat open the mini program page at wxPath rather than a web
        // link.
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
        shareParams.setTitle("17SNK挑战书");
        shareParams.setText("有人向你发起了挑战，快来应战吧！");
        shareParams.setWxPath(DeclareUrl.WX_SHARE_SMALLPROGREM + letterId);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is set before share so it hears this share's result.
        wechat.setPlatformActionListener(listener);
        wechat.share(shareParams);
    }

    private static void toPlatform(Context context, ShareInfoEntity shareInfoEntity, String platformName, ShareStatusListener listener) {
        // ShareSDK.getPlatform turns the name into the Platform that ShareService shares to
        // directly.
        new ShareService(context, listener).share(shareInfoEntity, ShareSDK.getPlatform(platformName));
    }

    private static String orEmpty(String s) {
        // Keeps null fields out of titles, texts and links by turning them into empty strings.
        return s == null ? "" : s;
    }
}
