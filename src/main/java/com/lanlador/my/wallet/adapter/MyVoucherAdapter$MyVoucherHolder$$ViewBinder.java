/*
 * Binds the left, center and right text views of a voucher record row by id through ButterKnife's
 * Finder, failing if any id is absent from the layout.
 */
package com.lanlador.my.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyVoucherAdapter$MyVoucherHolder$$ViewBinder<T extends MyVoucherAdapter.MyVoucherHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'text_left'");
    target.text_left = finder.castView(view, R.id.text_left, "field 'text_left'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'text_center'");
    target.text_center = finder.castView(view, R.id.text_center, "field 'text_center'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'text_right'");
    target.text_right = finder.castView(view, R.id.text_right, "field 'text_right'");
  }

  /**
   * Nulls all three fields so the holder releases the row's views.
   */
  @Override
  public void unbind(T target) {
    target.text_left = null;
    target.text_center = null;
    target.text_right = null;
  }
}
