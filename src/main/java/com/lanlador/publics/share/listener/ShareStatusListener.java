/*
 * Callbacks that report a share's success, cancellation or failure, each given the ShareSDK
 * Platform involved.
 */
package com.lanlador.publics.share.listener;

import cn.sharesdk.framework.Platform;

/**
 * 分享回调接口
 */
public interface ShareStatusListener {
    void shareSuccess(Platform platform);
    void shareCancel(Platform platform);
    void shareFailed(Platform platform);
}
