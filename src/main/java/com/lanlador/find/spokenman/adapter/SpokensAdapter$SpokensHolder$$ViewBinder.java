/*
 * Fills the three view fields of a SpokensHolder from its row layout, and clears them. bind finds
 * each required id in source and casts the view to the field's type. The view with id si_header
 * goes into the field userHeadPic, and the error label names that field. unbind nulls the same
 * three fields.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokensAdapter$SpokensHolder$$ViewBinder<T extends com.lanlador.find.spokenman.adapter.SpokensAdapter.SpokensHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.si_photo, "field 'si_photo'");
    target.si_photo = (ImageView) finder.castView(view, R.id.si_photo, "field 'si_photo'");
    view = finder.findRequiredView(source, R.id.si_header, "field 'userHeadPic'");
    target.userHeadPic = (ImageView) finder.castView(view, R.id.si_header, "field 'userHeadPic'");
    view = finder.findRequiredView(source, R.id.userNickName, "field 'userNickName'");
    target.userNickName = (TextView) finder.castView(view, R.id.userNickName, "field 'userNickName'");
  }

  @Override
  public void unbind(T target) {
    target.si_photo = null;
    target.userHeadPic = null;
    target.userNickName = null;
  }
}
