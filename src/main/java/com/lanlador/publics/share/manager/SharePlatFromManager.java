/*
 * Shows the ShareSDK one-key share dialog for a ShareInfoEntity and turns the share outcome into
 * points, share counting and user feedback. Each public share method stores the entity in
 * shareInfoEntity, builds an OnekeyShare through getOneKeyShare and shows it. ShareSDK outcomes
 * arrive in onComplete, onCancel and onError, which post codes 1, 2 and 3 to UIHandler so
 * handleMessage reacts on the UI side. WeChat results instead come through weixinShareCallback,
 * which is installed in the static WXEntryActivity.weiXinShareCallBack before the dialog is shown.
 * Both paths read shareInfoEntity, so a share method must run before any result is delivered.
 */
package com.lanlador.publics.share.manager;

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
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.lanlador.activity.R;
import com.lanlador.activity.wxapi.WXEntryActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.callback.IWeiXinShareCallBack;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.snooker.activity.InfoPublishActivity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.view.dialog.DialogFactory;
import com.we.onekeyshare.OnekeyShare;
import com.we.onekeyshare.ShareContentCustomizeCallback;

import java.util.HashMap;

public class SharePlatFromManager implements Handler.Callback,PlatformActionListener,ShareContentCustomizeCallback {
    private ShareInfoEntity shareInfoEntity;
    private Context context;
    /**
     * Defaults to true, so the one- and two-argument constructors award points after a successful
     * share for a logged-in user.
     */
    private boolean addShareScore=true;
    /***
     * 获取分享状态的接口，数据统计使用
     */
    private IShareStatusListener IShareStatusListener;

    /***
     * 分享加积分
     * @param context
     */
    public SharePlatFromManager(Context context) {
        this.context = context;
    }

    /***
     * 获取分享状态的接口，数据统计使用
     * @param context
     * @param IShareStatusListener
     */
    public SharePlatFromManager(Context context, IShareStatusListener IShareStatusListener) {
        this.context = context;
        this.IShareStatusListener = IShareStatusListener;
    }

