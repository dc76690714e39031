/*
 * Lists clubs with name, treasure count and circular logo, and flags the one whose id equals
 * currentClubId. The id is given at construction and can be changed with setCurrentClubId, which
 * rebinds every row so the flag moves.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.find.club.entity.ClubEntity;

public class DigTreasureClubsAdapter extends BaseRecyclerAdapter<ClubEntity> {

    /**
     * Compared with each ClubEntity.id in setView using equals.
     */
    private String currentClubId;

    public DigTreasureClubsAdapter(Context context, String currentClubId) {
        super(context);
        this.currentClubId = currentClubId;
    }
    public void setCurrentClubId(String currentClubId){
        this.currentClubId = currentClubId;
        // Needed because the flag is only decided in setView; without a full refresh, rows already
        // drawn would keep the old flag.
        notifyDataSetChanged();
    }
    @Override
    public int getContentViewId() {
        return R.layout.dig_treasure_clubs_item;
    }


    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new DigTreasureClubHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, ClubEntity data) {
        DigTreasureClubHolder holder = (DigTreasureClubHolder)o;
        holder.club_name.setText(data.name);
        DigTreasureDescUtil.setTreasureDesc10(holder.club_treasure_Count,data.digtreasountCount);
        GlideUtil.displayCircleHeader(holder.current_club_image, data.logoUrl);
        // The flag is shown only on the row whose id matches the current id. With no id, every
        // flag is hidden.
        if (NullUtil.isNotNull(currentClubId)) {
            // Example: currentClubId "12" flags only the row whose data.id is "12"; a null data.id
            // never matches.
            if (currentClubId.equals(data.id)) {
                holder.current_club_flag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the flag's space, so flagged and unflagged rows
                // share one layout.
                holder.current_club_flag.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.current_club_flag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    class DigTreasureClubHolder extends RecyclerViewHolder{
        @BindView(R.id.club_name)
        TextView club_name;
        @BindView(R.id.club_treasure_Count)
        TextView club_treasure_Count;
        @BindView(R.id.current_club_flag)
        ImageView current_club_flag;
        @BindView(R.id.current_club_image)
        ImageView current_club_image;

        public DigTreasureClubHolder(View view) {
            super(view);
        }
    }
}
