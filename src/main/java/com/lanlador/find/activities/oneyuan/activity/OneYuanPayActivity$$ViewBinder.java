/*
 * Wires an OneYuanPayActivity to its views: bind looks up each required view by id, casts it into
 * the matching target field, and gives the submit button a debounced click listener that calls the
 * target's pay method. unbind then nulls the same five fields.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class OneYuanPayActivity$$ViewBinder<T extends OneYuanPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field or method in the error ButterKnife raises when a
    // required view is missing from source.
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.oneyuan_balance, "field 'oneyuan_balance'");
    target.oneyuan_balance = finder.castView(view, R.id.oneyuan_balance, "field 'oneyuan_balance'");
    view = finder.findRequiredView(source, R.id.oneyuan_is_use_balance, "field 'oneyuan_is_use_balance'");
    target.oneyuan_is_use_balance = finder.castView(view, R.id.oneyuan_is_use_balance, "field 'oneyuan_is_use_balance'");
    view = finder.findRequiredView(source, R.id.oneyuan_money_needpay, "field 'oneyuan_money_needpay'");
    target.oneyuan_money_needpay = finder.castView(view, R.id.oneyuan_money_needpay, "field 'oneyuan_money_needpay'");
    view = finder.findRequiredView(source, R.id.oneyuan_pay_item, "field 'selectPayItemView'");
    target.selectPayItemView = finder.castView(view, R.id.oneyuan_pay_item, "field 'selectPayItemView'");
    // The submit button is looked up only to attach its listener and is kept in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.oneyuan_submit, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.pay();
      }
    });
  }

  @Override public void unbind(T target) {
    target.userPhone = null;
    target.oneyuan_balance = null;
    target.oneyuan_is_use_balance = null;
    target.oneyuan_money_needpay = null;
    target.selectPayItemView = null;
  }
}
