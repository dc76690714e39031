/*
 * Success, cancel and failure callbacks for a share, with no platform argument.
 */
package com.lanlador.publics.share.listener;

/**
 * 微信分享回调接口
 */
public interface WechatShareListener {
    void shareSuccess();
    void shareCancel();
    void shareFailed();
}
