/*
 * Has no layout of its own: onCreate opens the recorder, onActivityResult relays its recording
 * either back to the caller or on to the publish screen, and the activity then finishes.
 */
package com.lanlador.snooker.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlador.snooker.activity.InfoPublishActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.NullUtil;

/**
 * 录制视频（旧版资讯）：由视频录制界面录制。以startActivityForResult打开时，把视频(videoPath)和封面(imagePath)
 * 交回调用者；否则带着它们打开旧版发布界面（infoType 9，videoSize为时长毫秒）。
 */
public class FFmpegRecorderActivity extends Activity {

    private static final int RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so a recreated activity does not open a second recorder.
        if (savedInstanceState == null) {
            ActivityUtil.startVideoRecorder(this, true, RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty recording skips both paths and just finishes.
        if (data != null && NullUtil.isNotNull(data.getStringExtra("videoPath"))) {
            Intent video = new Intent();
            video.putExtra("videoPath", data.getStringExtra("videoPath"));
            // The recorder's videoCoverPath is passed on under the key imagePath.
            video.putExtra("imagePath", data.getStringExtra("videoCoverPath"));
            // getCallingActivity is non-null only when started for a result, which chooses between
            // replying and opening the publish screen.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, video);
            } else {
                video.setClass(this, InfoPublishActivity.class);
                video.putExtra("infoType", 9);
                // The duration goes out as a string, "0" when the recorder sent none.
                video.putExtra("videoSize", String.valueOf(data.getIntExtra("videoDuration", 0)));
                startActivity(video);
            }
        }
        // Runs for every result, so this screen never stays behind the recorder or the publish
        // screen.
        finish();
    }
}
