/*
 * Looks up each view of InfoPublishActivity's layout by resource id in the given source, casts it
 * to the type of the matching activity field and stores it there, then attaches click handling
 * that forwards to the activity. Most clickable views forward to onClick(View), which switches on
 * the view id. The video picker calls selectVideo(), the content area calls openKeyboard(), and
 * the image grid reports item clicks to onItemClick. bind must run before the activity reads any
 * of these fields, and unbind clears the same fourteen fields afterwards.
 */
package com.lanlador.snooker.activity;

import android.view.View;

import com.lanlador.activity.R;

public class InfoPublishActivity$$ViewBinder<T extends com.lanlador.snooker.activity.InfoPublishActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is absent
    // from the source, so every view listed here must exist in the layout. castView likewise fails
    // with that description if the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.info_publih_lecturer_title_linea, "field 'info_publih_lecturer_title_linea'");
    target.info_publih_lecturer_title_linea = finder.castView(view, R.id.info_publih_lecturer_title_linea, "field 'info_publih_lecturer_title_linea'");
    view = finder.findRequiredView(source, R.id.info_publih_lecturer_title, "field 'info_publih_lecturer_title'");
    target.info_publih_lecturer_title = finder.castView(view, R.id.info_publih_lecturer_title, "field 'info_publih_lecturer_title'");
    view = finder.findRequiredView(source, R.id.info_publish_edit, "field 'info_publish_edit' and method 'onClick'");
    target.info_publish_edit = finder.castView(view, R.id.info_publish_edit, "field 'info_publish_edit'");
    // Clicks use ButterKnife's debouncing listener, which ignores clicks that arrive before the
    // previous one has been dispatched. A quick double tap therefore runs the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_select_topic, "field 'info_publish_select_topic' and method 'onClick'");
    target.info_publish_select_topic = finder.castView(view, R.id.info_publish_select_topic, "field 'info_publish_select_topic'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Item clicks on the image grid use a plain AdapterView listener rather than the debouncing
    // one, and all four arguments are passed through unchanged. The cast assumes the view behind
    // info_publish_img_grid is an AdapterView.
    view = finder.findRequiredView(source, R.id.info_publish_img_grid, "field 'info_publish_img_grid' and method 'onItemClick'");
    target.info_publish_img_grid = finder.castView(view, R.id.info_publish_img_grid, "field 'info_publish_img_grid'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_video_rela, "field 'info_publish_video_rela'");
    target.info_publish_video_rela = finder.castView(view, R.id.info_publish_video_rela, "field 'info_publish_video_rela'");
    view = finder.findRequiredView(source, R.id.info_publish_video_img, "field 'info_publish_video_img' and method 'onClick'");
    target.info_publish_video_img = finder.castView(view, R.id.info_publish_video_img, "field 'info_publish_video_img'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_video_size, "field 'info_publish_video_size'");
    target.info_publish_video_size = finder.castView(view, R.id.info_publish_video_size, "field 'info_publish_video_size'");
    view = finder.findRequiredView(source, R.id.info_publish_video_time, "field 'info_publish_video_time'");
    target.info_publish_video_time = finder.castView(view, R.id.info_publish_video_time, "field 'info_publish_video_time'");
    view = finder.findRequiredView(source, R.id.info_publish_expression, "field 'info_publish_expression' and method 'onClick'");
    target.info_publish_expression = finder.castView(view, R.id.info_publish_expression, "field 'info_publish_expression'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_at, "field 'info_publish_at' and method 'onClick'");
    target.info_publish_at = finder.castView(view, R.id.info_publish_at, "field 'info_publish_at'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_select_img, "field 'info_publish_select_img' and method 'onClick'");
    target.info_publish_select_img = finder.castView(view, R.id.info_publish_select_img, "field 'info_publish_select_img'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view both fills a field and sends its click to selectVideo(), which takes no argument,
    // rather than to onClick.
    view = finder.findRequiredView(source, R.id.info_publish_select_video, "field 'info_publish_select_video' and method 'selectVideo'");
    target.info_publish_select_video = finder.castView(view, R.id.info_publish_select_video, "field 'info_publish_select_video'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectVideo();
        }
      });
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    // info_publish_video and info_publish_content have no field in the activity. They are looked
    // up only to attach click listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.info_publish_video, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_publish_content, "method 'openKeyboard'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openKeyboard();
        }
      });
  }

  /**
   * Only the field references are cleared here. The listeners attached in bind stay on the views
   * and still refer to the target.
   */
  @Override public void unbind(T target) {
    target.info_publih_lecturer_title_linea = null;
    target.info_publih_lecturer_title = null;
    target.info_publish_edit = null;
    target.info_publish_select_topic = null;
    target.info_publish_img_grid = null;
    target.info_publish_video_rela = null;
    target.info_publish_video_img = null;
    target.info_publish_video_size = null;
    target.info_publish_video_time = null;
    target.info_publish_expression = null;
    target.info_publish_at = null;
    target.info_publish_select_img = null;
    target.info_publish_select_video = null;
    target.expressin_view = null;
  }
}
