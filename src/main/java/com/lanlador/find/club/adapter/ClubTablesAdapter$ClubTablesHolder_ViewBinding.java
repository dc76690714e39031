package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

/**
 * Binds the single table type text view. A missing id or a wrong view type throws, and the message names
 * the field.
 */
public class ClubTablesAdapter$ClubTablesHolder_ViewBinding implements Unbinder {
    private ClubTablesAdapter.ClubTablesHolder target;

    @UiThread
    public ClubTablesAdapter$ClubTablesHolder_ViewBinding(ClubTablesAdapter.ClubTablesHolder target, View source) {
        this.target = target;

        target.textWhite15 = Utils.findRequiredViewAsType(source, R.id.textColorPrimary_15, "field 'textWhite15'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubTablesAdapter.ClubTablesHolder target = this.target;
        // unbind is allowed once. Any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textWhite15 = null;
    }
}
