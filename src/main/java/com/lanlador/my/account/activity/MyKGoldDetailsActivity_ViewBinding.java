/*
 * Looks up each view the K gold screen uses in the inflated layout, assigns it to the activity's
 * field, and sets those fields back to null on unbind.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyKGoldDetailsActivity_ViewBinding implements Unbinder {
    private MyKGoldDetailsActivity target;

    /**
     * Must run on the main thread, as its annotation states; source is the view tree that must
     * contain all eight ids.
     */
    @UiThread
    public MyKGoldDetailsActivity_ViewBinding(MyKGoldDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout that
        // drops one of these views fails when the screen binds, not on first use.
        target.mbd_current_balance = Utils.findRequiredViewAsType(source, R.id.mbd_current_balance, "field 'mbd_current_balance'", TextView.class);
        target.mbd_explain = Utils.findRequiredViewAsType(source, R.id.mbd_explain, "field 'mbd_explain'", ImageView.class);

        target.K_overdue_tip = Utils.findRequiredViewAsType(source, R.id.K_overdue_tip, "field 'K_overdue_tip'", TextView.class);
        target.mbd_frozen_tv = Utils.findRequiredViewAsType(source, R.id.mbd_frozen_tv, "field 'mbd_frozen_tv'", TextView.class);
        target.k_frozen_linea = Utils.findRequiredViewAsType(source, R.id.k_frozen_linea, "field 'k_frozen_linea'", LinearLayout.class);


        target.mbd_available_balance = Utils.findRequiredViewAsType(source, R.id.mbd_available_balance, "field 'mbd_available_balance'", TextView.class);
        target.mbd_frozen_linea = Utils.findRequiredViewAsType(source, R.id.mbd_frozen_linea, "field 'mbd_frozen_linea'", LinearLayout.class);
        target.mbd_frozen = Utils.findRequiredViewAsType(source, R.id.mbd_frozen, "field 'mbd_frozen'", TextView.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        MyKGoldDetailsActivity target = this.target;
        // Unbind works only once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.mbd_current_balance = null;
        target.mbd_explain = null;
        target.K_overdue_tip = null;
        target.mbd_frozen_tv = null;
        target.k_frozen_linea = null;
        target.mbd_available_balance = null;

        target.mbd_frozen_linea = null;
        target.mbd_frozen = null;

    }
}
