/*
 * Binds the holder's image field to the find_module_img view found in the source, and clears it on
 * unbind so the holder no longer holds that view.
 */
package com.lanlador.find.main.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class FindModuleAdapter$FindModuleHolder$$ViewBinder<T extends FindModuleAdapter.FindModuleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null.
    view = (View) finder.findRequiredView(source, R.id.find_module_img, "field 'find_module_img'");
    target.find_module_img = (ImageView) finder.castView(view, R.id.find_module_img, "field 'find_module_img'");
  }

  @Override
  public void unbind(T target) {
    target.find_module_img = null;
  }
}
