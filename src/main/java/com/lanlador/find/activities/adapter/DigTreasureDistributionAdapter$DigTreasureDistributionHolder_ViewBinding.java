/*
 * Fills the distribution view, avatar background and avatar image of
 * DigTreasureDistributionAdapter.DigTreasureDistributionHolder from a cell view, and clears them
 * in unbind; a second unbind throws.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.linearlayout.DigTreasureDistributionView;

public class DigTreasureDistributionAdapter$DigTreasureDistributionHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private DigTreasureDistributionAdapter.DigTreasureDistributionHolder target;

    @UiThread
    public DigTreasureDistributionAdapter$DigTreasureDistributionHolder_ViewBinding(DigTreasureDistributionAdapter.DigTreasureDistributionHolder target, View source) {
        this.target = target;

        target.dtdi_distribution = Utils.findRequiredViewAsType(source, R.id.dtdi_distribution, "field 'dtdi_distribution'", DigTreasureDistributionView.class);
        target.dtdi_avatar_bg = Utils.findRequiredViewAsType(source, R.id.dtdi_avatar_bg, "field 'dtdi_avatar_bg'", ImageView.class);
        // The avatar id comes from com.jaeger.library.R, as in the holder's annotation, while the
        // other two use this app's R.
        target.image = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is cleared before the fields, so the null check rejects a repeated call.
        DigTreasureDistributionAdapter.DigTreasureDistributionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dtdi_distribution = null;
        target.dtdi_avatar_bg = null;
        target.image = null;
    }
}
