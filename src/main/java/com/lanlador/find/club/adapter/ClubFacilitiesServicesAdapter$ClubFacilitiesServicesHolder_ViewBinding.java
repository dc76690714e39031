/*
 * Connects a ClubFacilitiesServicesHolder to the icon and label views of its row. The constructor
 * looks each view up by id in source and stores it, throwing if either is absent or of another
 * type. unbind then nulls the target reference and both fields, and a second unbind throws because
 * the target is already null.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubFacilitiesServicesAdapter$ClubFacilitiesServicesHolder_ViewBinding implements Unbinder {
    private ClubFacilitiesServicesAdapter.ClubFacilitiesServicesHolder target;

    @UiThread
    public ClubFacilitiesServicesAdapter$ClubFacilitiesServicesHolder_ViewBinding(ClubFacilitiesServicesAdapter.ClubFacilitiesServicesHolder target, View source) {
        this.target = target;

        target.facilityImg = Utils.findRequiredViewAsType(source, R.id.facility_img, "field 'facilityImg'", ImageView.class);
        target.facilityText = Utils.findRequiredViewAsType(source, R.id.facility_text, "field 'facilityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubFacilitiesServicesAdapter.ClubFacilitiesServicesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facilityImg = null;
        target.facilityText = null;
    }
}
