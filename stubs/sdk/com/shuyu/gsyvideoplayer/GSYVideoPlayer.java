// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoPlayer (not served): plays one
// URL in an Android VideoView; only one player plays at a time.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;

public class GSYVideoPlayer extends FrameLayout {
    private static GSYVideoPlayer playing;
    protected final VideoView videoView;
    protected String url;
    protected Object[] objects;
    protected StandardVideoAllCallBack callBack;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(player -> onPrepared());
    }

    protected void onPrepared() {
        if (callBack != null) {
            callBack.onPrepared(url, objects);
        }
    }

    /** objects[0], when given, is the title. The stand-in streams and never caches. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        this.url = url;
        this.objects = objects;
        // Always true here, with no check of the URL or the current state, while the library's
        // setUp can return false.
        return true;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        releaseAllVideos();
        playing = this;
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume() {
        if (playing == this) {
            videoView.start();
        }
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.videoView.stopPlayback();
            playing = null;
        }
    }
}
