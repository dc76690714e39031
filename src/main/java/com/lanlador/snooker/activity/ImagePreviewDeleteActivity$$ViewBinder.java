/*
 * ButterKnife view binder for ImagePreviewDeleteActivity: bind looks up the pager and the index
 * label in the source by id and casts them into the target's fields, and unbind clears both
 * fields.
 */
package com.lanlador.snooker.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.viewpager.HackyViewPager;

public class ImagePreviewDeleteActivity$$ViewBinder<T extends com.lanlador.snooker.activity.ImagePreviewDeleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.ipd_vp, "field 'ipd_vp'");
    target.ipd_vp = (HackyViewPager) finder.castView(view, R.id.ipd_vp, "field 'ipd_vp'");
    view = finder.findRequiredView(source, R.id.ipd_current_index, "field 'ipd_current_index'");
    target.ipd_current_index = (TextView) finder.castView(view, R.id.ipd_current_index, "field 'ipd_current_index'");
  }

  /**
   * Releasing the references lets the activity's views be collected after unbinding.
   */
  @Override public void unbind(T target) {
    target.ipd_vp = null;
    target.ipd_current_index = null;
  }
}
