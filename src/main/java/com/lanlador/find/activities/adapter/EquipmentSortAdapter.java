/*
 * Shows products as image-only cells. Each row loads the product's cover image into one ImageView,
 * sized by a width and height taken from the screen width. Both sizes are computed once in the
 * constructor and applied again on every bind.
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

public class EquipmentSortAdapter extends BaseDyeAdapter<ProductEntity> {

    int imgwith;
    int imgHeight;
    public EquipmentSortAdapter(Context context) {
        super(context);
        // Height is 0.4 and width is 0.493 of the screen width, truncated to int. For example, a
        // 1080 px wide screen gives 432 high and 532 wide (532.44 truncated).
        this.imgHeight= (int) (ScreenUtil.getScreenWidth(context)*0.4);
        this.imgwith= (int) (ScreenUtil.getScreenWidth(context)*0.493);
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
    protected ViewHolder getHolder(View v) {
        return new SortViewHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, final ProductEntity data) {
        SortViewHolder holder=(SortViewHolder) viewHolder;
        // The image load starts first and the size is set just after. LinearLayout params fit a
        // LinearLayout parent of the image.
        GlideUtil.displayOriginal(holder.itemsortimg,data.coverImgUrl, com.lanlador.activity.R.drawable.img_defalut_370_300);
        holder.itemsortimg.setLayoutParams(new LinearLayout.LayoutParams(imgwith,imgHeight));
    }

    static class SortViewHolder extends com.lanlador.base.holder.ViewHolder{

        @BindView(com.lanlador.activity.R.id.item_sort_img)
        ImageView itemsortimg;

        public SortViewHolder(View view) {
            super(view);
        }
    }

}
