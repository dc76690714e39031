/*
 * Binds SpokenPhotoCommentsActivity's views on top of the base refresh-list binder. bind first
 * lets the superclass bind its own fields, then looks up five fields plus one click-only view, and
 * unbind follows the same order. Both btn_send_comments and img_select_at send taps to the
 * activity's onClick.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

/**
 * Extends the base binder so the inherited refresh-list fields are bound by the same call.
 */
public class SpokenPhotoCommentsActivity$$ViewBinder<T extends SpokenPhotoCommentsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the local lookups, so the base fields are set by the time this binder's
    // listeners exist.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.no_person_comment, "field 'no_person_comment'");
    target.no_person_comment = finder.castView(view, R.id.no_person_comment, "field 'no_person_comment'");
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments'");
    target.et_information_comments = finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    view = finder.findRequiredView(source, R.id.btn_send_comments, "field 'btn_send_comments' and method 'onClick'");
    target.btn_send_comments = finder.castView(view, R.id.btn_send_comments, "field 'btn_send_comments'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression'");
    target.img_select_expression = finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    // img_select_at is still required in the layout but gets only a listener and no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Base fields are cleared first, then the five fields this binder set.
    super.unbind(target);
    target.no_person_comment = null;
    target.et_information_comments = null;
    target.btn_send_comments = null;
    target.img_select_expression = null;
    target.expressin_view = null;
  }
}
