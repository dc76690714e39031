/*
 * Binds a reservation price row into a ClubReserveCheckPriceHolder: the row's LinearLayout
 * container and its left, centre and right text views. Each is looked up by id in source and must
 * match its class, or the constructor throws. unbind nulls the target reference before the four
 * fields, so a repeated call fails with IllegalStateException.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubReserveCheckPriceAdapter$ClubReserveCheckPriceHolder_ViewBinding implements Unbinder {
    private ClubReserveCheckPriceAdapter.ClubReserveCheckPriceHolder target;

    @UiThread
    public ClubReserveCheckPriceAdapter$ClubReserveCheckPriceHolder_ViewBinding(ClubReserveCheckPriceAdapter.ClubReserveCheckPriceHolder target, View source) {
        this.target = target;

        // The container is kept so that setView can reapply its padding on every bind.
        target.club_reserve_check_price_item = Utils.findRequiredViewAsType(source, R.id.club_reserve_check_price_item, "field 'club_reserve_check_price_item'", LinearLayout.class);
        target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", TextView.class);
        target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubReserveCheckPriceAdapter.ClubReserveCheckPriceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.club_reserve_check_price_item = null;
        target.textLeft = null;
        target.textCenter = null;
        target.textRight = null;
    }
}
