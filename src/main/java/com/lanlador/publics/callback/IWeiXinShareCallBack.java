package com.lanlador.publics.callback;

/***
 * 微信分享状态监听
 */
public interface IWeiXinShareCallBack {

    /**
     * 微信分享成功时回调
     */
    void shareSuccess();

    /**
     * 微信分享失败时回调
     */
    void shareFailed();

    /**
     * 微信分享取消时回调
     */
    void shareCancel();
}
