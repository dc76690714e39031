/*
 * Static launchers that pack plain values into an Intent or Bundle under each screen's extra keys
 * and start that screen. Several overloads turn their input into a list of url strings and pass it
 * to one shared launcher. Several club and treasure launchers pick the target screen from an int
 * flag. Methods that play a transition cast the context to Activity, so they need an Activity
 * context. The login-gated launchers check UserUtil.isLogin first and start nothing when it
 * returns false.
 */
package com.lanlador.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.find.activities.activity.ClubDigTreasureActivity;
import com.lanlador.find.activities.activity.WelcomeToDigTreasureActivity;
import com.lanlador.find.club.activity.ClubBuyOrderActivity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.club.activity.ClubReserveOrderActivity;
import com.lanlador.info.activity.InfoNewsDetailActivity;
import com.lanlador.info.activity.InfoUserDetailActivity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.lanlador.publics.activity.ZoomImageViewActivity;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.view.videoPlayer.VideoPreviewActivity;
import com.view.videorecorder.activity.VideoRecorderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the core ActivityUtil, whose startActivity, startActivityForResult and setCacheBitmap
 * helpers are called below without a class prefix.
 */
public class ActivityUtil extends com.zalneto.android.core.util.ActivityUtil {

    /*****************图片预览**************************/
    public static void startZoomPicActivity(Context context, String url) {
        // A url that fails NullUtil.isNotNull starts nothing; otherwise it becomes a one-item list
        // shown at position 0.
        if (NullUtil.isNotNull(url)) {
            ArrayList<String> urls = new ArrayList<String>(1);
            urls.add(url);
            startZoomPicActivity(context, urls, 0);
        }
    }

