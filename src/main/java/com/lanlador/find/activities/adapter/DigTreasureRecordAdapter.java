/*
 * Shows dig records as a fixed grid of 100 cells, ten by ten. setList turns the sparse record list
 * into exactly 100 entries, placing each record by its coordinates, and hands that list to the
 * base adapter. setView sizes each cell from the constructor's pixel width and height. It then
 * draws the cell as dug, with avatar, shade and treasure image, or as undug, with only a
 * background.
 */
package com.lanlador.find.activities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;

import java.util.ArrayList;

public class DigTreasureRecordAdapter extends BaseRecyclerAdapter<DigTreasureRecordEntity> {
    private int cellWidth;//每个游戏区的宽度
    private int cellHeight;//每个游戏区的高度

    /**
     * No Context is passed to the base adapter. The two sizes are used unchanged as pixel sizes in
     * layout params.
     */
    protected DigTreasureRecordAdapter(int cellWidth, int cellHeight) {
        super(null);
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public void setList(java.util.List<DigTreasureRecordEntity> digTreasureRecordEntities) {
        // One new empty entity per cell keeps the list at 100 items even when
        // digTreasureRecordEntities holds fewer records.
        ArrayList<DigTreasureRecordEntity> gameBigOrderEntities = new ArrayList<>(100);
        for (int i = 0; i < 100; i++) {
            gameBigOrderEntities.add(new DigTreasureRecordEntity());
        }

        // 10x10 grid: each record goes to the cell at its (x, y)
        for (DigTreasureRecordEntity gameBigOrderEntity : digTreasureRecordEntities) {
            // The index is (y % 10) * 10 + x % 10, so x = 3, y = 7 lands at 73, and x = 13 wraps
            // to the same column as x = 3. A later record for the same cell replaces an earlier
            // one. Negative coordinates can produce an index outside 0 to 99, which set rejects
            // with IndexOutOfBoundsException.
            gameBigOrderEntities.set(gameBigOrderEntity.y % 10 * 10 + gameBigOrderEntity.x % 10, gameBigOrderEntity);
        }

        super.setList(gameBigOrderEntities);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dig_treasure_record_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new DigTreasureRecordHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, DigTreasureRecordEntity data) {
        DigTreasureRecordHolder holder = (DigTreasureRecordHolder) o;
        // Sizes are reapplied on every bind. The cell is cellWidth by cellHeight, the avatar is a
        // cellHeight square centered horizontally, and the shade covers the full cell.
        holder.dtri_rela.setLayoutParams(new RecyclerView.LayoutParams(cellWidth, cellHeight));//设置layout的高度
        RelativeLayout.LayoutParams userAvatarParams = new RelativeLayout.LayoutParams(cellHeight, cellHeight);
        userAvatarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.image.setLayoutParams(userAvatarParams);//user头像
        holder.dtri_avatar_shade.setLayoutParams(new RelativeLayout.LayoutParams(cellWidth, cellHeight));
        // The treasure strip spans the full width, is cellWidth / 5 high and sits cellWidth / 7
        // above the bottom. With integer division and a cellWidth of 140, that is 28 px high and
        // 20 px up.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellWidth / 5);
        layoutParams.bottomMargin = cellWidth / 7;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.dtri_treasure.setLayoutParams(layoutParams);

        // A cell counts as dug when treasureImgUrl passes NullUtil.isNotNull. Otherwise it is
        // drawn as undug.
        if (NullUtil.isNotNull(data.treasureImgUrl)) {
            holder.dtri_rela.setBackgroundResource(R.drawable.img_treasure_record_bg_digged);
            holder.image.setVisibility(View.VISIBLE);
            holder.dtri_avatar_shade.setVisibility(View.VISIBLE);
            holder.dtri_treasure.setVisibility(View.VISIBLE);
            GlideUtil.displayCircleHeader(holder.image, data.avatar);
            GlideUtil.displayOriginalCircle(holder.dtri_avatar_shade, "", R.drawable.img_treasure_record_avatar_shade);
            GlideUtil.displayOriginal(holder.dtri_treasure, data.treasureImgUrl);
        } else {
            // All three images are hidden here so that a recycled cell does not keep the previous
            // record's avatar or treasure.
            holder.dtri_rela.setBackgroundResource(R.drawable.img_treasure_record_bg_undigged);
            holder.image.setVisibility(View.GONE);
            holder.dtri_avatar_shade.setVisibility(View.GONE);
            holder.dtri_treasure.setVisibility(View.GONE);
        }
    }

    class DigTreasureRecordHolder extends RecyclerViewHolder {

        @BindView(R.id.dtri_rela)
        RelativeLayout dtri_rela;//每个宝贝撞的布局
        @BindView(com.jaeger.library.R.id.image)
        ImageView image;//用户头像
        @BindView(R.id.dtri_avatar_shade)
        ImageView dtri_avatar_shade;//用户头像上面的遮罩
        @BindView(R.id.dtri_treasure)
        ImageView dtri_treasure;//每个砸出来的宝贝

        public DigTreasureRecordHolder(View itemView) {
            super(itemView);
        }
    }
}
