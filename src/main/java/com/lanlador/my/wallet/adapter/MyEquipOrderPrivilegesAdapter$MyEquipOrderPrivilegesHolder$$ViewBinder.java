/*
 * Looks up the description and discount amount text views of a privilege row by id through
 * ButterKnife's Finder and stores them in the holder, failing if either id is absent; unbind sets
 * both back to null so the holder drops the row's views.
 */
package com.lanlador.my.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyEquipOrderPrivilegesAdapter$MyEquipOrderPrivilegesHolder$$ViewBinder<T extends MyEquipOrderPrivilegesAdapter.MyEquipOrderPrivilegesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.meodpi_description, "field 'meodpiDescription'");
    target.meodpiDescription = finder.castView(view, R.id.meodpi_description, "field 'meodpiDescription'");
    view = finder.findRequiredView(source, R.id.meodpi_discount_amount, "field 'meodpiDiscountAmount'");
    target.meodpiDiscountAmount = finder.castView(view, R.id.meodpi_discount_amount, "field 'meodpiDiscountAmount'");
  }

  @Override
  public void unbind(T target) {
    target.meodpiDescription = null;
    target.meodpiDiscountAmount = null;
  }
}
