/*
 * Binds the two views of a KnowLedgeChildHolder in one grid cell and releases them again. bind
 * looks each id up with findRequiredView, which requires the id to exist under source, then casts
 * it to the field's type. unbind nulls the same two fields so the holder no longer references the
 * cell's views.
 */
package com.lanlador.find.knowledge.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class KnowLedgeAdapter$KnowledgeChildAdapter$KnowLedgeChildHolder$$ViewBinder<T extends KnowLedgeAdapter.KnowledgeChildAdapter.KnowLedgeChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_text_view_white_13, "field 'public_text_view_white_13'");
    target.public_text_view_white_13 = (LinearLayout) finder.castView(view, R.id.public_text_view_white_13, "field 'public_text_view_white_13'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = (TextView) finder.castView(view, R.id.textview, "field 'textview'");
  }

  @Override public void unbind(T target) {
    target.public_text_view_white_13 = null;
    target.textview = null;
  }
}
