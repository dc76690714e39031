// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYPreViewManager: owner of the seek
// preview player. The stand-in players show no seek preview, so there is never one to release.
package com.shuyu.gsyvideoplayer;

public class GSYPreViewManager {
    private static final GSYPreViewManager INSTANCE = new GSYPreViewManager();

    public static GSYPreViewManager instance() {
        return INSTANCE;
    }

    public void releaseMediaPlayer() {
    }
}