    /**
     * Every image-preview overload ends here: the list goes in extra "urls" and the start index in
     * "position", passed as given. The zoom transition casts context to Activity.
     */
    public static void startZoomPicActivity(Context context, ArrayList<String> urls, int position) {
        Intent in = new Intent();
        in.putExtra("position", position);
        in.putStringArrayListExtra("urls", urls);
        in.setClass(context, ZoomImageViewActivity.class);
        context.startActivity(in);
        ((Activity) context).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * 图片预览（旧版界面）：urlGroup 为以";"分隔的图片地址，如 "a.jpg;b.jpg;"
     */
    public static void startZoomPicActivity(Context context, String urlGroup, int position) {
        ArrayList<String> urls = new ArrayList<String>();
        if (NullUtil.isNotNull(urlGroup)) {
            // Splitting "a.jpg;;b.jpg;" gives "a.jpg", "" and "b.jpg", because String.split drops
            // trailing empty pieces; any piece failing NullUtil.isNotNull is skipped.
            for (String url : urlGroup.split(";")) {
                if (NullUtil.isNotNull(url)) urls.add(url);
            }
        }
        // An empty list starts nothing, so a blank or all-separator urlGroup opens no preview.
        if (!urls.isEmpty()) startZoomPicActivity(context, urls, position);
    }

    /**
     * 图片预览（旧版资讯的图片实体，取其path）
     */
    public static void startZoomPicActivity(Context context, List<com.lanlador.snooker.entity.InfoPicsEntity> pics, int position) {
        ArrayList<String> urls = new ArrayList<String>();
        // Each entity's path becomes one url in list order, so position points at the same picture
        // in both lists.
        for (com.lanlador.snooker.entity.InfoPicsEntity pic : pics) {
            urls.add(pic.path);
        }
        startZoomPicActivity(context, urls, position);
    }

    /**
     * Long pictures go to the same zoom screen as parcelables under "longPicUrls" rather than
     * "urls", and the transition again needs an Activity context.
     */
    public static void startZoomLongPicActivity(Context context, ArrayList<InfoPicsEntity> urls, int position, Bitmap bitmap) {
        Intent in = new Intent();
        in.putExtra("position", position);
        in.putParcelableArrayListExtra("longPicUrls", urls);
        // The bitmap is not put in the Intent; it goes to the inherited setCacheBitmap, and only
        // when it is non-null.
        if (bitmap != null)
            setCacheBitmap(bitmap);
        in.setClass(context, ZoomImageViewActivity.class);
        context.startActivity(in);
        ((Activity) context).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    //视频播放页（录制过程中）
    public static void startVideoPreview(Context context, @NonNull String videoPath, String videoCoverPath) {
        // Opens the recorder's VideoPreviewActivity from com.view.videoPlayer; the four-argument
        // overload below opens a different class with the same two extras plus isAli.
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoCoverPath", videoCoverPath);
        context.startActivity(intent);
    }

    //旧版视频预览：isAli 为真时videoPath是已上传视频的地址
    public static void startVideoPreview(Context context, String videoPath, String videoCoverPath, boolean isAli) {
        Intent intent = new Intent(context, com.lanlador.snooker.video.VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoCoverPath", videoCoverPath);
        intent.putExtra("isAli", isAli);
        context.startActivity(intent);
    }

    //启动WebViewActivity
    public static void startWebActivity(Context context, String strURL, String strTitle) {
        Intent i = new Intent(context, PublicWebviewActivity.class);
        // url and title go straight in as extras; the share variant below puts the same keys in a
        // Bundle, which putExtras merges into the same extras.
        i.putExtra("url", strURL);
        i.putExtra("title", strTitle);
        context.startActivity(i);
    }

    //启动WebViewActivity(支持分享)
    public static void startWebShareActivity(Context context, String strURL, String strTitle, ShareInfoEntity shareInfoEntity) {
        Intent intent = new Intent(context, PublicWebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", strURL);
        bundle.putString("title", strTitle);
        // isSupportShare is always true on this path, and the share entity travels as a
        // Parcelable.
        bundle.putBoolean("isSupportShare", true);
        bundle.putParcelable("shareInfoEntity", shareInfoEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //启动WebViewActivity(可带下方按钮)
    public static void startWebiShowBottomBtnActivity(Context context, String strURL, String strTitle, int type, boolean iShowBottomBtn) {
        // Passes a null clubId, so the TextUtils.isEmpty check below leaves the clubId extra out.
        startWebiShowBottomBtnActivity(context, strURL, strTitle, null, type, iShowBottomBtn);
    }

    //启动WebViewActivity(可带下方按钮)
    public static void startWebiShowBottomBtnActivity(Context context, String strURL, String strTitle, String clubId, int type, boolean iShowBottomBtn) {
        Intent intent = new Intent(context, PublicWebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", strURL);
        bundle.putString("title", strTitle);
        // clubId is added only when it is non-empty, so the web screen gets no clubId key rather
        // than an empty value.
        if (!TextUtils.isEmpty(clubId)) {
            bundle.putString("clubId", clubId);
        }
        bundle.putInt("type", type);
        bundle.putBoolean("iShowBottomBtn", iShowBottomBtn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAtActivity(Context context, int requestCode) {
        // Opens the friend picker for a result under requestCode only for a logged-in user;
        // otherwise nothing opens and no result comes back. The transition cast needs an Activity
        // context.
        if (UserUtil.isLogin(context)) {
            startActivityForResult(context, CommentChooseFriendsActivity.class, requestCode);
            ((Activity) context).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

    public static void startHomePageActivity(Context context, String userId, String userName) {
        Intent intent = new Intent(context, HomeCharacterDataActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    //启动资讯详情界面
    public static void startInfoDetail(Context context, int infoType, String infoId) {
        Intent intent = new Intent();
        intent.putExtra("infoId", infoId);
        // infoType 1 opens the user detail screen, and both 2 and 5 open the news detail screen.
        // Any other value returns before startActivity; for example infoType 3 with any infoId
        // does nothing.
        switch (infoType) {
            case 1:
                intent.setClass(context, InfoUserDetailActivity.class);
                break;
            case 2:
                intent.setClass(context, InfoNewsDetailActivity.class);
                break;
            case 5:
                intent.setClass(context, InfoNewsDetailActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    //启动资讯详情界面
    public static void startInfoDetail(Context context, int infoType, Bundle bundle) {
        Intent intent = new Intent();
        // Same routing as the infoId overload, but every extra in the caller's bundle is copied
        // into the Intent instead of a single infoId.
        intent.putExtras(bundle);
        switch (infoType) {
            case 1:
                intent.setClass(context, InfoUserDetailActivity.class);
                break;
            case 2:
                intent.setClass(context, InfoNewsDetailActivity.class);
                break;
            case 5:
                intent.setClass(context, InfoNewsDetailActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    //启动购买球房
    public static void startBuyClubDetailActivity(Context context, String clubId, String clubName) {
        // Both this buy launcher and the reserve launcher below send only clubId and clubName,
        // through the inherited Bundle-taking startActivity; they differ only in the target
        // screen.
        Bundle clubDetailBundle = new Bundle();
        clubDetailBundle.putString("clubId", clubId);
        clubDetailBundle.putString("clubName", clubName);
        startActivity(context, ClubBuyOrderActivity.class, clubDetailBundle);
    }

    //启动预约球房
    public static void startReserveClubActivity(Context context, String clubId, String clubName) {
        Bundle clubDetailBundle = new Bundle();
        clubDetailBundle.putString("clubId", clubId);
        clubDetailBundle.putString("clubName", clubName);
        startActivity(context, ClubReserveOrderActivity.class, clubDetailBundle);
    }

    //预约球房界面
    public static void startReserveClubDetailActivity(Context context, String clubId, String clubName, double distance
            , int isSupportReserve) {
        Bundle clubDetailBundle = new Bundle();
        clubDetailBundle.putString("clubId", clubId);
        clubDetailBundle.putString("clubName", clubName);
        clubDetailBundle.putDouble("distance", distance);
        // Only the value 1 opens the reserve order screen; 0 or any other value opens the
        // no-reserve detail screen. distance is sent as a double in both cases.
        if (isSupportReserve == 1) {
            //支持预约
            startActivity(context, ClubReserveOrderActivity.class, clubDetailBundle);
        } else {
            //不支持预约
            startActivity(context, ClubDetailNoReserveActivity.class, clubDetailBundle);
        }
    }

    //普通球房界面
    public static void startClubDetailActivity(Context context, String clubId, String clubName, double distance
            , int isSupportReserve) {
        Bundle clubDetailBundle = new Bundle();
        clubDetailBundle.putString("clubId", clubId);
        clubDetailBundle.putString("clubName", clubName);
        clubDetailBundle.putDouble("distance", distance);
        // Same rule as above, but 1 opens the buy order screen. A club with isSupportReserve 1
        // therefore goes to buying here and to reserving in startReserveClubDetailActivity.
        if (isSupportReserve == 1) {
            //支持买
            startActivity(context, ClubBuyOrderActivity.class, clubDetailBundle);
        } else {
            //不支持买
            startActivity(context, ClubDetailNoReserveActivity.class, clubDetailBundle);
        }
    }

    //挖宝入口
    public static void startTreasureActivity(Context context) {
        // The treasure and membership launchers below do nothing for a user that UserUtil.isLogin
        // rejects.
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent();
            intent.setClass(context, WelcomeToDigTreasureActivity.class);
            context.startActivity(intent);
        }
    }

    //挖宝入口（带来源标记IsFromBanner）
    public static void startTreasureActivity(Context context, int IsFromBanner) {
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent();
            intent.putExtra("IsFromBanner", IsFromBanner);
            intent.setClass(context, WelcomeToDigTreasureActivity.class);
            context.startActivity(intent);
        }
    }

    //会员特权
    public static void startMemberShipActivity(Context context) {
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent();
            intent.setClass(context, MemberCenterActivity.class);
            context.startActivity(intent);
        }
    }

    //有球房进入
    public static void startTreasureActivity(Context context, String clubId, String clubName, int isSupportExclusive) {
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent();
            // Opens the welcome treasure screen. clubId and clubName are added only when
            // NullUtil.isNotNull accepts them, while isSupportExclusive is always sent.
            if (NullUtil.isNotNull(clubId)) {
                intent.putExtra("clubId", clubId);
            }
            if (NullUtil.isNotNull(clubName)) {
                intent.putExtra("clubName", clubName);
            }
            intent.putExtra("isSupportExclusive", isSupportExclusive);
            intent.setClass(context, WelcomeToDigTreasureActivity.class);
            context.startActivity(intent);
        }
    }

    //有球房进入
    public static void startTreasureActivity(Context context, String clubId, String clubName, int isSupportExclusive, String orderNo) {
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent();
            if (NullUtil.isNotNull(clubId)) {
                intent.putExtra("clubId", clubId);
            }
            if (NullUtil.isNotNull(clubName)) {
                intent.putExtra("clubName", clubName);
            }
            if (NullUtil.isNotNull(orderNo)) {
                intent.putExtra("orderNo", orderNo);
            }
            intent.putExtra("isSupportExclusive", isSupportExclusive);
            // Unlike the four-argument overload, this one opens ClubDigTreasureActivity and may
            // also add orderNo; the same NullUtil checks decide which string extras are present.
            intent.setClass(context, ClubDigTreasureActivity.class);
            context.startActivity(intent);
        }
    }

    //跳转到设置界面
    public static void skipToSettingPage(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The application-details settings action needs a package: Uri naming this app; without
        // the data the settings screen has no app to show.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    //视频录制获取
    public static void startVideoRecorder(Context context, boolean needResult, int requestCode) {
        Intent in = new Intent();
        in.setClass(context, VideoRecorderActivity.class);
        in.putExtra("needResult", needResult);
        // With needResult true the recorder is started for a result under requestCode; with false
        // requestCode is ignored. needResult is also sent as an extra. Both branches then cast
        // context to Activity for the slide-in transition, so an Activity is needed even when no
        // result is wanted.
        if (needResult) {
            ((Activity) context).startActivityForResult(in, requestCode);
        } else {
            context.startActivity(in);
        }
        //进场动画
        ((Activity) context).overridePendingTransition(R.anim.slide_in_from_top_500, 0);
    }
}
