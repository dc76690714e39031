/*
 * Holds the share content for the registration share page and shares it. getShareInfo stores the
 * entity that ShareImpl delivers. shareTo sends that entity's text and link to the chosen ShareSDK
 * platform. Content must have arrived before shareTo can share. A successful share logs an event,
 * shows a toast and returns to the main screen.
 */
package com.lanlador.my.userinfo.share.presenter;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.my.userinfo.share.model.IShare;
import com.lanlador.my.userinfo.share.model.ShareImpl;
import com.lanlador.my.userinfo.share.view.IShareView;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.listener.ShareStatusListener;

public class SharePresenter {

    private IShare iShare;
    /**
     * Null until the first successful fetch, and replaced by each later one.
     */
    private ShareInfoEntity shareInfoEntity;
    private IShareView iShareView;
    private Context context;

    public SharePresenter(IShareView iShareView, Context context) {
        this.iShareView = iShareView;
        this.iShare = new ShareImpl();
        this.context = context;
    }

    /**
     * <p>获取分享信息</p>
     */
    public void getShareInfo(){
        iShare.getShareInfo(context, infoEntity -> {
            // Runs in the request callback, after getShareInfo has returned, so shareTo may see
            // null until then.
            shareInfoEntity = infoEntity;
        });
    }

    /**
     * <p>点击分享到第三方</p>
     */
    public void shareTo(String name){
        iShareView.mShowLoading();
        // Without loaded content, or with a contentUrl that NullUtil rejects, there is nothing to
        // share and the call ends here.
        if (null==shareInfoEntity || !NullUtil.isNotNull(shareInfoEntity.contentUrl)){
            return;
        }
        ShareUtil.shareRegist(context, shareInfoEntity.contentText, shareInfoEntity.contentUrl,
                ShareSDK.getPlatform(name), new ShareStatusListener() {
            @Override
            public void shareSuccess(Platform platform) {
                // Success, failure and cancel all end the loading state, and only success goes on
                // to the tip.
                iShareView.mHideLoading();
                shareSuccessTip();
            }

            @Override
            public void shareFailed(Platform platform) {
                iShareView.mHideLoading();
            }

            @Override
            public void shareCancel(Platform platform) {
                iShareView.mHideLoading();
            }
        });
    }

    /**
     * <p>分享成功提示并返回主页</p>
     */
    private void shareSuccessTip() {
        UmengUtil.onEvent(context, "regist_share");
        SToast.showString(context, R.string.share_completed);
        // Closes activities until SNKMainActivity is on top, which also closes this share page.
        ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
    }

}
