/*
 * Lists clubs as rows showing name, address and a distance label, and marks the club whose id
 * matches currentClubId. currentClubId comes from the constructor and can be replaced with
 * setCurrentClubId. Rows pick up the new id only when they are bound again.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.ClubEntity;

import java.util.Locale;

public class SupportExclusiveClubsAdapter extends BaseDyeAdapter<ClubEntity> {

    private String currentClubId;

    public SupportExclusiveClubsAdapter(Context context, String mCurrentClubId) {
        super(context);
        currentClubId = mCurrentClubId;
    }

    @Override
    public boolean isSetRippleBg(){
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.support_exclusive_clubs_item;
    }

    @Override
    protected ViewHolder getHolder(View initView) {
        return new DigTreasureClubHolder(initView);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, ClubEntity entity) {
        DigTreasureClubHolder holder = (DigTreasureClubHolder) viewHolder;
        holder.club_name.setText(entity.name);
        holder.club_address.setText(entity.address);
        // Zero means no distance is shown. INVISIBLE, unlike GONE, keeps the label's space in the
        // layout.
        if (entity.distance == 0) {
            holder.club_distance.setVisibility(View.INVISIBLE);
        } else {
            holder.club_distance.setVisibility(View.VISIBLE);
            double distance = entity.distance;
            // Values above 1000 are divided by 1000 and shown with two decimals, so 3000 gives
            // "3.00 km". Exactly 1000, and anything lower, stays in metres. Locale.getDefault
            // decides the decimal separator.
            if (distance > 1000) {
                double km = entity.distance / 1000;
                holder.club_distance.setText(String.format(Locale.getDefault(), "%s km", String.format(Locale.getDefault(), "%.2f", km)));
            } else {
                holder.club_distance.setText(String.format(Locale.getDefault(), "%s m", entity.distance));
            }
        }
        // Every path sets the flag's visibility, because a recycled row may still show the mark
        // from another club.
        if (NullUtil.isNotNull(currentClubId)) {
            if (currentClubId.equals(entity.id)) {
                holder.current_club_flag.setVisibility(View.VISIBLE);
            }else{
                holder.current_club_flag.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.current_club_flag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rows are not rebound here; the caller must refresh the list before the new mark appears.
     */
    public void setCurrentClubId(String currentClubId) {
        this.currentClubId = currentClubId;
    }

    class DigTreasureClubHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.club_name)
        TextView club_name;
        @BindView(R.id.club_address)
        TextView club_address;
        @BindView(R.id.club_distance)
        TextView club_distance;
        @BindView(R.id.current_club_flag)
        ImageView current_club_flag;

        public DigTreasureClubHolder(View initView) {
            super(initView);
        }
    }
}
