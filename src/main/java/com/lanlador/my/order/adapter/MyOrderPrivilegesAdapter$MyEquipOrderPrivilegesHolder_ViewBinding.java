/*
 * Connects a privileges-row holder to its two text views and later releases them. The constructor
 * finds each view in source by id and type and stores it in the holder. unbind clears those fields
 * and its own target, so it may run only once per binding.
 */
package com.lanlador.my.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyOrderPrivilegesAdapter$MyEquipOrderPrivilegesHolder_ViewBinding implements Unbinder {

    private MyOrderPrivilegesAdapter.MyEquipOrderPrivilegesHolder target;

    @UiThread
    public MyOrderPrivilegesAdapter$MyEquipOrderPrivilegesHolder_ViewBinding(MyOrderPrivilegesAdapter.MyEquipOrderPrivilegesHolder target, View source) {
        this.target = target;

        // Throws at bind time if source has no view with this id, or if that view is not a
        // TextView. The quoted field name goes into that error.
        target.meodpiDescription = Utils.findRequiredViewAsType(source, R.id.meodpi_description, "field 'meodpiDescription'", TextView.class);
        target.meodpiDiscountAmount = Utils.findRequiredViewAsType(source, R.id.meodpi_discount_amount, "field 'meodpiDiscountAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderPrivilegesAdapter.MyEquipOrderPrivilegesHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meodpiDescription = null;
        target.meodpiDiscountAmount = null;
    }
}
