/*
 * Binds the tab layout and view pager fields of PlayerRankingsActivity to their views, and clears
 * them once on unbind.
 */
package com.lanlador.find.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;

public class PlayerRankingsActivity_ViewBinding implements Unbinder {
    private PlayerRankingsActivity target;

    @UiThread
    public PlayerRankingsActivity_ViewBinding(PlayerRankingsActivity target, View source) {
        this.target = target;

        // Both lookups are required; a missing id, or a view of another class, makes Butterknife
        // throw IllegalStateException naming the field.
        target.public_tab_layout = Utils.findRequiredViewAsType(source, R.id.public_tab_layout, "field 'public_tab_layout'", SlidingTabLayout.class);
        target.public_view_page = Utils.findRequiredViewAsType(source, R.id.public_view_page, "field 'public_view_page'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerRankingsActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.public_tab_layout = null;
        target.public_view_page = null;
    }
}
