/*
 * Drives a press-and-hold camera screen that takes a photo on a short press and records a clip of
 * up to 10 seconds on a long press. initView prepares the recorder, and onReady enables the
 * capture button. On release, the handler's tick count decides between onCaptureFrame and
 * saveVideo. Either path shows a preview above the send view, where back calls backToRecording and
 * select runs selectClick. For video, witchImg watermarks the clip and this activity's save
 * callbacks pass the result to InfoPublishActivity. The isPictureOrVideo flag and the videoPath,
 * picturePath and coverPatch fields carry state between these steps.
 */
package com.view.videorecorder.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.info.activity.InfoPublishActivity;
import com.view.videorecorder.setting.RecordSettings;
import com.view.videorecorder.view.FocusIndicator;
import com.view.videorecorder.widget.SendView;
import com.view.videorecorder.widget.VideoProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Receives focus and record-state callbacks from the recorder and save callbacks from the editor
 * built in witchImg. saveVideo's clip joining uses its own anonymous listener instead.
 */
public class VideoRecorderActivity extends BaseActivity implements PLFocusListener, PLRecordStateListener, PLVideoSaveListener {

    private final String TAG = "VideoRecorderActivity";
    @BindView(R.id.record_layout)
    RelativeLayout recordLayout;
    @BindView(R.id.btn_close)
    RelativeLayout btn_close;
    @BindView(R.id.btn_change)
    RelativeLayout btn_change;
    @BindView(R.id.main_surface_view)
    GLSurfaceView surfaceView;
    @BindView(R.id.record_preview_layout)
    RelativeLayout record_preview_layout;
    @BindView(R.id.record_preview_picture)
    ImageView record_preview_picture;
    @BindView(R.id.record_preview_video)
    VideoView record_preview_video;
    @BindView(R.id.view_send)
    SendView send;
    @BindView(R.id.main_progress_bar)
    VideoProgressBar progressBar;
    @BindView(R.id.bottom_layout_video)
    RelativeLayout bottom_layout_video;
    @BindView(R.id.main_press_control)
    TextView main_press_control;
    @BindView(R.id.focus_indicator)
    FocusIndicator focus_indicator;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.numberProgressBar)
    NumberProgressBar numberProgressBar;
    private PLShortVideoRecorder mShortVideoRecorder;
    private GestureDetector mGestureDetector;
    private int mFocusIndicatorX;
    private int mFocusIndicatorY;
    private PLCameraSetting mCameraSetting;
    private String mRecordErrorMsg;
    /**
     * Both paths start as the bare directory; initView appends a timestamped file name, so they
     * are only usable after initView has run.
     */
    private String videoPath = FileUtil.VEDIO_PATH_SNK;
    private String editVideoPath = FileUtil.VEDIO_PATH_SNK;
    /**
     * Fixed when the activity is constructed; saveVideoThumb later replaces coverPatch with the
     * path it actually wrote.
     */
    private String picturePath = FileUtil.IMG_PATH_PICTURE + "picture_" + System.currentTimeMillis() + ".jpg";
    private String coverPatch = FileUtil.IMG_PATH_SNK_VEDIO_COVER + "cover_" + System.currentTimeMillis() + ".jpg";
    /**
     * Counts 100 ms handler ticks since the button went down; ACTION_UP compares it with 5 to
     * choose photo or video.
     */
    private int mProgress;
    /**
     * Gates the handler's rescheduling: once false, the next tick still draws the bar but posts no
     * further tick.
     */
    private boolean isRecording = true;
    /**
     * Message 0 is a self-rescheduling tick. Holding for 1.2 s gives about 12 ticks, so mProgress
     * is near 12.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    progressBar.setProgress(mProgress);
                    if (isRecording) {
                        mProgress++;
                        sendMessageDelayed(handler.obtainMessage(0), 100);
                    }
                    break;
            }
        }
    };
    /**
     * When the progress bar reports its end, it is reset and the send view is shown, the same as
     * any save.
     */
    VideoProgressBar.OnProgressEndListener listener = new VideoProgressBar.OnProgressEndListener() {
        @Override
        public void onProgressEndListener() {
            progressBar.setCancel(true);
            stopView(true);
        }
    };
    /**
     * Clip length in milliseconds read by saveVideoThumb; stays at its previous value (0 at first)
     * if the metadata can't be parsed.
     */
    private int videoDuration;
    /**
     * Read in initIntentData; when true, results go back through setResult(1001) instead of
     * starting InfoPublishActivity.
     */
    private boolean needResult;
    /**
     * Created only in witchImg. finish() cancels its save only while numberProgressBar is visible,
     * which selectClick sets just before calling witchImg.
     */
    private PLShortVideoEditor plShortVideoEditor;

    /**
     * True after saveVideo (video), false after a short press (photo); selectClick branches on it.
     */
    private boolean isPictureOrVideo = false;

    @Override
    public void initView() {
        super.initView();
        // Listeners are attached before prepare so that onReady and the focus callbacks reach this
        // activity.
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);
        mShortVideoRecorder.setFocusListener(this);

        mCameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID facingId = chooseCameraFacingId();
        mCameraSetting.setCameraId(facingId);
        mCameraSetting.setCameraPreviewSizeRatio(getPreviewSizeRatio());
        mCameraSetting.setCameraPreviewSizeLevel(getPreviewSizeLevel());

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        // Requests an output size equal to the screen's pixel size.
        videoEncodeSetting.setPreferredEncodingSize(screenWidth, screenHeight); //设置视频编码输出尺寸
        videoEncodeSetting.setEncodingBitrate(getEncodingBitrateLevel());
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();

        PLRecordSetting recordSetting = new PLRecordSetting();
        // 10000 ms cap; reaching it triggers onRecordCompleted, which saves the same way a
        // long-press release does.
        recordSetting.setMaxRecordDuration(10000L); //设置视频最长录制时长
        recordSetting.setVideoCacheDir(FileUtil.DIR_VEDIO_PATH_SNK);        //设置视频缓存路径
        // The two names use separate currentTimeMillis calls, so their timestamps may differ by a
        // millisecond.
        videoPath = videoPath + "video_" + System.currentTimeMillis() + ".mp4";
        editVideoPath = editVideoPath + "edit_video_" + System.currentTimeMillis() + ".mp4";
        // The final joined file is aimed here, but saveVideo adopts whatever path the success
        // callback reports.
        recordSetting.setVideoFilepath(videoPath);  //设置最终生成的视频文件路径

        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(0.5f, 0.1f, 0.1f);

        // Binds the camera preview to surfaceView. The capture button stays disabled until onReady
        // re-enables it.
        mShortVideoRecorder.prepare(surfaceView, mCameraSetting, microphoneSetting, videoEncodeSetting,
                audioEncodeSetting, faceBeautySetting, recordSetting);//将以上设置加入到ShortVideoRecorder 实例中

        // backClick dispatches on view id, so the send view's back layout reaches backToRecording
        // only through the return_layout case.
        btn_close.setOnClickListener(backClick);
        btn_change.setOnClickListener(backClick);
        send.backLayout.setOnClickListener(backClick);
        send.selectLayout.setOnClickListener(selectClick);

        progressBar.setOnProgressEndListener(listener);
        // Starts the progress ring in its cancelled state; it is reset to this after every stop.
        progressBar.setCancel(true);
        main_press_control.setOnTouchListener(btnTouch);
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Offsets the tap so the indicator is centred on it: a tap at (300, 500) with a
                // 100×100 indicator gives margins (250, 450). These are stored until
                // onManualFocusStart applies them.
                mFocusIndicatorX = (int) e.getX() - focus_indicator.getWidth() / 2;
                mFocusIndicatorY = (int) e.getY() - focus_indicator.getHeight() / 2;
                mShortVideoRecorder.manualFocus(focus_indicator.getWidth(), focus_indicator.getHeight(),
                        (int) e.getX(), (int) e.getY());
                return false;
            }
        });

        //给视频预览界面添加触屏事件以实现手动聚焦
        surfaceView.setOnTouchListener((view, motionEvent) -> {
            // Returning true consumes the whole touch sequence, so the detector sees the down and
            // up it needs to detect a tap.
            mGestureDetector.onTouchEvent(motionEvent);
            return true;
        });
        //默认切换一次摄像头
        mShortVideoRecorder.switchCamera();
        numberProgressBar.setProgressTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
        numberProgressBar.setReachedBarColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
    }

    /**
     * Each of these three getters picks the last entry of its RecordSettings array; an array of
     * length 4 yields index 3.
     */
    private PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO getPreviewSizeRatio() {
        return RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[RecordSettings.PREVIEW_SIZE_RATIO_ARRAY.length - 1];
    }

    private PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL getPreviewSizeLevel() {
        return  RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY.length - 1];
    }

    private int getEncodingBitrateLevel() {
        return RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY.length - 1];
    }

    /**
     * 选取最佳的摄像头配置
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // Falls back through third, front and back facing. The back camera is returned without
        // checking that it exists.
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            //优先选择3rd模式
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets progress and disables the button; onReady re-enables it once the resumed recorder
        // is ready.
        numberProgressBar.setProgress(0);
        progressBar.setCancel(true);
        main_press_control.setEnabled(false);
        mShortVideoRecorder.resume();
        // Stops the looping preview clip while the recorder is resumed.
        record_preview_video.pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the button states before the recorder pauses, so a return doesn't show a stale
        // recording state.
        updateRecordingBtns(false);
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder and stops any preview playback when the activity goes away.
        mShortVideoRecorder.destroy();
        record_preview_video.stopPlayback();
    }

    /**
     * The parameter shadows the field of the same name, so this only changes the buttons and never
     * stops the handler ticks.
     */
    private void updateRecordingBtns(boolean isRecording) {
        btn_change.setEnabled(!isRecording);
        main_press_control.setActivated(isRecording);
    }


    private void saveVideo() {
        // Marks the result as a video, so that selectClick goes on to watermark it with witchImg.
        isPictureOrVideo = true;
        updateRecordingBtns(false);
        // Swaps to the send view right away, before the clip joining finishes.
        stopView(true);
        // End the current section manually.
        mShortVideoRecorder.endSection();
        // Section callbacks may come from a worker thread, hence each UI change is wrapped in
        // runOnUiThread.
        mShortVideoRecorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                runOnUiThread(() -> {
                    // From here on, witchImg uses this path as its source and delectFile removes
                    // it.
                    videoPath = path;
                    record_preview_layout.setVisibility(View.VISIBLE);
                    record_preview_picture.setVisibility(View.GONE);
                    record_preview_video.setVisibility(View.VISIBLE);
                    record_preview_video.setVideoPath(path);
                    // Places the VideoView's surface above the GLSurfaceView camera preview, so
                    // the clip is visible.
                    record_preview_video.setZOrderMediaOverlay(true);
                    // Runs on the UI thread; it also fills videoDuration as a side effect.
                    coverPatch = saveVideoThumb(path);
                    // Restarting on completion makes the preview loop.
                    record_preview_video.setOnCompletionListener(mp -> record_preview_video.start());
                    record_preview_video.requestFocus();
                    record_preview_video.start();
                });
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                // On failure or cancel, backToRecording drops the last section and deletes the
                // working files.
                runOnUiThread(() -> backToRecording());
                SToast.showShortInUIThread(context, "视频保存失败");
            }

            @Override
            public void onSaveVideoCanceled() {
                runOnUiThread(() -> backToRecording());
                SToast.showShortInUIThread(context, "取消保存视频");
            }

            @Override
            public void onProgressUpdate(float percentage) {

            }
        });

    }

    /**
     * Reads the clip length in milliseconds and a representative frame, then writes that frame to
     * coverPatch as a JPEG.
     */
    private String saveVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        try {
            // If the duration key is missing or not numeric, the exception is logged and
            // videoDuration keeps its old value.
            videoDuration = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap bitmap = media.getFrameAtTime();
        try {
            media.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap2File(bitmap, coverPatch);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns the path. I/O errors are only logged,
     * and the path is still returned.
     */
    private String bitmap2File(Bitmap bitmap, String coverPath) {
        File file = FileUtil.createNewFile(coverPath);
        if (file != null) {
            if (file.exists()) {
                // Any existing file is removed; FileOutputStream then creates it afresh.
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }

    /**
     * Resets the counter and clears any pending tick before posting a new one, so two tick chains
     * never run at once.
     */
    private void startView() {
        tv_info.setVisibility(View.GONE);
        startAnim();
        btn_change.setVisibility(View.GONE);
        this.mProgress = 0;
        handler.removeMessages(0);
        handler.sendMessage(handler.obtainMessage(0));
    }

    /**
     * Every caller passes true, so the record layout is always hidden and the send view animated
     * in.
     */
    private void stopView(boolean isSave) {
        stopAnim();
        main_press_control.setEnabled(false);
        progressBar.setCancel(true);
        this.mProgress = 0;
        // Removing the pending tick ends the chain even if isRecording is still true, as in the
        // short-press branch.
        handler.removeMessages(0);
        if (isSave) {
            recordLayout.setVisibility(View.GONE);
            send.startAnim();
        }
    }

    /**
     * Over 250 ms, shrinks the button to 70% and grows the ring to 150%; stopAnim plays the
     * reverse.
     */
    private void startAnim() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(main_press_control, "scaleX", 1f, 0.7f),
                ObjectAnimator.ofFloat(main_press_control, "scaleY", 1f, 0.7f),
                ObjectAnimator.ofFloat(progressBar, "scaleX", 1f, 1.5f), ObjectAnimator.ofFloat(progressBar, "scaleY", 1f, 1.5f));
        set.setDuration(250).start();
    }

    private void stopAnim() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(main_press_control, "scaleX", 0.7f, 1f),
                ObjectAnimator.ofFloat(main_press_control, "scaleY", 0.7f, 1f),
                ObjectAnimator.ofFloat(progressBar, "scaleX", 1.5f, 1f), ObjectAnimator.ofFloat(progressBar, "scaleY", 1.5f, 1f));
        set.setDuration(250).start();
    }

    private View.OnTouchListener btnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only a successful beginSection returns true. A false return on ACTION_DOWN means the
            // view gets no later events of that gesture, including ACTION_UP.
            boolean ret = false;
            int action = motionEvent.getAction();
            switch (view.getId()) {
                case R.id.main_press_control:

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (mShortVideoRecorder.beginSection()) {
                                updateRecordingBtns(true);
                                startView();
                                ret = true;
                                isRecording = ret;
                            } else {
                                SToast.showShortInUIThread(context, "无法开始视频段录制");
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // 按住时间太短则拍照，否则保存视频
                            if (mProgress < 5) {
                                // The capture is asynchronous. The short clip section is then
                                // ended and discarded so it never reaches the joined video.
                                onCaptureFrame();
                                isPictureOrVideo = false;
                                stopView(true);
                                // End the current section manually and discard it.
                                mShortVideoRecorder.endSection();
                                mShortVideoRecorder.deleteLastSection();
                            } else {
                                // ret is still false on ACTION_UP, so this stops the handler from
                                // rescheduling.
                                isRecording = ret;
                                saveVideo();
                            }
                            break;
                    }
                    break;
            }
            return ret;
        }
    };

    /**
     * Used by the back button and by every save failure or cancel. It drops the last recorded
     * section, restores the recording controls, deletes the files and hides both previews.
     */
    private void backToRecording() {
        send.stopAnim();
        mShortVideoRecorder.deleteLastSection();
        btn_change.setVisibility(View.VISIBLE);
        tv_info.setVisibility(View.VISIBLE);
        btn_change.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.VISIBLE);
        main_press_control.setEnabled(true);
        delectFile();
        record_preview_picture.setVisibility(View.GONE);
        record_preview_video.setVisibility(View.GONE);
        record_preview_layout.setVisibility(View.GONE);
    }

    /**
     * Deletes all three working files whichever kind was captured; File.delete returns false
     * without throwing when a file is absent.
     */
    private void delectFile() {
        File fileVideo = new File(videoPath);
        File filePicture = new File(picturePath);
        File fileCover = new File(coverPatch);
        fileVideo.delete();
        filePicture.delete();
        fileCover.delete();
    }

    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_close:
                    finish();
                    break;
                case R.id.btn_change:
                    mShortVideoRecorder.switchCamera();
                    break;
                case R.id.return_layout:
                    backToRecording();
                    break;
            }
        }
    };

    public void onCaptureFrame() {
        // The callback may run off the UI thread. The frame is written to picturePath first, and
        // only then shown in the preview on the UI thread.
        mShortVideoRecorder.captureFrame(capturedFrame -> {
            // A null frame means the capture failed: it is logged and no preview appears.
            if (capturedFrame == null) {
                Log.e(TAG, "capture frame failed");
                return;
            }
            Log.i(TAG, "captured frame width: " + capturedFrame.getWidth() + " height: " + capturedFrame.getHeight() + " timestamp: " + capturedFrame.getTimestampMs());
            try {
                FileOutputStream fos = new FileOutputStream(picturePath);
                capturedFrame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                runOnUiThread(() -> {
                    record_preview_video.setVisibility(View.GONE);
                    record_preview_layout.setVisibility(View.VISIBLE);
                    record_preview_picture.setVisibility(View.VISIBLE);
                    record_preview_picture.setImageBitmap(capturedFrame.toBitmap());
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Re-encodes videoPath into editVideoPath with a watermark using an off-screen GLSurfaceView.
     * Since the original is not kept, the outcome arrives through this activity's onSaveVideo*
     * methods.
     */
    public void witchImg() {
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        setting.setDestFilepath(editVideoPath);
        setting.setKeepOriginFile(false);
        // 初始化 ShortVideoEditor 实例
        plShortVideoEditor = new PLShortVideoEditor(new GLSurfaceView(this), setting);


        PLWatermarkSetting mWatermarkSetting = new PLWatermarkSetting();
        mWatermarkSetting.setResourceId(R.drawable.icon_video_watermark);  //设置水印图片资源
        // Position is given as fractions of the frame, here near the top-right corner.
        mWatermarkSetting.setPosition(0.83f, 0.04f); //设置位置
        mWatermarkSetting.setAlpha(220);     //设置透明度（0-255）
        plShortVideoEditor.setWatermark(mWatermarkSetting); //设置水印
        plShortVideoEditor.setVideoSaveListener(this); //设置视频保存的监听

        plShortVideoEditor.save();
    }


    @Override
    public void onManualFocusStart(boolean result) {
        // Applies the tap offsets stored by onSingleTapUp as margins; the cast requires the
        // indicator's parent to be a FrameLayout.
        if (result) {
            // 更新焦点指示
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) focus_indicator.getLayoutParams();
            fl.leftMargin = mFocusIndicatorX;
            fl.topMargin = mFocusIndicatorY;
            focus_indicator.setLayoutParams(fl);
            focus_indicator.focus();
        } else {
            focus_indicator.focusCancel();
        }
        SLog.d(TAG, "focus start");
    }

    @Override
    public void onManualFocusStop(boolean result) {
        if (result) {
            focus_indicator.focusSuccess();
        } else {
            focus_indicator.focusFail();
        }
        SLog.d(TAG, "focus stop");
    }

    @Override
    public void onManualFocusCancel() {
        focus_indicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {
        SLog.d(TAG, "auto focus start");
    }

    @Override
    public void onAutoFocusStop() {
        SLog.d(TAG, "auto focus stop");
    }

    @Override
    public void onReady() {
        // Called after prepare or resume, once the recorder is ready; only then can the capture
        // button start a section.
        runOnUiThread(() -> {
            main_press_control.setEnabled(true);
            SLog.d(TAG, "可以开始拍摄咯");
        });
    }

    @Override
    public void onError(int code) {
        // Only codes 4 and 5 have messages; other codes leave mRecordErrorMsg at its previous
        // value.
        if (code == 4) {
            mRecordErrorMsg = "摄像头配置错误";
        } else if (code == 5) {
            mRecordErrorMsg = "麦克风配置错误";
        }
        SLog.d(TAG, mRecordErrorMsg);
    }

    @Override
    public void onDurationTooShort() {
        Log.d(TAG, "该视频段太短了");
    }

    @Override
    public void onRecordStarted() {
        runOnUiThread(() -> {
            progressBar.setProgress(0);
        });
    }

    @Override
    public void onRecordStopped() {
        Log.i(TAG, "Record Stop");
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        SLog.d(TAG, "section increased incDuration: " + incDuration + " totalDuration: " + totalDuration + " sectionCount: " + sectionCount);
    }

    @Override
    public void onSectionDecreased(long incDuration, long totalDuration, int sectionCount) {
        SLog.d(TAG, "section decreased Decreased: " + incDuration + " totalDuration: " + totalDuration + " sectionCount: " + sectionCount);
    }

    @Override
    public void onRecordCompleted() {
        // Reaching the 10 s cap takes the same save path as releasing after a long press.
        runOnUiThread(() -> {
            progressBar.setCancel(true);
            saveVideo();
        });
        SLog.d(TAG, "已达到拍摄总时长");
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        // filePath is the watermarked output, while the cover and duration come from the
        // pre-watermark clip read in saveVideoThumb. The bar is hidden before finish(), so finish
        // takes its slide-out branch.
        runOnUiThread(() -> {
            numberProgressBar.setVisibility(View.GONE);
            numberProgressBar.setProgress(0);
            Intent intent = new Intent();
            intent.setClass(context, InfoPublishActivity.class);
            intent.putExtra("videoPath", filePath);
            intent.putExtra("videoCoverPath", coverPatch);
            intent.putExtra("videoDuration", videoDuration);
            // Passes infoType 9 together with the video, cover and duration extras.
            intent.putExtra("infoType", 9);
            if (needResult) {
                setResult(1001, intent);
            } else {
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        // Logs the error code with a formatted current time before returning to recording.
        SLog.d("拼接视频段失败" + errorCode + ",当前时间：" + DateUtil.getYearToMinuteForChina(System.currentTimeMillis() + ""));
        runOnUiThread(() -> {
            numberProgressBar.setVisibility(View.GONE);
            numberProgressBar.setProgress(0);
            backToRecording();
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        SLog.d(TAG, "onSaveVideoCanceled");
        runOnUiThread(() -> {
            numberProgressBar.setVisibility(View.GONE);
            numberProgressBar.setProgress(0);
            backToRecording();
        });
    }

    @Override
    public void onProgressUpdate(float percentage) {
        SLog.d(TAG, "onProgressUpdate:" + percentage);
        // percentage is treated as a fraction: 0.42 becomes 42 on the bar.
        runOnUiThread(() -> numberProgressBar.setProgress((int) (percentage * 100)));
    }

    /**
     * Restores the recording controls, then either watermarks the video (showing the export bar)
     * or hands the photo path on as cameraUrl.
     */
    private View.OnClickListener selectClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            send.stopAnim();
            recordLayout.setVisibility(View.VISIBLE);
            btn_change.setVisibility(View.VISIBLE);
            main_press_control.setEnabled(true);
            if (isPictureOrVideo) {
                numberProgressBar.setVisibility(View.VISIBLE);
                numberProgressBar.setProgress(0);
                witchImg();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, InfoPublishActivity.class);
                intent.putExtra("cameraUrl", picturePath);
                if (needResult) {
                    setResult(1001, intent);
                } else {
                    startActivity(intent);
                }
                finish();
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // A visible export bar means witchImg's save is still running, so it is cancelled and the
        // slide-out animation is skipped. Otherwise the screen slides out downward.
        if (numberProgressBar.getVisibility() == View.VISIBLE) {
            numberProgressBar.setVisibility(View.GONE);
            plShortVideoEditor.cancelSave();
        } else {
            overridePendingTransition(0, com.zalneto.android.core.R.anim.slide_out_from_bottom_500);
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Defaults to false, so without the extra the screen starts InfoPublishActivity itself.
        needResult = intent.getBooleanExtra("needResult", false);
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully translucent (alpha 0) over the camera preview.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public int getContentViewId() {
        return R.layout.video_record_activity;
    }

}
