/*
 * Binds the name, count and price text views of a club product row into a ClubProductHolder. Each
 * view is looked up by id in source and must exist as a TextView, or the constructor throws.
 * unbind clears the target reference first and then the three fields, so calling it twice throws
 * IllegalStateException.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubProductAdapter$ClubProductHolder_ViewBinding implements Unbinder {
    private ClubProductAdapter.ClubProductHolder target;

    @UiThread
    public ClubProductAdapter$ClubProductHolder_ViewBinding(ClubProductAdapter.ClubProductHolder target, View source) {
        this.target = target;

        target.cpiName = Utils.findRequiredViewAsType(source, R.id.cpi_name, "field 'cpiName'", TextView.class);
        target.cpiCount = Utils.findRequiredViewAsType(source, R.id.cpi_count, "field 'cpiCount'", TextView.class);
        target.cpiPrice = Utils.findRequiredViewAsType(source, R.id.cpi_price, "field 'cpiPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubProductAdapter.ClubProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cpiName = null;
        target.cpiCount = null;
        target.cpiPrice = null;
    }
}
