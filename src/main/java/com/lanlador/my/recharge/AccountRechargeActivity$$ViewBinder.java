/*
 * Binds AccountRechargeActivity's views from its layout, as ButterKnife's generated binders do.
 * bind looks up each id through the finder, which fails if a required view is absent, then casts
 * it into the matching target field. Clicks on phone_tip and recharge_btn both go to
 * target.onClick, which tells them apart by view id. unbind clears the four view fields so the
 * activity no longer holds them.
 */
package com.lanlador.my.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class AccountRechargeActivity$$ViewBinder<T extends com.lanlador.my.recharge.AccountRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_tip, "field 'phone_tip' and method 'onClick'");
    target.phone_tip = finder.castView(view, R.id.phone_tip, "field 'phone_tip'");
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge_edit_input, "field 'recharge_edit_input'");
    target.recharge_edit_input = finder.castView(view, R.id.recharge_edit_input, "field 'recharge_edit_input'");
    view = finder.findRequiredView(source, R.id.recharge_user_balance, "field 'recharge_user_balance'");
    target.recharge_user_balance = finder.castView(view, R.id.recharge_user_balance, "field 'recharge_user_balance'");
    view = finder.findRequiredView(source, R.id.pay_item, "field 'selectPayItemView'");
    target.selectPayItemView = finder.castView(view, R.id.pay_item, "field 'selectPayItemView'");
    // recharge_btn gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.recharge_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone_tip = null;
    target.recharge_edit_input = null;
    target.recharge_user_balance = null;
    target.selectPayItemView = null;
  }
}
