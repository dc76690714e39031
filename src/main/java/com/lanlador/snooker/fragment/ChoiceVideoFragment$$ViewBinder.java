/*
 * Connects ChoiceVideoFragment to its layout. On bind it stores the choice_image_grid view in
 * mGroupGridView and makes the preview and confirm buttons call the fragment's methods of the same
 * names.
 */
package com.lanlador.snooker.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ChoiceVideoFragment$$ViewBinder<T extends ChoiceVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choice_image_grid, "field 'mGroupGridView'");
    target.mGroupGridView = finder.castView(view, R.id.choice_image_grid, "field 'mGroupGridView'");
    view = finder.findRequiredView(source, R.id.btn_preview, "method 'preview'");
    // DebouncingOnClickListener filters out repeated rapid clicks before it calls preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.preview();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.confirm();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the button listeners stay on the views and still reference the
    // target.
    target.mGroupGridView = null;
  }
}
