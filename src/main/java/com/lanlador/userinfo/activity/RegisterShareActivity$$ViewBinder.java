/*
 * Connects RegisterShareActivity's annotated view fields and its share click handler to the views
 * of the inflated layout, as ButterKnife's binder for that class. bind looks up each required view
 * by id, which fails if the view is missing, casts it to the field's type and assigns it; unbind
 * clears those four fields again. The click listener on the share button stays in place after
 * unbind.
 */
package com.lanlador.userinfo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class RegisterShareActivity$$ViewBinder<T extends com.lanlador.userinfo.activity.RegisterShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_published_id, "field 'edit_published_id'");
    target.edit_published_id = finder.castView(view, R.id.edit_published_id, "field 'edit_published_id'");
    view = finder.findRequiredView(source, R.id.img_content, "field 'img_content'");
    target.img_content = finder.castView(view, R.id.img_content, "field 'img_content'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_hint_title, "field 'tv_hint_title'");
    target.tv_hint_title = finder.castView(view, R.id.tv_hint_title, "field 'tv_hint_title'");
    // The share button is only looked up here to attach the handler; it is never stored in a
    // field.
    view = finder.findRequiredView(source, R.id.regist_success_share, "method 'toShareClick'");
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.toShareClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edit_published_id = null;
    target.img_content = null;
    target.tv_content = null;
    target.tv_hint_title = null;
  }
}
