package com.lanlador.publics.callback;

/**
 * 微信登录状态监听
 */
public interface IWeixinAuthorizationCallback {

    /**
     * authorize取得授权失败调用
     */
    void OnError(String errorMsg);

    /**
     *  authorize取得授权成功调用
     */
    void OnSuccess(String code);
}
