/*
 * Connects a VideoRecorderActivity to its layout: the constructor looks up fourteen views by
 * resource id under the given root view and stores each, cast to its widget type, in a field of
 * the activity, and unbind later clears those same fields. The constructor is marked to run on the
 * UI thread once the layout exists, and unbind may succeed only once per binding instance.
 */
package com.view.videorecorder.activity;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lanlador.activity.R;
import com.view.videorecorder.view.FocusIndicator;
import com.view.videorecorder.widget.SendView;
import com.view.videorecorder.widget.VideoProgressBar;

public class VideoRecorderActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity; it becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private VideoRecorderActivity target;

    @UiThread
    public VideoRecorderActivity_ViewBinding(VideoRecorderActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing under source or the view cannot be cast to
        // the given type, Butter Knife throws, and the quoted field name appears in that error
        // message. Fields assigned before a failing lookup stay set.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.main_surface_view, "field 'surfaceView'", GLSurfaceView.class);
        target.focus_indicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'focus_indicator'", FocusIndicator.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.view_send, "field 'send'", SendView.class);
        target.main_press_control = Utils.findRequiredViewAsType(source, R.id.main_press_control, "field 'main_press_control'", TextView.class);
        target.bottom_layout_video = Utils.findRequiredViewAsType(source, R.id.bottom_layout_video, "field 'bottom_layout_video'", RelativeLayout.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress_bar, "field 'progressBar'", VideoProgressBar.class);
        target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", RelativeLayout.class);
        target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", RelativeLayout.class);
        target.record_preview_layout = Utils.findRequiredViewAsType(source, R.id.record_preview_layout, "field 'record_preview_layout'", RelativeLayout.class);
        target.record_preview_video = Utils.findRequiredViewAsType(source, R.id.record_preview_video, "field 'record_preview_video'", VideoView.class);
        target.record_preview_picture = Utils.findRequiredViewAsType(source, R.id.record_preview_picture, "field 'record_preview_picture'", ImageView.class);
        target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.numberProgressBar, "field 'numberProgressBar'", NumberProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoRecorderActivity target = this.target;
        // Reading the reference and nulling it before clearing the fields makes a repeated unbind
        // fail fast instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the view hierarchy, so code
        // that touches these fields after unbind sees null.
        target.surfaceView = null;
        target.focus_indicator = null;
        target.send = null;
        target.main_press_control = null;
        target.bottom_layout_video = null;
        target.tv_info = null;
        target.recordLayout = null;
        target.progressBar = null;
        target.btn_change = null;
        target.btn_close = null;
        target.record_preview_layout = null;
        target.record_preview_video = null;
        target.record_preview_picture = null;
        target.numberProgressBar = null;
    }
}
