/*
 * Shows product cover images as small fixed-size tiles and nothing else. The tile size is computed
 * once from the screen width in the constructor, and every row is reported as disabled, so the
 * list treats the tiles as display-only.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.find.store.entity.ProductEntity;

public class MultipleProductImgAdapter extends BaseDyeAdapter<ProductEntity> {

    /**
     * imageWith is 17.8% of the screen width and imagehigh is 0.746 of that, so a 1080 px screen
     * gives 192 by 143.
     */
    private int imageWith, imagehigh;

    public MultipleProductImgAdapter(Context context) {
        super(context);
        imageWith = (int) (ScreenUtil.getScreenWidth(context) * 0.178);
        imagehigh = (int) (imageWith * 0.746);
    }

    @Override
    public int setRippleBg() {
        return R.color.white;
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_equipment_sort_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new MultipleProductImgHolder(convertView);
    }


    /**
     * Returning false here makes the list consult isEnabled, which rejects every position, so no
     * tile can be clicked or selected.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected void setView(ViewHolder holder, int position, ProductEntity item) {
        MultipleProductImgHolder myHolder = (MultipleProductImgHolder) holder;
        GlideUtil.displayMedium(myHolder.item_sort_img, item.coverImgUrl, (com.lanlador.activity.R.drawable.img_defalut_300_288));
        LinearLayout.LayoutParams itemSortImglP = new LinearLayout.LayoutParams(imageWith, imagehigh);
        myHolder.item_sort_img.setLayoutParams(itemSortImglP);
    }

    static class MultipleProductImgHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(com.lanlador.activity.R.id.item_sort_img)
        ImageView item_sort_img;

        public MultipleProductImgHolder(View view) {
            super(view);

        }
    }
}
