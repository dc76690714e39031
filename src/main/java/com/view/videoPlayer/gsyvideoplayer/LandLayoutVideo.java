/*
 * Subclasses StandardGSYVideoPlayer and adds only its two view constructors, so playback and
 * fullscreen behaviour come from the parent.
 */
package com.view.videoPlayer.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 可横屏全屏的GSY标准播放器
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
