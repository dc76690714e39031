/*
 * Holds one MediaRecorder and one MediaPlayer behind a lazily created singleton. It records
 * microphone audio to a file as AMR narrowband and plays voice messages back. Playback toggles
 * pause and resume when the same file is tapped again, and switches to a new file otherwise. The
 * play animation on the message's ImageView starts and stops with the audio. The adapter's static
 * playingIndex is kept equal to the playing row, or -1 when nothing plays.
 */
package com.lanlador.my.im.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.widget.ImageView;

import com.lanlador.my.im.adapter.IMHistorysChatMessageListAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RecordUtil {

    private static RecordUtil instance;
    private MediaRecorder recorder = new MediaRecorder();
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * The file last given to the player; it decides whether a tap pauses or resumes, or loads a
     * new source.
     */
    private String lastFilePath = null;
    /**
     * Kept so the animation of the previous row can be stopped when another file is started.
     */
    private ImageView lastRecordImageView = null;
    private boolean isPause;// 暂停状态

    private RecordUtil(Context context) {
    }

    public static RecordUtil getInstance(Context context) {
        if (instance == null) {
            instance = new RecordUtil(context);
        }
        return instance;
    }

    /**
     * Fails with an IOException before touching the recorder when external storage is not in the
     * MEDIA_MOUNTED state.
     */
    public void startRecord(String path) throws IOException {
        String state = android.os.Environment.getExternalStorageState();
        if (!state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            throw new IOException("SD Card is not mounted,It is  " + state
                    + ".");
        }

        // MediaRecorder needs the source, format, encoder and output file set in this order before
        // prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // An 8000 Hz sampling rate is the rate the AMR-NB encoder uses.
        recorder.setAudioSamplingRate(8000);
        recorder.setOutputFile(path);

        recorder.prepare();
        recorder.start();

    }

    public void stopRecord() throws IOException {
        recorder.stop();
    }

    /**
     * 获得声音振幅
     */
    public double getAmplitude() {
        // getMaxAmplitude gives the peak since the previous call; any exception, such as the
        // recorder not running, leaves the result at 0.
        double ret = 0;
        if (recorder != null) {
            try {
                ret = recorder.getMaxAmplitude();
            } catch (Exception e) {
            }
        }
        return ret;
    }

    /**
     * 播放录音
     */
    public void startPlayRecord(final String filePath, final ImageView recordImageView, final int playIndex) {
        try {
            // Three cases: the same file is playing, so pause; the same file is paused, so resume;
            // anything else falls through and loads the file from the start.
            if (lastFilePath != null) {
                if (lastFilePath.equals(filePath)) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                        isPause = true;
                        IMHistorysChatMessageListAdapter.playingIndex = -1;
                        stopPalyRecordAm(recordImageView);
                        return;
                    } else {
                        if (isPause) {
                            mMediaPlayer.start();
                            isPause = false;
                            IMHistorysChatMessageListAdapter.playingIndex = playIndex;
                            startPalyRecordAm(recordImageView);
                            return;
                        }
                    }
                } else {
                    // When a different file is playing, it is stopped and the old row's animation
                    // is reset before the new file is loaded.
                    if (mMediaPlayer.isPlaying()) {
						IMHistorysChatMessageListAdapter.playingIndex = -1;
                        mMediaPlayer.stop();
                        stopPalyRecordAm(lastRecordImageView);
                    }
                }
            }
            this.lastFilePath = filePath;
            this.lastRecordImageView = recordImageView;

            // reset returns the player to its idle state, which setDataSource requires after any
            // earlier playback.
            mMediaPlayer.reset();
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            try {
                mMediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            startPalyRecordAm(recordImageView);
            // The listener is set again on each fresh load, so on completion it resets the row
            // that was started last.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopPalyRecordAm(recordImageView);
                    IMHistorysChatMessageListAdapter.playingIndex = -1;
                }
            });

            IMHistorysChatMessageListAdapter.playingIndex = playIndex;
        } catch (Exception e) {
            // Any failure, such as a missing file or a failed prepare, leaves no row marked as
            // playing.
            IMHistorysChatMessageListAdapter.playingIndex = -1;
            e.printStackTrace();
        }
    }

    /**
     * 开始语音动画
     */
    public void startPalyRecordAm(ImageView recordImageView) {
        // The view's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) recordImageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * 停止语音动画
     */
    public void stopPalyRecordAm(ImageView recordImageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) recordImageView.getDrawable();
        animationDrawable.stop();
        // Returns to frame 0 so the icon rests in its first frame.
        animationDrawable.selectDrawable(0);
    }

    /**
     * 停止播放录音
     */
    public void stopPlayRecord() {
        if (mMediaPlayer.isPlaying()) {
            // Pauses rather than stops, so a later tap on the same file resumes, but the row
            // animation is not stopped here.
            mMediaPlayer.pause();
            isPause = true;
            IMHistorysChatMessageListAdapter.playingIndex = -1;
        }
    }
}
