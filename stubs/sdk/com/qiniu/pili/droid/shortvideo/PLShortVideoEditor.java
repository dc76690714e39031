// Stand-in for Qiniu short video SDK's com.qiniu.pili.droid.shortvideo.PLShortVideoEditor (vendor jar,
// not served). save() writes the edited video to the destination file on a background thread,
// reporting progress, and drops the source unless it is to be kept. The stand-in's recordings hold
// no picture, so the watermark is not drawn into them. cancelSave stops the copy.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {
    /** Reported when the source cannot be read or the destination written. */
    private static final int ERROR_IO = -1;

    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;
    private volatile boolean cancelled;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setWatermark(PLWatermarkSetting watermark) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public void cancelSave() {
        cancelled = true;
    }

    public void save() {
        cancelled = false;
        new Thread(() -> {
            File source = new File(setting.sourceFilepath);
            File dest = new File(setting.destFilepath);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                long total = Math.max(1, source.length()), done = 0;
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgressUpdate((float) done / total);
                }
            } catch (IOException e) {
                dest.delete();
                listener.onSaveVideoFailed(ERROR_IO);
                return;
            }
            if (cancelled) {
                dest.delete();
                listener.onSaveVideoCanceled();
                return;
            }
            if (!setting.keepOriginFile) {
                source.delete();
            }
            listener.onSaveVideoSuccess(dest.getPath());
        }).start();
    }
}
