/*
 * Connects FriendsActivity's pager and tab bar fields to views found in the given root view, and
 * clears both in unbind.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;

public class FriendsActivity_ViewBinding implements Unbinder {

    private FriendsActivity target;

    @UiThread
    public FriendsActivity_ViewBinding(FriendsActivity target, View source) {
        this.target = target;
        // Each lookup fails when its id is missing from source or has the wrong view type.
        target.public_tab_layout = Utils.findRequiredViewAsType(source, R.id.public_tab_layout, "field 'public_tab_layout'", SlidingTabLayout.class);
        target.public_view_page = Utils.findRequiredViewAsType(source, R.id.public_view_page, "field 'public_view_page'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsActivity target = this.target;

        // Calling unbind twice throws, since target is set to null at the end of the first call.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.public_tab_layout = null;
        target.public_view_page = null;

        this.target = null;
    }
}
