/*
 * Connects the three text fields of MyActivityAdapter's row holder to views in a row layout, and
 * later clears them. bind looks up each id under source with findRequiredView and casts the view
 * into the matching holder field. The quoted field name is passed along so that a missing view is
 * reported by field. unbind sets the same three fields back to null.
 */
package com.lanlador.my.finds.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyActivityAdapter$MyActivityHolde$$ViewBinder<T extends MyActivityAdapter.MyActivityHolde> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_title, "field 'activity_title'");
    target.activity_title = finder.castView(view, R.id.activity_title, "field 'activity_title'");
    view = finder.findRequiredView(source, R.id.activity_status, "field 'activity_status'");
    target.activity_status = finder.castView(view, R.id.activity_status, "field 'activity_status'");
    view = finder.findRequiredView(source, R.id.activity_begin_time, "field 'activity_begin_time'");
    target.activity_begin_time = finder.castView(view, R.id.activity_begin_time, "field 'activity_begin_time'");
  }

  /**
   * Nulls each field set in bind, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.activity_title = null;
    target.activity_status = null;
    target.activity_begin_time = null;
  }
}
