/*
 * Plays one video in a square frame as wide as the screen, centred, with an optional cover image
 * over it until the player is prepared. onCreate reads the video path, the cover path and a flag
 * that decides how the path becomes a source, all from the launching intent. It then wires the
 * prepare, error and completion listeners and starts playback at a position restored from saved
 * state. onSaveInstanceState writes that position back, so a recreated screen resumes where it
 * stopped. Playback loops, and tapping the surrounding layout closes the screen.
 */
package com.lanlador.snooker.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;

/**
 *  视频预览。
 */
public class VideoPreviewActivity extends BaseActivity {
    private VideoView videoView;
    private ImageView video_cover_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout video_preview_rela= (RelativeLayout) findViewById(R.id.video_preview_rela);
        // Assigned before the path check, so onSaveInstanceState can query it even when no video
        // was set.
        videoView= (VideoView) findViewById(R.id.video_preview);
        video_cover_img= (ImageView) findViewById(R.id.video_cover_img);
        int width= ScreenUtil.getScreenWidth(this);
        // One params object sized width by width (for example 1080 by 1080 on a screen 1080 pixels
        // wide) is shared by the video and the cover, so the cover sits exactly over the video
        // area.
        RelativeLayout.LayoutParams mParam=new RelativeLayout.LayoutParams(width,width);
        mParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(mParam);
        video_cover_img.setLayoutParams(mParam);
        showProgress();
        String videoPath = getIntent().getStringExtra("videoPath");
        String videoCoverPath = getIntent().getStringExtra("videoCoverPath");
        boolean isAli=getIntent().getBooleanExtra("isAli",false);
        // An empty or missing path shows a toast and hides the progress; tapping the layout
        // closes the screen.
        if (TextUtils.isEmpty(videoPath)) {
            SToast.showString(context,R.string.video_preview_failure);
            dismissProgress();
            video_preview_rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            if (isAli){
                if (NullUtil.isNotNull(videoPath)){
                    // A path that already carries the fixed host prefix is used as is; any other
                    // value, such as clip.mp4, gets the prefix put in front before parsing.
                    if (videoPath.startsWith("http://media.example/")){
                        videoView.setVideoURI(Uri.parse(videoPath));
                    }else{
                        videoView.setVideoURI(Uri.parse("http://media.example/"+videoPath));
                    }
                    if (NullUtil.isNotNull(videoCoverPath)) {
                        GlideUtil.displayOriginal(video_cover_img, videoCoverPath);
                    }
                }
            }else{
                if (NullUtil.isNotNull(videoCoverPath)) {
                    GlideUtil.displayOriginal(video_cover_img, videoCoverPath);
                }
                videoView.setVideoPath(videoPath);
            }
            // Stays 0 on a fresh start, and also when the saved bundle lacks the key, because
            // getInt returns 0 for a missing key.
            int videoPosition = 0;
            if (savedInstanceState != null) {
                videoPosition = savedInstanceState.getInt("videoPosition");
            }
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    dismissProgress();
                    // The cover is hidden only on prepare, so it stays visible while the source
                    // loads.
                    video_cover_img.setVisibility(View.GONE);
                }
            });

            // seekTo is issued before start, so a restored position applies to the first play.
            videoView.seekTo(videoPosition);
            videoView.start();
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissProgress();
                    // Returning false leaves VideoView's default error handling in place once the
                    // progress is hidden.
                    return false;
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Each completion restarts the same video after half a second, so playback
                    // repeats until the screen closes.
                    videoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoView.start();
                        }
                    }, 500);
                }
            });
            video_preview_rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is saved only while playing, so a paused or finished video starts again
        // from 0 after recreation.
        if (videoView.isPlaying()) {
            outState.putInt("videoPosition", videoView.getCurrentPosition());
        }
    }

    @Override
    protected String getTitleName() {
        return "视频预览";
    }

    @Override
    public int getContentViewId() {
        return R.layout.ffmpeg_video_preview;
    }
}
