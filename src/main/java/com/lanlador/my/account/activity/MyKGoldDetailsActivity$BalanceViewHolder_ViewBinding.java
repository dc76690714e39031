/*
 * Binds the header row of the K gold list to its view holder and releases it on unbind, holding
 * one reference to the holder between the two calls.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyKGoldDetailsActivity$BalanceViewHolder_ViewBinding implements Unbinder {
    private MyKGoldDetailsActivity.BalanceViewHolder target;

    @UiThread
    public MyKGoldDetailsActivity$BalanceViewHolder_ViewBinding(MyKGoldDetailsActivity.BalanceViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the header view has no view with this id, or if that view is not a
        // LinearLayout.
        target.head_lin = Utils.findRequiredViewAsType(source, R.id.head_lin, "field 'head_lin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyKGoldDetailsActivity.BalanceViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_lin = null;
    }
}
