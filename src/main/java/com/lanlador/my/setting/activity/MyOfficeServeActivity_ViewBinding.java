/*
 * Attaches clickItem of MyOfficeServeActivity to the feedback, customer and about rows. Each row
 * is found by id, kept in a field and given a DebouncingOnClickListener that forwards the clicked
 * view. unbind removes those listeners and drops the references, and a second unbind throws.
 */
package com.lanlador.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyOfficeServeActivity_ViewBinding implements Unbinder {
  private MyOfficeServeActivity target;

  /**
   * Kept only so unbind can detach the listener; the three fields hold the feedback, customer and
   * about rows in that order.
   */
  private View view2131756991;

  private View view2131756988;

  private View view2131756992;

  @UiThread
  public MyOfficeServeActivity_ViewBinding(final MyOfficeServeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_feedback, "method 'clickItem'");
    view2131756991 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches clickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_customer, "method 'clickItem'");
    view2131756988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_about, "method 'clickItem'");
    view2131756992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are released, so a repeat call fails at the check above.
    target = null;

    view2131756991.setOnClickListener(null);
    view2131756991 = null;
    view2131756988.setOnClickListener(null);
    view2131756988 = null;
    view2131756992.setOnClickListener(null);
    view2131756992 = null;
  }
}
