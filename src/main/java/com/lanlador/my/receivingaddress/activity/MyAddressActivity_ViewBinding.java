/*
 * Binds MyAddressActivity's add-address button into its field and sends its debounced clicks to
 * addNewAddress. unbind may run only once; it nulls that field and removes the listener.
 */
package com.lanlador.my.receivingaddress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.activity.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View viewMdlAddNewAddress;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // One view serves as both the activity's Button field and the click source. It is looked up
    // once and then cast, and the cast throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.mdl_add_new_address, "field 'mdl_add_new_address' and method 'addNewAddress'");
    target.mdl_add_new_address = Utils.castView(view, R.id.mdl_add_new_address, "field 'mdl_add_new_address'", Button.class);
    viewMdlAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdl_add_new_address = null;

    viewMdlAddNewAddress.setOnClickListener(null);
    viewMdlAddNewAddress = null;
  }
}
