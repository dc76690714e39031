package com.lanlador.publics.callback;

import cn.sharesdk.framework.Platform;

/**
 * 分享状态监听
 */
public interface  IShareStatusListener {

    /**
     * 分享成功时回调
     * @param platform
     */
    void shareSuccess(Platform platform);

    /**
     * 分享失败时回调
     * @param platform
     */
    void shareFailed(Platform platform);

    /**
     * 分享取消时回调
     * @param platform
     */
    void shareCancel(Platform platform);
}
