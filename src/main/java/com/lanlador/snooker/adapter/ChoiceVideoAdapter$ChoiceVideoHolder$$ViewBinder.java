/*
 * Wires the three views of a ChoiceVideoAdapter row holder to its fields: bind finds each id in
 * source, casts it to the field's type and stores it, and unbind clears the same fields.
 * findRequiredView throws when an id is missing from the layout.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ChoiceVideoAdapter$ChoiceVideoHolder$$ViewBinder<T extends ChoiceVideoAdapter.ChoiceVideoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.cii_colorfilter, "field 'cii_colorfilter'");
    target.cii_colorfilter = finder.castView(view, R.id.cii_colorfilter, "field 'cii_colorfilter'");
    view = finder.findRequiredView(source, R.id.choice_image_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.choice_image_checkbox, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.cii_colorfilter = null;
    target.checkBox = null;
  }
}
