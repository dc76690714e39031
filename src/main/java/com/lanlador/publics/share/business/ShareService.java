/*
 * Builds and shows the ShareSDK one-key share panel for a ShareInfoEntity and reacts to the share
 * result. Results reported through the PlatformActionListener methods are posted as messages, and
 * handleMessage turns them into point rewards, server share records, and either the caller's
 * ShareStatusListener or a toast. WeChat results instead arrive through the static
 * WXEntryActivity.wechatShareListener slot, which the share methods fill with this service's
 * listener. Both paths read the shareInfoEntity field, so every entry point stores its entity
 * before the panel opens.
 */
package com.lanlador.publics.share.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.activity.wxapi.WXEntryActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.activity.InfoPublishActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.listener.ShareStatusListener;
import com.lanlador.publics.share.listener.WechatShareListener;
import com.lanlador.util.UserUtil;
import com.view.onekeyshare.OnekeyShare;

import java.util.HashMap;

/**
 * 分享服务
 */
public class ShareService implements Handler.Callback,PlatformActionListener {
	private Context context;
	/**
	 * When null, results are shown as toasts instead of being passed on.
	 */
	private ShareStatusListener shareStatusListener;
	private WechatShareListener wechatShareListener;
	private ShareInfoEntity shareInfoEntity;
	/**
	 * Gates the point reward on success; nothing here sets it to false.
	 */
	private boolean addShareScore = true;
	
	public ShareService(Context context) {
		this.context = context;

		initWeixinShareCallback();
	}

	public ShareService(Context context, ShareStatusListener shareStatusListener) {
		this.context = context;
		this.shareStatusListener = shareStatusListener;

		initWeixinShareCallback();
	}

