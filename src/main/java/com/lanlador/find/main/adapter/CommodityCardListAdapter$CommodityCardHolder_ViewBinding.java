/*
 * Links a CommodityCardHolder's three views, the cover, name and epitome, to its row and later
 * releases them. The constructor must have run before unbind(), and unbind() may run only once.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class CommodityCardListAdapter$CommodityCardHolder_ViewBinding implements Unbinder {
    private CommodityCardListAdapter.CommodityCardHolder target;

    @UiThread
    public CommodityCardListAdapter$CommodityCardHolder_ViewBinding(CommodityCardListAdapter.CommodityCardHolder target, View source) {
        this.target = target;

        // Each lookup throws when a commodity_card_* id is missing or holds another view type, so
        // the layout and the field types must stay in step.
        target.cardImg = Utils.findRequiredViewAsType(source, R.id.commodity_card_img, "field 'cardImg'", ImageView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.commodity_card_name, "field 'cardName'", TextView.class);
        target.cardEpitome = Utils.findRequiredViewAsType(source, R.id.commodity_card_epitome, "field 'cardEpitome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityCardListAdapter.CommodityCardHolder target = this.target;
        // A null target means unbind() already ran, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardImg = null;
        target.cardName = null;
        target.cardEpitome = null;
    }
}
