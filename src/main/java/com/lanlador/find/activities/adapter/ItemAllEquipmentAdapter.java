/*
 * Adapts a list of product groups into rows that show a fixed-size image and a short text. The
 * image size is worked out once from the screen width in the constructor and reused for every row
 * in setView. Tapping a row looks its group up again by position and opens ListOfGoodsActivity
 * with either a brand id or a category id.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.activities.entity.ProductPhysicalGroupEntity;
import com.lanlador.util.ActivityUtil;

/**
 * 所有装备适配的
 */
public class ItemAllEquipmentAdapter extends BaseDyeAdapter<ProductPhysicalGroupEntity> {

    /**
     * Row image size in pixels: the width is 15.2% of the screen width and the height is 1.08
     * times that, so a 1080 px screen gives 164 by 177.
     */
    private int ImgWith, ImgHeigh;

    public ItemAllEquipmentAdapter(Context context) {
        super(context);
        ImgWith = (int) (ScreenUtil.getScreenWidth(context) * 0.152);
        ImgHeigh = (int) (ImgWith * 1.08);
    }

    @Override
    public int setRippleBg() {
        return R.color.white;
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_equipment_all_item;
    }

    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View convertView) {
        return new ItemAllViewHolder(convertView);
    }


    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, final int position, ProductPhysicalGroupEntity item) {
        final ItemAllViewHolder myHolder = (ItemAllViewHolder) holder;
        LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(ImgWith, ImgHeigh);
        myHolder.itemImg.setLayoutParams(itemLP);
        GlideUtil.displaySmall(myHolder.itemImg, item.imgUrl, com.lanlador.activity.R.drawable.img_defalut_300_288);
        // The position is stored on the view so the listener can read the row index when it is
        // tapped; each bind overwrites the tag on a reused view.
        myHolder.item_click.setTag(position);
        myHolder.item_click.setOnClickListener(v -> {
            int myPosition = Integer.parseInt(v.getTag().toString());
            // A relevanceType of 1 passes brandCategoryId as brandId, and 2 passes it as
            // categoryId; any other value makes the tap do nothing.
            if (getList().get(myPosition).relevanceType == 1) {
                ActivityUtil.startActivity(context, ListOfGoodsActivity.class, "brandId", getList().get(myPosition).brandCategoryId);
            } else if (getList().get(myPosition).relevanceType == 2) {
                ActivityUtil.startActivity(context, ListOfGoodsActivity.class, "categoryId", getList().get(myPosition).brandCategoryId);
            }
        });
        myHolder.itemContent.setText(item.epitome);
    }


    static class ItemAllViewHolder extends com.lanlador.base.holder.ViewHolder {

        @BindView(com.lanlador.activity.R.id.item_click)
        LinearLayout item_click;
        @BindView(com.lanlador.activity.R.id.item_img)
        ImageView itemImg;
        @BindView(com.lanlador.activity.R.id.item_content)
        TextView itemContent;

        public ItemAllViewHolder(View view) {
            super(view);

        }
    }
}
