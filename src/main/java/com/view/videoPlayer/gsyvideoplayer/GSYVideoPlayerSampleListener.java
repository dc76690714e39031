/*
 * Implements StandardVideoAllCallBack with empty bodies, so a caller can subclass it and override
 * only the callbacks it needs.
 */
package com.view.videoPlayer.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * 播放器回调的空实现，使用时只覆盖需要的回调
 */
public class GSYVideoPlayerSampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
