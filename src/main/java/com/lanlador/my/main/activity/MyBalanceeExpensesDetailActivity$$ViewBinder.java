/*
 * Binds the eight detail TextViews of MyBalanceeExpensesDetailActivity from the view source into
 * the target's fields, finding each one by id and casting it to the field's type. This binder has
 * no base binder, so it binds only these fields. unbind nulls the same eight fields so the
 * activity stops holding its views.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyBalanceeExpensesDetailActivity$$ViewBinder<T extends com.lanlador.my.main.activity.MyBalanceeExpensesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the field when an id is missing, so every id
    // below must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, R.id.tv_order_no, "field 'tv_order_no'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tv_order_type'");
    target.tv_order_type = finder.castView(view, R.id.tv_order_type, "field 'tv_order_type'");
    view = finder.findRequiredView(source, R.id.tv_order_income_money, "field 'tv_order_income_money'");
    target.tv_order_income_money = finder.castView(view, R.id.tv_order_income_money, "field 'tv_order_income_money'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'");
    target.tv_pay_type = finder.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'");
    target.tv_order_money = finder.castView(view, R.id.tv_order_money, "field 'tv_order_money'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'tv_order_info'");
    target.tv_order_info = finder.castView(view, R.id.tv_order_info, "field 'tv_order_info'");
    view = finder.findRequiredView(source, R.id.tv_incomeType, "field 'tv_incomeType'");
    target.tv_incomeType = finder.castView(view, R.id.tv_incomeType, "field 'tv_incomeType'");
  }

  /**
   * Clears exactly the set of fields that bind fills; any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.tv_order_no = null;
    target.tv_order_type = null;
    target.tv_order_income_money = null;
    target.tv_pay_type = null;
    target.tv_order_time = null;
    target.tv_order_money = null;
    target.tv_order_info = null;
    target.tv_incomeType = null;
  }
}
