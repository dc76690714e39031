/*
 * Binds the five row views of a logistics list item to the fields of
 * ProductLogisticsDetailsAdapter.LogisticsHolder by looking each id up in the given root view, and
 * clears them again on unbind. The constructor must run before the holder's fields are read.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ProductLogisticsDetailsAdapter$LogisticsHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields get filled; unbind sets it to null, which marks the binding
     * as cleared.
     */
    private ProductLogisticsDetailsAdapter.LogisticsHolder target;

    @UiThread
    public ProductLogisticsDetailsAdapter$LogisticsHolder_ViewBinding(ProductLogisticsDetailsAdapter.LogisticsHolder target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw an exception naming the field if an id is absent,
        // so the row layout must contain all five ids.
        target.logisticsItemLineTop = Utils.findRequiredView(source, R.id.logistics_item_line_top, "field 'logisticsItemLineTop'");
        target.logisticsItemLineBottom = Utils.findRequiredView(source, R.id.logistics_item_line_bottom, "field 'logisticsItemLineBottom'");
        target.logisticsItemLocation = Utils.findRequiredViewAsType(source, R.id.logistics_item_location, "field 'logisticsItemLocation'", ImageView.class);
        target.logisticsItemTime = Utils.findRequiredViewAsType(source, R.id.logistics_item_time, "field 'logisticsItemTime'", TextView.class);
        target.logisticsItemContent = Utils.findRequiredViewAsType(source, R.id.logistics_item_content, "field 'logisticsItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductLogisticsDetailsAdapter.LogisticsHolder target = this.target;
        // A second unbind call throws here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logisticsItemLineTop = null;
        target.logisticsItemLineBottom = null;
        target.logisticsItemLocation = null;
        target.logisticsItemTime = null;
        target.logisticsItemContent = null;
    }
}
