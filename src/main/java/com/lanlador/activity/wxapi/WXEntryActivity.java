package com.lanlador.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlador.publics.callback.IWeiXinShareCallBack;
import com.lanlador.publics.callback.IWeixinAuthorizationCallback;
import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.share.listener.WechatShareListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat opens this screen with the result of a share or a sign-in, which goes to the
 * listener set before the share (or to WechatUtil for sign-in); then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by ShareService / SharePlatFromManager before each WeChat share, cleared by its result.
     */
    public static WechatShareListener wechatShareListener;
    public static IWeiXinShareCallBack weiXinShareCallBack;
    /**
     * Set by the older password login screen before a WeChat sign-in; it hears that sign-in's result.
     */
    public static IWeixinAuthorizationCallback weixinAuthorizationCallback;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && weixinAuthorizationCallback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                weixinAuthorizationCallback.OnSuccess(((SendAuth.Resp) resp).code);
            } else {
                weixinAuthorizationCallback.OnError(resp.errStr);
            }
            weixinAuthorizationCallback = null;
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WechatUtil.onAuthSuccess(((SendAuth.Resp) resp).code);
            } else {
                WechatUtil.onAuthFailure();
            }
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (wechatShareListener != null) wechatShareListener.shareSuccess();
            if (weiXinShareCallBack != null) weiXinShareCallBack.shareSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (wechatShareListener != null) wechatShareListener.shareCancel();
            if (weiXinShareCallBack != null) weiXinShareCallBack.shareCancel();
        } else {
            if (wechatShareListener != null) wechatShareListener.shareFailed();
            if (weiXinShareCallBack != null) weiXinShareCallBack.shareFailed();
        }
        // A result belongs to the share that set the listener, so none hears a later result.
        wechatShareListener = null;
        weiXinShareCallBack = null;
    }
}
