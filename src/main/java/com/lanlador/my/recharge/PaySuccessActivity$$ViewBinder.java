/*
 * Binds PaySuccessActivity's views from its layout. bind finds each required id through the
 * finder, which fails when a view is missing, and stores it in the target's fields. Clicks on both
 * buttons call target.onClick with no argument, since that method does not need the clicked view.
 * unbind nulls all five fields so the activity no longer keeps the views.
 */
package com.lanlador.my.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class PaySuccessActivity$$ViewBinder<T extends com.lanlador.my.recharge.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tradingType, "field 'tv_tradingType'");
    target.tv_tradingType = finder.castView(view, R.id.tv_tradingType, "field 'tv_tradingType'");
    view = finder.findRequiredView(source, R.id.tv_productName, "field 'tv_productName'");
    target.tv_productName = finder.castView(view, R.id.tv_productName, "field 'tv_productName'");
    view = finder.findRequiredView(source, R.id.line_gray, "field 'linear_line'");
    // The field is declared as a plain View, so it is stored without castView.
    target.linear_line = view;
    view = finder.findRequiredView(source, R.id.btn_lookOrder, "field 'btn_lookOrder' and method 'onClick'");
    target.btn_lookOrder = finder.castView(view, R.id.btn_lookOrder, "field 'btn_lookOrder'");
    // Debouncing drops repeat clicks until the next frame, so finish is not requested twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goOnBuy, "field 'btn_goOnBuy' and method 'onClick'");
    target.btn_goOnBuy = finder.castView(view, R.id.btn_goOnBuy, "field 'btn_goOnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_tradingType = null;
    target.tv_productName = null;
    target.linear_line = null;
    target.btn_lookOrder = null;
    target.btn_goOnBuy = null;
  }
}
