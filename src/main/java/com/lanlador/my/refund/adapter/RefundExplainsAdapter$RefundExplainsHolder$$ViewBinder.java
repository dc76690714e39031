/*
 * Binds a refund-reason row's checkbox and text view into its holder by id with ButterKnife, and
 * nulls both on unbind. A row layout missing either id makes bind fail, naming the field.
 */
package com.lanlador.my.refund.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class RefundExplainsAdapter$RefundExplainsHolder$$ViewBinder<T extends com.lanlador.my.refund.adapter.RefundExplainsAdapter.RefundExplainsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.tv_refundExplain, "field 'tv_refundExplain'");
    target.tv_refundExplain = finder.castView(view, R.id.tv_refundExplain, "field 'tv_refundExplain'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.tv_refundExplain = null;
  }
}
