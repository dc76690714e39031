/*
 * Binds SelectAddressActivity's manager row to its field and sends clicks on the manager button to
 * managerAddress through a debouncing listener. The required lookups fail with an exception naming
 * the field or method when a view is missing. unbind nulls the field and removes the listener, and
 * calling it a second time throws because target is already cleared.
 */
package com.lanlador.my.receivingaddress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View view2131757193;

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.msas_manager_rela = Utils.findRequiredViewAsType(source, R.id.msas_manager_rela, "field 'msas_manager_rela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.msas_manager, "method 'managerAddress'");
    view2131757193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click reaches managerAddress through the debouncing listener.
        target.managerAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msas_manager_rela = null;

    view2131757193.setOnClickListener(null);
    view2131757193 = null;
  }
}
