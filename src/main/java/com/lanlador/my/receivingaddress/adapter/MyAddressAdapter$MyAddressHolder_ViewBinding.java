/*
 * Wires a MyAddressHolder to its row layout: the constructor finds six views under source and
 * stores each one in the matching holder field. unbind then sets those fields back to null so the
 * holder stops referring to the views. Calling unbind a second time fails at once.
 */
package com.lanlador.my.receivingaddress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyAddressAdapter$MyAddressHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.MyAddressHolder target;

  @UiThread
  public MyAddressAdapter$MyAddressHolder_ViewBinding(MyAddressAdapter.MyAddressHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the named class, and the
    // quoted field text appears in that error.
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_detailed_address = Utils.findRequiredViewAsType(source, R.id.address_detailed_address, "field 'address_detailed_address'", TextView.class);
    target.msai_is_default = Utils.findRequiredViewAsType(source, R.id.msai_is_default, "field 'msai_is_default'", CheckBox.class);
    target.msai_edit = Utils.findRequiredViewAsType(source, R.id.msai_edit, "field 'msai_edit'", TextView.class);
    target.msai_delete = Utils.findRequiredViewAsType(source, R.id.msai_delete, "field 'msai_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.MyAddressHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_name = null;
    target.address_phone = null;
    target.address_detailed_address = null;
    target.msai_is_default = null;
    target.msai_edit = null;
    target.msai_delete = null;
  }
}
