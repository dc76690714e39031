/*
 * Binds the views of InfoPublishActivity's layout to the activity's fields and routes their clicks
 * to its handlers, then undoes all of it in unbind. The constructor looks up each view in the
 * source hierarchy by id, stores the typed ones in the activity's fields and attaches listeners
 * that call the activity's onClick, onItemClick or openKeyboard. Every view that gets a listener
 * is also kept in a private field so that unbind can detach that listener later. unbind can run
 * only once per binding and must come after construction.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.emojicon.ExpressionView;
import com.view.gridview.SocGridView;

public class InfoPublishActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; while null it marks the binding as already released.
     */
    private InfoPublishActivity target;
    /**
     * Raw references to the views that received listeners, held only so unbind can remove those
     * listeners; the views bound without a handler are not kept here.
     */
    private View infoPublishEditView;
    private View infoPublishImgGridView;
    private View infoPublishExpressionView;
    private View infoPublishAtView;
    private View infoPublishSelectImgView;
    private View infoPublishRecordVideoView;
    private View infoPublishVideoView;
    private View infoPublishDeleteVideoView;
    private View infoPublishContentView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type, so a
     * layout change that drops or retypes one of these ids fails here rather than later with a
     * null field. The quoted description strings only feed those error messages.
     */
    @UiThread
    public InfoPublishActivity_ViewBinding(InfoPublishActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.info_publish_edit, "field 'info_publish_edit' and method 'onClick'");
        target.info_publish_edit = Utils.castView(view, R.id.info_publish_edit, "field 'info_publish_edit'", EditText.class);
        infoPublishEditView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a rapid double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_publish_img_grid, "field 'info_publish_img_grid' and method 'onItemClick'");
        target.info_publish_img_grid = Utils.castView(view, R.id.info_publish_img_grid, "field 'info_publish_img_grid'", SocGridView.class);
        infoPublishImgGridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
        // These three views get no handler, so they are only assigned to fields and need no
        // private reference for unbind.
        target.info_publish_video_rela = Utils.findRequiredViewAsType(source, R.id.info_publish_video_rela, "field 'info_publish_video_rela'", RelativeLayout.class);
        target.info_publish_video_img = Utils.findRequiredViewAsType(source, R.id.info_publish_video_img, "field 'info_publish_video_img'", ImageView.class);
        target.info_publish_video_time = Utils.findRequiredViewAsType(source, R.id.info_publish_video_time, "field 'info_publish_video_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.info_publish_expression, "field 'info_publish_expression' and method 'onClick'");
        target.info_publish_expression = Utils.castView(view, R.id.info_publish_expression, "field 'info_publish_expression'", ImageView.class);
        infoPublishExpressionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_publish_at, "field 'info_publish_at' and method 'onClick'");
        target.info_publish_at = Utils.castView(view, R.id.info_publish_at, "field 'info_publish_at'", ImageView.class);
        infoPublishAtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_publish_select_img, "field 'info_publish_select_img' and method 'onClick'");
        target.info_publish_select_img = Utils.castView(view, R.id.info_publish_select_img, "field 'info_publish_select_img'", ImageView.class);
        infoPublishSelectImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_publish_record_video, "field 'info_publish_record_video' and method 'onClick'");
        target.info_publish_record_video = Utils.castView(view, R.id.info_publish_record_video, "field 'info_publish_record_video'", ImageView.class);
        infoPublishRecordVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.expressin_view = Utils.findRequiredViewAsType(source, R.id.expressin_view, "field 'expressin_view'", ExpressionView.class);
        target.info_publish_video_info_rela = Utils.findRequiredViewAsType(source, R.id.info_publish_video_info_rela, "field 'info_publish_video_info_rela'", RelativeLayout.class);
        // This view and the two after it are bound for their click handlers only and are never
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.info_publish_video, "method 'onClick'");
        infoPublishVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_publish_delete_video, "method 'onClick'");
        infoPublishDeleteVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the other click views, this one calls openKeyboard, which takes no argument, so
        // the clicked view is discarded.
        view = Utils.findRequiredView(source, R.id.info_publish_content, "method 'openKeyboard'");
        infoPublishContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openKeyboard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoPublishActivity target = this.target;
        // A second call finds target already null and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view fields means a released activity no longer points into the
        // view hierarchy.
        target.info_publish_edit = null;
        target.info_publish_img_grid = null;
        target.info_publish_video_rela = null;
        target.info_publish_video_img = null;
        target.info_publish_video_time = null;
        target.info_publish_expression = null;
        target.info_publish_at = null;
        target.info_publish_select_img = null;
        target.info_publish_record_video = null;
        target.expressin_view = null;
        target.info_publish_video_info_rela = null;

        // The anonymous listeners captured the constructor's target parameter, so clearing
        // this.target alone would leave each view holding the activity; removing the listeners
        // breaks that link.
        infoPublishEditView.setOnClickListener(null);
        infoPublishEditView = null;
        ((AdapterView<?>) infoPublishImgGridView).setOnItemClickListener(null);
        infoPublishImgGridView = null;
        infoPublishExpressionView.setOnClickListener(null);
        infoPublishExpressionView = null;
        infoPublishAtView.setOnClickListener(null);
        infoPublishAtView = null;
        infoPublishSelectImgView.setOnClickListener(null);
        infoPublishSelectImgView = null;
        infoPublishRecordVideoView.setOnClickListener(null);
        infoPublishRecordVideoView = null;
        infoPublishVideoView.setOnClickListener(null);
        infoPublishVideoView = null;
        infoPublishDeleteVideoView.setOnClickListener(null);
        infoPublishDeleteVideoView = null;
        infoPublishContentView.setOnClickListener(null);
        infoPublishContentView = null;
    }
}
