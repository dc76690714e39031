/*
 * Shows new products as rows with a square cover image, a name, a summary, tag chips, the current
 * price and a struck-through cost price. The constructor sizes the image once from the screen
 * width. Each time a row is bound, setView resets every text and rebuilds the tag chips, so a
 * recycled row keeps nothing from the product it showed before.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.store.entity.ProductEntity;

public class EquipmentNewAdapter extends BaseDyeAdapter<ProductEntity>{
    private int imageSize;
    public EquipmentNewAdapter(Context context) {
        super(context);
        // This is 0.4 of the screen width and is used for both sides of a square
        // image. For example, a 1080 px wide screen gives 432 x 432.
        this.imageSize= (int) (ScreenUtil.getScreenWidth(context)*0.400);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_equipment_new_item;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new NewViewHolder(v);
    }

    @Override
    public int setRippleBg() {
        return com.zalneto.android.core.R.color.white;
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, ProductEntity data) {
         NewViewHolder holder=(NewViewHolder)viewHolder;
            // RelativeLayout params with imageSize for both width and height keep the image square
            // in its parent.
            holder.itemNewImage.setLayoutParams(new RelativeLayout.LayoutParams(this.imageSize,this.imageSize));
           GlideUtil.displayOriginal(holder.itemNewImage, data.coverImgUrl, R.drawable.img_defalut_300_288);
            holder.itemNewName.setText(data.name);
            holder.itemNewBrand.setText(data.epitome);
            // Rows are reused, so the chips are cleared first. Without this, the previous
            // product's chips would stay and the new ones would be appended after them.
            holder.item_new_taglayout.removeAllViews();
            // When this check fails, for example when tags is null, the row shows no chips at all.
            if(NullUtil.isNotNull(data.tags)){
                for(int i=0;i<data.tags.size();i++){
                    // With a null parent, the chip's root layout_ attributes are not applied.
                    // addView then gives the chip the tag layout's default params.
                    View tagView= LayoutInflater.from(context).inflate(R.layout.item_product_tag,null);
                    TextView bg= (TextView) tagView.findViewById(R.id.item_product_tag_tv);
                    bg.setText(data.tags.get(i).name);
                    holder.item_new_taglayout.addView(tagView);
                }
            }
            holder.itemNewPrice.setText(StringUtil.formatPriceStr(data.price));
            // The cost price goes through the same formatter as the current price, so both texts
            // have the same form.
            holder.item_new_costprice.setText(StringUtil.formatPriceStr(data.costPrice));
            holder.item_new_costprice.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces the whole flag set, so only anti-aliasing and strike-through
            // remain on this paint.
            holder.item_new_costprice.getPaint().setFlags( Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        }


    /**
     * Row views for one new item. The fields are assigned directly by NewViewHolder_ViewBinding.
     */
    static class NewViewHolder extends com.lanlador.base.holder.ViewHolder{

        @BindView(R.id.item_new_image)
        ImageView itemNewImage;
        @BindView(R.id.item_new_taglayout)//标签
                LinearLayout item_new_taglayout;
        @BindView(R.id.item_new_name)
        TextView itemNewName;
        @BindView(R.id.item_new_brand)
        TextView itemNewBrand;
        @BindView(R.id.item_new_price)
        TextView itemNewPrice;
        @BindView(R.id.item_new_costprice)//原价
                TextView item_new_costprice;

        public NewViewHolder(View view) {
            super(view);
        }
    }
}
