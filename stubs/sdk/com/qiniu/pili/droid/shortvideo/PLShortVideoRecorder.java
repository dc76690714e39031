// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder (vendor jar,
// not served). No camera stream is encoded on this machine: sections are timed while the button is
// held (up to the setting's longest recording), and concatSections writes the recording file
// locally, listing its sections. Captured frames are blank frames of the encoding size. Every state
// change is reported to the listeners like the SDK does.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    /** Reported when there is nothing to join or the file cannot be written. */
    private static final int ERROR_SAVE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> sections = new ArrayList<>();
    private PLRecordStateListener stateListener;
    private PLFocusListener focusListener;
    private PLCameraSetting camera;
    private PLVideoEncodeSetting encode;
    private PLRecordSetting record;
    private boolean ready;
    private long sectionStart = -1;
    private final Runnable reachedMax = () -> {
        endSection();
        if (stateListener != null) {
            stateListener.onRecordCompleted();
        }
    };

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
        focusListener = listener;
    }

    /**
     * Only the camera, encode and record settings are kept; the preview surface and the
     * microphone, audio and beauty settings are ignored, whereas the Qiniu SDK draws the camera
     * preview on that surface and records with them.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                        PLVideoEncodeSetting encode, PLAudioEncodeSetting audio, PLFaceBeautySetting beauty,
                        PLRecordSetting record) {
        this.camera = camera;
        this.encode = encode;
        this.record = record;
        if (record.videoCacheDir != null) {
            new File(record.videoCacheDir).mkdirs();
        }
    }

    public void resume() {
        ready = record != null;
        if (ready && stateListener != null) {
            stateListener.onReady();
        }
    }

    public void pause() {
        endSection();
        ready = false;
    }

    public void destroy() {
        pause();
        sections.clear();
        handler.removeCallbacks(reachedMax);
    }

    /**
     * Only flips the facing kept in the camera setting (back or third facing becomes front, front
     * becomes back); no camera is reopened, unlike the Qiniu SDK, which switches the live preview.
     */
    public void switchCamera() {
        if (camera != null) {
            camera.setCameraId(camera.cameraId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                    ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        }
    }

    /** Focus on the tapped point; there is no lens to move, so it succeeds at once. */
    public boolean manualFocus(int indicatorWidth, int indicatorHeight, int x, int y) {
        if (focusListener != null) {
            focusListener.onManualFocusStart(true);
            focusListener.onManualFocusStop(true);
        }
        return true;
    }

    private long totalDuration() {
        long total = 0;
        for (long section : sections) {
            total += section;
        }
        return total;
    }

    public boolean beginSection() {
        long left = record == null ? 0 : record.maxRecordDuration - totalDuration();
        if (!ready || sectionStart >= 0 || left <= 0) {
            return false;
        }
        sectionStart = SystemClock.elapsedRealtime();
        handler.postDelayed(reachedMax, left);
        if (stateListener != null) {
            stateListener.onRecordStarted();
        }
        return true;
    }

    public boolean endSection() {
        if (sectionStart < 0) {
            return false;
        }
        handler.removeCallbacks(reachedMax);
        long duration = Math.min(SystemClock.elapsedRealtime() - sectionStart, record.maxRecordDuration - totalDuration());
        sectionStart = -1;
        sections.add(duration);
        if (stateListener != null) {
            stateListener.onRecordStopped();
            stateListener.onSectionIncreased(duration, totalDuration(), sections.size());
        }
        return true;
    }

    public boolean deleteLastSection() {
        if (sections.isEmpty()) {
            return false;
        }
        long duration = sections.remove(sections.size() - 1);
        if (stateListener != null) {
            stateListener.onSectionDecreased(duration, totalDuration(), sections.size());
        }
        return true;
    }

    /** Joins the sections into the setting's video file on a background thread. */
    public void concatSections(PLVideoSaveListener listener) {
        List<Long> joined = new ArrayList<>(sections);
        new Thread(() -> {
            if (joined.isEmpty() || record.videoFilepath == null) {
                listener.onSaveVideoFailed(ERROR_SAVE);
                return;
            }
            File file = new File(record.videoFilepath);
            file.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(file)) {
                for (int i = 0; i < joined.size(); i++) {
                    out.write("section " + (i + 1) + ": " + joined.get(i) + " ms\n");
                    listener.onProgressUpdate((i + 1f) / joined.size());
                }
            } catch (IOException e) {
                listener.onSaveVideoFailed(ERROR_SAVE);
                return;
            }
            listener.onSaveVideoSuccess(file.getPath());
        }).start();
    }

    public void captureFrame(PLCaptureFrameListener listener) {
        int width = encode == null ? 480 : encode.width;
        int height = encode == null ? 848 : encode.height;
        new Thread(() -> listener.onFrameCaptured(new PLVideoFrame(
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), SystemClock.elapsedRealtime()))).start();
    }
}