    /***
     * 获取分享状态的接口，数据统计使用
     * @param context
     * @param IShareStatusListener
     * @param addShareScore 是否需要在分享成功后加积分
     */
    public SharePlatFromManager(Context context, IShareStatusListener IShareStatusListener,boolean addShareScore) {
        this.context = context;
        this.IShareStatusListener = IShareStatusListener;
        this.addShareScore=addShareScore;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Each ShareSDK callback only posts a message with a code (1 complete, 2 cancel, 3 error)
        // and the platform, so that handleMessage handles all three outcomes in the same way.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Message msg = new Message();
        msg.what = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }
    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
    }

    /**
     * Handler for WeChat results, which are reported through WXEntryActivity. Unlike
     * handleMessage, success notifies the listener with a null platform and still always shows the
     * toast.
     */
    private IWeiXinShareCallBack weixinShareCallback = new IWeiXinShareCallBack() {
        @Override
        public void shareSuccess() {
            if(addShareScore&&UserUtil.isLogin()){
                SFactory.getMyAccountService().addIntegralAfterShare(context);
            }
            if (shareInfoEntity.isInformation) {//是资讯，进行记录资讯分享次数
                SFactory.getSnookerService().recordSnookerShared(context, shareInfoEntity.shareObjectId);
            }
            if (IShareStatusListener != null) {
                IShareStatusListener.shareSuccess(null);
            }
            SToast.showString(context, R.string.share_completed);
        }
        @Override
        public void shareFailed() {
            SToast.showString(context, R.string.share_failed);
        }
        @Override
        public void shareCancel() {
            SToast.showString(context, R.string.share_canceled);
        }
    };

    @Override
    public boolean handleMessage(Message msg) {
        // Every outcome first closes any progress dialog.
        DialogFactory.dismissProgressDialog();
        // Cast back from msg.obj, where the three ShareSDK callbacks store the platform that
        // finished.
        Platform platForm = (Platform) msg.obj;
        switch (msg.what) {
            case 1: { //success
                if(addShareScore&&UserUtil.isLogin()){
                    SFactory.getMyAccountService().addIntegralAfterShare(context);
                }
                // Only shares marked as information count toward that item's share total, keyed by
                // shareObjectId.
                if (shareInfoEntity.isInformation) {//是资讯，进行记录资讯分享次数
                    SFactory.getSnookerService().recordSnookerShared(context, shareInfoEntity.shareObjectId);
                }
                if (IShareStatusListener != null){
                    IShareStatusListener.shareSuccess(platForm);
                }else{
                    SToast.showString(context, R.string.share_completed);
                }
            }
                break;
            case 2: { //cancel
                if (IShareStatusListener != null){
                    IShareStatusListener.shareCancel(platForm);
                }else{
                    SToast.showString(context, R.string.share_canceled);
                }
            }
                break;
            case 3: { //error
                if (IShareStatusListener != null){
                    IShareStatusListener.shareFailed(platForm);
                }else{
                    SToast.showString(context, R.string.share_failed);
                }
            }
                break;
        }
        // Returning false reports the message as not consumed.
        return false;
    }

    /***
     * 此方法仅用于资讯添加时分享
     * @param entity
     */
    public void shareInformationForAddInstation(ShareInfoEntity entity,boolean isAddInstation,final InformationEntity informationEntity) {
        this.shareInfoEntity = entity;
        // An empty image URL is replaced by a fixed logo URL. Unlike toShare(ShareInfoEntity),
        // this method does not set imgUrlIsNull.
        boolean checkIsEmpty = TextUtils.isEmpty(shareInfoEntity.imgUrl);
        if (checkIsEmpty) {
            entity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
        }
        OnekeyShare oks = getOneKeyShare(entity);
        WXEntryActivity.weiXinShareCallBack =weixinShareCallback;
        if(isAddInstation){
            // The extra in-site button reuses one bitmap for both its enabled and disabled logos.
            Bitmap instationLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.instation_share);
            String instationLabel = "站内";
            View.OnClickListener instationListenner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in=new Intent();
                    // Reads imgUrlIsNull, which only toShare(ShareInfoEntity) sets. When it is
                    // set, the replacement logo URL is removed from the entity again before
                    // publishing.
                    if(imgUrlIsNull){//imgUrl为空，则把之前判断的数据该为空，避免分享时候分享内容为空的
                        shareInfoEntity.imgUrl="";
                    }
                    in.setClass(context,InfoPublishActivity.class);
                    Bundle bundle = new Bundle();
                    // infoType 8 tells InfoPublishActivity to publish the given InformationEntity
                    // as an in-site share.
                    bundle.putInt("infoType",8);//站内分享（其他用户分享快照自己的资讯到自己网站）
                    bundle.putParcelable("informationEntity",informationEntity);
                    in.putExtras(bundle);
                    context.startActivity(in);
                }
            };
            oks.setCustomerLogo(instationLogo, instationLogo, instationLabel, instationListenner);
        }
        oks.show(context);
    }

    /**
     * Set to true by toShare(ShareInfoEntity) when the entity arrives without an image URL;
     * nothing here sets it back to false.
     */
    private boolean imgUrlIsNull = false;

    public void toShare(ShareInfoEntity entity) {
        DialogFactory.dismissProgressDialog();
        this.shareInfoEntity = entity;
        boolean checkIsEmpty = TextUtils.isEmpty(shareInfoEntity.imgUrl);
        if (checkIsEmpty) {
            imgUrlIsNull = true;
            entity.imgUrl = "http://www.share-logo.example/static/images/logo.png";
        }
        OnekeyShare oks = getOneKeyShare(entity);
        WXEntryActivity.weiXinShareCallBack =weixinShareCallback;
        oks.show(context);
    }

    /***
     * 分享到指定的平台
     * @param selectPlatForm
     */
    public void toShare(ShareInfoEntity entity, Platform selectPlatForm) {
        this.shareInfoEntity = entity;
        OnekeyShare oks = getOneKeyShare(entity, selectPlatForm.getName());
        if (selectPlatForm.getName().equals(Wechat.NAME)) {
            WXEntryActivity.weiXinShareCallBack = weixinShareCallback;
        }
        oks.show(context);
    }

    private OnekeyShare getOneKeyShare(ShareInfoEntity entity) {
        return getOneKeyShare(entity,null);
    }

    /**
     * Copies the entity's fields into a new OnekeyShare. A null platform leaves the platform
     * choice to the user.
     */
    private OnekeyShare getOneKeyShare(ShareInfoEntity entity,String platform){
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(entity.title);//含微信，微信朋友，微信收藏，短信的title
        oks.setTitleUrl(entity.contentUrl);//含extras.put("titleUrl", url);和map.put("url", url);
        oks.setText(entity.contentText);//分享的内容
        oks.setImagePath(entity.imgPath);
        oks.setImageUrl(entity.imgUrl);
        oks.setUrl(entity.contentUrl);//微信和QQ空间，短信的链接地址
        oks.setFilePath(entity.filePath);
        oks.setComment(entity.comment);
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(entity.contentUrl);
        oks.setVenueName(context.getString(R.string.app_name));
        oks.setVenueDescription("中国首家台球潮人服务平台");
        // 启用地理定位
        if (entity.latitude != 0 && entity.longitude != 0) {
            oks.setLatitude(entity.latitude);
            oks.setLongitude(entity.longitude);
        }
        oks.setSilent(true);
        oks.setShareFromQQAuthSupport(false);
        if (platform != null){
            oks.setPlatform(platform);
        }
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        // Registers this object both for results and for content customization; onShare leaves the
        // parameters unchanged.
        oks.setCallback(this);
        oks.setShareContentCustomizeCallback(this);
        return oks;
    }

}
