/*
 * Lists a club's facilities and services as icon-and-name cells, one per ClubFacilityServiceEntity
 * from the list given at construction. The base adapter inflates club_facilities_services_item,
 * wraps it in a ClubFacilitiesServicesHolder through getHolder, and calls setView for each entry.
 * setView loads the image and sets the name.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.ClubFacilityServiceEntity;

import java.util.ArrayList;

public class ClubFacilitiesServicesAdapter extends BaseDyeAdapter<ClubFacilityServiceEntity> {
    public ClubFacilitiesServicesAdapter(Context context, ArrayList<ClubFacilityServiceEntity> facilityServiceList) {
        super(context, facilityServiceList);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_facilities_services_item;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View itemView) {
        return new ClubFacilitiesServicesHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, int position, final ClubFacilityServiceEntity facilityService) {
        // The cast holds because getHolder creates only ClubFacilitiesServicesHolder instances for
        // this adapter.
        ClubFacilitiesServicesHolder clubFacilitiesServicesHolder = (ClubFacilitiesServicesHolder)holder;
        GlideUtil.displayMedium(clubFacilitiesServicesHolder.facilityImg,facilityService.img, R.color.transparent);
        // Both views are set on every bind because holders are reused across rows and would
        // otherwise keep an earlier entry's content.
        clubFacilitiesServicesHolder.facilityText.setText(facilityService.name);
    }

    /**
     * getHolder returns this as the core ViewHolder type, so the app's ViewHolder is a subtype of
     * it, and setView casts back to reach the bound fields.
     */
    class ClubFacilitiesServicesHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.facility_img)
        ImageView facilityImg;
        @BindView(R.id.facility_text)
        TextView facilityText;

        public ClubFacilitiesServicesHolder(View itemView) {
            super(itemView);
        }

    }
}