	/**
	 * Mirrors handleMessage for WeChat shares, except that a successful share does not update the
	 * product share count.
	 */
	private void initWeixinShareCallback(){
		wechatShareListener = new WechatShareListener() {
			
			@Override
			public void shareSuccess() {
				if(addShareScore && UserUtil.isLogin()){
					//分享成功后增加积分
					SFactory.getMyAccountService().addIntegralAfterShare(context);
				}
				//资讯分享后给后台发请求
				if(shareInfoEntity.isInformation){
					SFactory.getInfoService().recordSnookerShared(context, shareInfoEntity.shareObjectId);
				}

				if (shareStatusListener != null) {
					shareStatusListener.shareSuccess(ShareSDK.getPlatform(Wechat.NAME));
				} else {
					SToast.showString(context, R.string.share_completed);
				}
			}

			@Override
			public void shareFailed() {
				if (shareStatusListener != null) {
					shareStatusListener.shareFailed(ShareSDK.getPlatform(Wechat.NAME));
				} else {
					SToast.showString(context, R.string.share_failed);
				}
			}

			@Override
			public void shareCancel() {
				if (shareStatusListener != null) {
					shareStatusListener.shareCancel(ShareSDK.getPlatform(Wechat.NAME));
				} else {
					SToast.showString(context, R.string.share_canceled);
				}
			}
		};
	}
	
	
	@Override
	public boolean handleMessage(Message msg) {
		// msg.what follows the codes set in onComplete, onError and onCancel: 1 success, 2 error,
		// 3 cancel. Any other value does nothing.
		Platform platForm = (Platform) msg.obj;
		switch (msg.what) {
		case 1: {
			//分享成功
			if(addShareScore && UserUtil.isLogin()){
				//分享成功后增加积分
				SFactory.getMyAccountService().addIntegralAfterShare(context);
			}
			//资讯分享后给后台发请求
			if(shareInfoEntity.isInformation){
				SFactory.getInfoService().recordSnookerShared(context, shareInfoEntity.shareObjectId);
			}

			if (shareStatusListener != null) {
				shareStatusListener.shareSuccess(platForm);
			} else {
				SToast.showString(context, R.string.share_completed);
			}

			//添加球馆商品分享次数
			if (shareInfoEntity.isProduct) {
				// Product shares also bump the store's share count, after the listener or toast
				// has run.
				SFactory.getStoreService().getEquipmentsShareCount(context, shareInfoEntity.shareObjectId);
			}

			
		}
			break;			
		case 2: {
			// 失败
			if (shareStatusListener != null) {
				shareStatusListener.shareFailed(platForm);

			} else {
				SToast.showString(context, R.string.share_failed);
			}
		}
			break;
		case 3: {
			// 取消
			if (shareStatusListener != null) {
				shareStatusListener.shareCancel(platForm);

			} else {
				SToast.showString(context, R.string.share_canceled);
			}
		}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> hashMap) {
		// The SDK result is not handled here; it is posted through UIHandler so that handleMessage
		// processes it with the platform attached.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		Message msg = new Message();
		msg.what = 2;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = 3;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	/**
	 * isAddInstation adds an in-app item to the panel that opens InfoPublishActivity with infoType
	 * 8 and the given infoEntity, without checking login.
	 */
	public void shareInformation(ShareInfoEntity shareInfoEntity, InfoEntity infoEntity, boolean isAddInstation){
		this.shareInfoEntity = shareInfoEntity;
		
		OnekeyShare oks = getOneKeyShare(shareInfoEntity);

		// Set before show so that a WeChat share from this panel reports back to this service.
		WXEntryActivity.wechatShareListener = wechatShareListener;
		if (isAddInstation) {
			Bitmap instationLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ssdk_logo_grid_custom_instation);
			String instationLabel = "站内";
			View.OnClickListener instationListenner = v -> {
				Intent in = new Intent();
				in.setClass(context, InfoPublishActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("infoType", 8);
				bundle.putParcelable("infoEntity", infoEntity);
				in.putExtras(bundle);
				context.startActivity(in);
			};
			oks.setCustomerLogo(instationLogo, instationLabel, instationListenner);
		}
		
		oks.show(context);
	}
	
	/**
	 * 在分享页面上加个分享和收藏
	 * @param shareInfoEntity
	 * @param infoEntity
	 * @param isAddInstation
	 * @param isCollected
	 * @param callBack
	 */
	public void shareInformationOnDetail(ShareInfoEntity shareInfoEntity, InfoEntity infoEntity, boolean isAddInstation, boolean isCollected, SCallBackNoParams callBack){
		this.shareInfoEntity = shareInfoEntity;
		OnekeyShare oks = getOneKeyShare(shareInfoEntity);
		
		WXEntryActivity.wechatShareListener = wechatShareListener;
		if (isAddInstation) {
			Bitmap instationLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ssdk_logo_grid_custom_instation);
			String instationLabel = "站内";
			View.OnClickListener instationListenner = v -> {
				// Unlike shareInformation, this in-app item opens the publish screen only when
				// isLogin(context) returns true.
				if(UserUtil.isLogin(context)){
					Intent in = new Intent();
					in.setClass(context, InfoPublishActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("infoType", 8);
					bundle.putParcelable("infoEntity", infoEntity);
					in.putExtras(bundle);
					context.startActivity(in);
				}
			};
			oks.setCustomerLogo(instationLogo, instationLabel, instationListenner);
		}
		
		Bitmap collectLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ssdk_logo_grid_custom_collect);
		//根据状态显示取消收藏/收藏
		String collectLabel = isCollected ? context.getString(R.string.collection_cancel) : context.getString(R.string.collection);
		// The collect item only invokes callBack; its label reflects isCollected as passed in and
		// is not updated by the click.
		View.OnClickListener clickListenner = (View view) -> callBack.onCallBack();
		oks.setCustomerLogo(collectLogo, collectLabel, clickListenner);
		oks.show(context);
	}
	
	
	/**
	 * An empty imgUrl is replaced with the default logo on the caller's own entity, so the change
	 * remains after this call.
	 */
	public void share(ShareInfoEntity shareInfoEntity) {
		this.shareInfoEntity = shareInfoEntity;
		//系统默认使用的图片
		if(TextUtils.isEmpty(shareInfoEntity.imgUrl))
			shareInfoEntity.imgUrl = "https://img.cue-app.example/logo.png";
		
		OnekeyShare oks = getOneKeyShare(shareInfoEntity);
		
		WXEntryActivity.wechatShareListener = wechatShareListener;
		
		oks.show(context);
	}
	
	public void share(ShareInfoEntity shareInfoEntity, Platform selectPlatForm) {
		this.shareInfoEntity = shareInfoEntity;
		
		// Passing the platform name makes getOneKeyShare set that platform as the panel's target.
		OnekeyShare oks = getOneKeyShare(shareInfoEntity, selectPlatForm.getName());
		
		// Only a WeChat target replaces the static WeChat listener; other targets leave whatever
		// listener was set before.
		if (selectPlatForm.getName().equals(Wechat.NAME)) {
			WXEntryActivity.wechatShareListener = wechatShareListener;
		}
		
		oks.show(context);
	}

	private OnekeyShare getOneKeyShare(ShareInfoEntity shareInfoEntity){
		return getOneKeyShare(shareInfoEntity, null);
	}
	
	/**
	 * Copies the entity's fields into a new OnekeyShare, registers this service as the result
	 * callback, and adjusts text per platform at share time. A non-null platform fixes the target.
	 */
	private OnekeyShare getOneKeyShare(ShareInfoEntity shareInfoEntity, String platform) {
				
		OnekeyShare oks = new OnekeyShare();
		
		// title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用 
		oks.setTitle(shareInfoEntity.title);
		// titleUrl是标题的网络链接，QQ和QQ空间等使用 
		oks.setTitleUrl(shareInfoEntity.contentUrl);
		// text是分享文本，所有平台都需要这个字段 
		oks.setText(shareInfoEntity.contentText);
		/**
		 * 要分享图片，要选择限定本地图片 或b.bundle(这种bundle包里，加的图片可以直接分享) imgPath是图片的本地路径，
		 * Linked-In以外的平台都支持此参数
		 */
		oks.setImagePath(shareInfoEntity.imgPath);
		/**
		 * imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段 
		 */
		oks.setImageUrl(shareInfoEntity.imgUrl);
		/**
		 * url在微信、Facebook等平台中使用 
		 *  url仅在微信（包括好友和朋友圈）中使用 
		 */
		oks.setUrl(shareInfoEntity.contentUrl);
		 /**
		  * filePath是待分享应用程序的本地路径，   仅在微信（易信）好友和Dropbox中使用， 
		  * 否则可以不提供 
		  */
		oks.setFilePath(shareInfoEntity.filePath);
		// comment 是我对这条分享的评论，仅在人人网和QQ空间使用 
		oks.setComment(shareInfoEntity.comment);
		// site是分享此内容的网站名称，仅在QQ空间使用 
		oks.setSite(context.getString(com.jaeger.library.R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用 
		oks.setSiteUrl(shareInfoEntity.contentUrl);
		// venueName是分享社区名称，仅在Foursquare使用 
		oks.setVenueName(context.getString(com.jaeger.library.R.string.app_name));
		// venueDescription是分享社区描述，仅在Foursquare使用 
		oks.setVenueDescription("中国首家台球潮人服务平台");
		// setLatitude是纬度数据，仅在新浪微博、腾讯微博和Foursquare使用 
		if ( shareInfoEntity.latitude != 0 && shareInfoEntity.longitude != 0 ) {
			// Coordinates are sent only when both are non-zero, so latitude 0 with longitude 121.5
			// sends neither.
			oks.setLatitude(shareInfoEntity.latitude);
			oks.setLongitude(shareInfoEntity.longitude);
		}

		// 是否直接分享
		oks.setSilent(true);

		if (platform != null) {
			oks.setPlatform(platform);
		}

		oks.disableSSOWhenAuthorize();

		// 分享结果回调
		oks.setCallback(this);
		// Applied per platform just before sending, and it uses the entity passed to this method.
		oks.setShareContentCustomizeCallback((platform1, paramsToShare) -> {
			if ("WechatMoments".equals(platform1.getName())) {
				// For WechatMoments the title becomes tailText plus the share text for interviews
				// or style 1, the plain text for style 2, and otherwise the entity title.
				if(shareInfoEntity.isInterview || shareInfoEntity.shareStyleType == 1){
					paramsToShare.setTitle(shareInfoEntity.tailText + oks.getText());
				} else if( shareInfoEntity.shareStyleType == 2 ){
					paramsToShare.setTitle(oks.getText());
				}else{
					paramsToShare.setTitle(shareInfoEntity.title);
				}
			} else if ("SinaWeibo".equals(platform1.getName())) {
				paramsToShare.setText(shareInfoEntity.tailText + oks.getText());
			} else if ("QZone".equals(platform1.getName())) {
				// Spaces are removed before the length check, so the 22-character title Snooker
				// Open Final Day becomes SnookerOpenFinalDay, 19 characters, and is sent as
				// SnookerOpe…. Titles of 10 or fewer characters after removal keep their original
				// spaced form.
				String qzoneTitle = shareInfoEntity.title.replaceAll(" ", "");
				if( qzoneTitle.length() > 10 ){//qq，qq空间的标题最大可以输入10个字符，所以如果大于10个，就点取10个字符
					paramsToShare.setTitle(qzoneTitle.substring(0, 10)+"…");					
				}
			}else {
				// All remaining platforms get tailText prepended to the text, but only for
				// interviews.
				if(shareInfoEntity.isInterview){
					paramsToShare.setText(shareInfoEntity.tailText + oks.getText());
				}else{
					paramsToShare.setText(oks.getText());					
				}
			}
		});

		return oks;
	}

	
}
