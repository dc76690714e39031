/*
 * Connects FindFriendsActivity's two bound fields to views found in the given root view, and
 * clears them in unbind.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FindFriendsActivity_ViewBinding implements Unbinder {

    private FindFriendsActivity target;

    @UiThread
    public FindFriendsActivity_ViewBinding(FindFriendsActivity target, View source) {
        this.target = target;
        // A required lookup fails when the id is absent from source or the view is not of the
        // requested type.
        target.iff_search_linea = Utils.findRequiredViewAsType(source, R.id.iff_search_linea, "field 'iff_search_linea'", LinearLayout.class);
        target.iff_edit = Utils.findRequiredViewAsType(source, R.id.iff_edit, "field 'iff_edit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFriendsActivity target = this.target;

        // A second unbind throws, because the first one cleared target.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.iff_search_linea = null;
        target.iff_edit = null;

        this.target = null;
    }
}
