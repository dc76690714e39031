/*
 * Binds dtml_treasure_sum_money of DigTreasureMineFragment from the given root view and nulls it
 * on unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.lanlador.find.activities.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class DigTreasureMineFragment_ViewBinding implements Unbinder {
    private DigTreasureMineFragment target;

    @UiThread
    public DigTreasureMineFragment_ViewBinding(DigTreasureMineFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view found is not a TextView.
        target.dtml_treasure_sum_money = Utils.findRequiredViewAsType(source, R.id.dtml_treasure_sum_money, "field 'dtml_treasure_sum_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DigTreasureMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dtml_treasure_sum_money = null;
    }
}
