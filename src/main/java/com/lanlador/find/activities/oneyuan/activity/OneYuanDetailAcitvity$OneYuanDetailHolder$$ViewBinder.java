/*
 * Binds the header holder's views by id inside the header view passed as source, and sends clicks
 * from six of them to the holder's single onClick(View), which tells them apart by the clicked
 * view's id. Unlike the activity binder it has no base binder, so bind and unbind deal only with
 * the holder's own fields. Three clickable ids (look_photo, particiate and particiate_btn) are
 * looked up only to attach a listener and keep no field.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class OneYuanDetailAcitvity$OneYuanDetailHolder$$ViewBinder<T extends OneYuanDetailAcitvity.OneYuanDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the header view given to the holder; each required id must be inside that header
   * layout or the lookup throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.activities_detail_content, "field 'activities_detail_content'");
    target.activities_detail_content = finder.castView(view, R.id.activities_detail_content, "field 'activities_detail_content'");
    view = finder.findRequiredView(source, R.id.activities_detail_look_all, "field 'activities_detail_look_all' and method 'onClick'");
    target.activities_detail_look_all = finder.castView(view, R.id.activities_detail_look_all, "field 'activities_detail_look_all'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view p0 is forwarded so onClick can switch on its id; every listener below
          // follows the same pattern.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activities_participate_count, "field 'activities_participate_count'");
    target.activities_participate_count = finder.castView(view, R.id.activities_participate_count, "field 'activities_participate_count'");
    // The participant list is stored as a field, so the activity can set its adapter, and is also
    // made clickable.
    view = finder.findRequiredView(source, R.id.activities_particiate_list, "field 'activities_particiate_list' and method 'onClick'");
    target.activities_particiate_list = finder.castView(view, R.id.activities_particiate_list, "field 'activities_particiate_list'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activities_no_person, "field 'activities_no_person'");
    target.activities_no_person = finder.castView(view, R.id.activities_no_person, "field 'activities_no_person'");
    view = finder.findRequiredView(source, R.id.activities_comment_count, "field 'activities_comment_count'");
    target.activities_comment_count = finder.castView(view, R.id.activities_comment_count, "field 'activities_comment_count'");
    view = finder.findRequiredView(source, R.id.activities_comment_prompt, "field 'activities_comment_prompt'");
    target.activities_comment_prompt = finder.castView(view, R.id.activities_comment_prompt, "field 'activities_comment_prompt'");
    // Join is kept as a field so the activity can disable it while the qualification request is
    // pending and enable it again when a reply arrives.
    view = finder.findRequiredView(source, R.id.activities_join, "field 'activities_join' and method 'onClick'");
    target.activities_join = finder.castView(view, R.id.activities_join, "field 'activities_join'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activities_detail_look_photo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activities_detail_particiate, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activities_particiate_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the eight fields assigned in bind are set to null; the click listeners stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.activities_detail_content = null;
    target.activities_detail_look_all = null;
    target.activities_participate_count = null;
    target.activities_particiate_list = null;
    target.activities_no_person = null;
    target.activities_comment_count = null;
    target.activities_comment_prompt = null;
    target.activities_join = null;
  }
}
