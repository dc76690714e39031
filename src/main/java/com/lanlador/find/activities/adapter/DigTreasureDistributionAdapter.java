/*
 * Shows a 10 by 10 treasure grid. setList spreads the given entities over 100 cells by their x and
 * y and fills the rest with empty entities. setView sizes each cell to wh pixels, draws its
 * distribution and marks the cell at currentPosition with the current user's avatar, both values
 * being fixed at construction.
 */
package com.lanlador.find.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.DigTreasureDistributionEntity;
import com.lanlador.util.UserUtil;
import com.view.linearlayout.DigTreasureDistributionView;

import java.util.ArrayList;

public class DigTreasureDistributionAdapter extends BaseRecyclerAdapter<DigTreasureDistributionEntity> {

    private int wh;
    private int currentPosition;
    @Override
    public void setList(java.util.List<DigTreasureDistributionEntity> list) {
        // All 100 cells exist before placement, so set can reach any index from 0 to 99, and cells
        // given no entity keep a default one.
        ArrayList<DigTreasureDistributionEntity> data = new ArrayList<>(100);
        for(int index = 0; index < 100; index++){
            data.add(new DigTreasureDistributionEntity());
        }
        for (DigTreasureDistributionEntity entity:list) {
            // Row-major index: x = 3, y = 2 gives 23. An x of 10 or more spills into the next row,
            // and an index below 0 or above 99 makes set throw IndexOutOfBoundsException. When two
            // entities share x and y, only the later one is kept.
            int i = entity.y * 10 + entity.x;
            data.set(i, entity);
        }
        super.setList(data);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dig_treasure_distribution_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new DigTreasureDistributionHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, DigTreasureDistributionEntity data) {
        DigTreasureDistributionHolder holder = (DigTreasureDistributionHolder)o;

        // Layout params are replaced on every bind so each cell is wh by wh whatever the row
        // layout says. The avatar is 2 pixels smaller and centered, so a wh of 60 gives a 58 by 58
        // avatar.
        holder.dtdi_distribution.setLayoutParams(new RelativeLayout.LayoutParams(wh, wh));
        holder.dtdi_avatar_bg.setLayoutParams(new RelativeLayout.LayoutParams(wh, wh));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wh - 2, wh - 2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.image.setLayoutParams(params);
        // The flag returned by the distribution view is stored on the entity, so isFull reflects
        // the last time this cell was drawn.
        data.isFull = holder.dtdi_distribution.setDistribution(data.distribution, wh, position);
        if(currentPosition == position){
            holder.image.setVisibility(View.VISIBLE);
            holder.dtdi_avatar_bg.setVisibility(View.VISIBLE);
            GlideUtil.displayOriginalCircle(holder.dtdi_avatar_bg, "", R.drawable.treasure_distribution_avatar_bg);
            GlideUtil.displayCircleHeader(holder.image, UserUtil.getUser().avatar);
        }else {
            // Hidden with GONE on every other bind, so a recycled cell does not keep the avatar.
            holder.image.setVisibility(View.GONE);
            holder.dtdi_avatar_bg.setVisibility(View.GONE);
        }
    }
    /**
     * Passes a null context to the base adapter. wh is a cell's edge in pixels, currentPosition the
     * cell marked with the user's avatar.
     */
    protected DigTreasureDistributionAdapter(int wh, int currentPosition) {
        super(null);
        this.wh = wh;
        this.currentPosition = currentPosition;
    }
    class DigTreasureDistributionHolder extends RecyclerViewHolder{
        @BindView(R.id.dtdi_distribution)
        DigTreasureDistributionView dtdi_distribution;
        @BindView(R.id.dtdi_avatar_bg)
        ImageView dtdi_avatar_bg;
        @BindView(com.jaeger.library.R.id.image)
        ImageView image;
        public DigTreasureDistributionHolder(View itemView) {
            super(itemView);
        }
    }
}
