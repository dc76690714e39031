/*
 * Binds the text_white_16 text view of a hobby cell into the holder's field by its id. Unbind sets
 * that field back to null.
 */
package com.lanlador.my.personal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class HobbyAdapter$HobbyHolder$$ViewBinder<T extends HobbyAdapter.HobbyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_white_16, "field 'text_white_16'");
    target.text_white_16 = finder.castView(view, R.id.text_white_16, "field 'text_white_16'");
  }

  @Override public void unbind(T target) {
    target.text_white_16 = null;
  }
}
