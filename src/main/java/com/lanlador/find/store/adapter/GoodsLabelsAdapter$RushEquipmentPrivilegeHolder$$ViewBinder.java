/*
 * Binds the label and description text views of a GoodsLabelsAdapter.RushEquipmentPrivilegeHolder
 * by id in bind and clears both in unbind. Each lookup fails at once, naming its quoted field, if
 * its id is missing from the row layout.
 */
package com.lanlador.find.store.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsLabelsAdapter$RushEquipmentPrivilegeHolder$$ViewBinder<T extends GoodsLabelsAdapter.RushEquipmentPrivilegeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcepi_label, "field 'rcepiLabel'");
    target.rcepiLabel = finder.castView(view, R.id.rcepi_label, "field 'rcepiLabel'");
    view = finder.findRequiredView(source, R.id.rcepi_description, "field 'rcepiDescription'");
    target.rcepiDescription = finder.castView(view, R.id.rcepi_description, "field 'rcepiDescription'");
  }

  @Override public void unbind(T target) {
    target.rcepiLabel = null;
    target.rcepiDescription = null;
  }
}
