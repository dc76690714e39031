// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack (not
// served): the player events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
