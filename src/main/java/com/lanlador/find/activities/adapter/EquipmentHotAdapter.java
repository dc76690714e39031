/*
 * Shows hot products as rows, each with a wide cover image, a summary, a price, collect and share
 * counts, and three tap targets. setView fills a HotViewHolder from one ProductEntity. A tap on
 * collect, share or cart becomes an AdapterToActivityEntity holding an action code and the
 * product, which is passed to the callback given at construction. The image height is worked out
 * once in the constructor and reused for every row. Each row's position is stored as a tag on the
 * tappable views, and the click handlers read the index back from the tapped view.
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
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.find.activities.entity.AdapterToActivityEntity;
import com.lanlador.find.store.entity.ProductEntity;

public class EquipmentHotAdapter extends BaseDyeAdapter<ProductEntity> {

    @Override
    public int setRippleBg() {
        return R.color.white;
    }

   /**
    * Receives row actions with code 0 for cart, 1 for collect and 2 for share. The click handlers
    * call it without a null check, so it must not be null.
    */
   private SCallBack<AdapterToActivityEntity> callback;
   int imageHeight;
    public EquipmentHotAdapter(Context context,SCallBack<AdapterToActivityEntity> callback) {
        super(context);
        // This holds 0.618 of the screen width and is used as the image height.
        // For example, a 1080 px wide screen gives (int) 667.44 = 667.
        this.imageHeight= (int) (ScreenUtil.getScreenWidth(context)*0.618);
        this.callback=callback;
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_equipment_hot_item;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new HotViewHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, final ProductEntity data) {
        HotViewHolder holder= (HotViewHolder) viewHolder;
        // Reapplied on every bind: the width fills the row and the height is imageHeight.
        // LinearLayout params are used here, which fits a LinearLayout parent of the image.
        holder.itemHotImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,imageHeight));

        // Only the value 1 shows the filled icon; any other value, such as 0 or 2, shows the
        // outline icon.
        if(data.isCollected==1){
            holder.item_hot_collect_img.setImageResource(com.lanlador.activity.R.drawable.iocn_collection_orange_full);
        }else {
            holder.item_hot_collect_img.setImageResource(com.lanlador.activity.R.drawable.icon_collection_frame_black);
        }
        // The tag and the listener are both replaced on every bind, so a recycled row reports the
        // position it was last bound to. The handler parses the index back from the tag's string
        // form, for example the tag 3 becomes "3" and then 3 again.
        holder.itemHotCollect.setTag(position);
        holder.itemHotCollect.setOnClickListener(v->{
            int index=Integer.parseInt(v.getTag().toString());
            // The product is fetched by index when the tap happens, not taken from the data
            // captured at bind time.
            callback.onCallBack(new AdapterToActivityEntity(1,getListItem(index)));
        });
        holder.itemHotShare.setTag(position);
        holder.itemHotShare.setOnClickListener(v->{
            int index=Integer.parseInt(v.getTag().toString());
            callback.onCallBack(new AdapterToActivityEntity(2,getListItem(index)));
        });
        holder.itemHotShoppingcart.setTag(position);
        holder.itemHotShoppingcart.setOnClickListener(v->{
            int index=Integer.parseInt(v.getTag().toString());
            callback.onCallBack(new AdapterToActivityEntity(0,getListItem(index)));
        });
        GlideUtil.displayOriginal(holder.itemHotImage,data.coverImgUrl, com.lanlador.activity.R.drawable.img_defalut_750_464);
        holder.itemHotIntroduce.setText(data.epitome);
        // Counts above 10000 are capped in the text, while exactly 10000 is shown as is. For
        // example, 12345 shows "10000+" and 10000 shows "10000".
        if(data.collectCount>10000){
            holder.itemHotCollectTv.setText(String.format("%s","10000+"));
        }else {
            holder.itemHotCollectTv.setText(String.valueOf(data.collectCount));
        }
        // Same cap as the collect count: 20000 shows "10000+" and 500 shows "500".
        if(data.shareCount>10000){
            holder.itemHotShareTv.setText(String.format("%s","10000+"));
        }else {
            holder.itemHotShareTv.setText(String.valueOf(data.shareCount));
        }
        // Formatting with "%s" passes the result of formatPriceStr through unchanged.
        holder.item_hot_price.setText(String.format("%s", StringUtil.formatPriceStr(data.price)));
    }

    /**
     * Row views for one hot item. The fields are package-private because HotViewHolder_ViewBinding
     * assigns them directly by id.
     */
    static class HotViewHolder extends com.lanlador.base.holder.ViewHolder{

        @BindView(com.lanlador.activity.R.id.item_hot_image)
        ImageView itemHotImage;
        @BindView(com.lanlador.activity.R.id.item_hot_introduce)
        TextView itemHotIntroduce;
        @BindView(com.lanlador.activity.R.id.item_hot_price)
        TextView item_hot_price;
        @BindView(com.lanlador.activity.R.id.item_hot_shoppingcart)
        ImageView itemHotShoppingcart;
        @BindView(com.lanlador.activity.R.id.item_hot_collect_img)
        ImageView item_hot_collect_img;
        @BindView(com.lanlador.activity.R.id.item_hot_collect_tv)
        TextView itemHotCollectTv;
        @BindView(com.lanlador.activity.R.id.item_hot_collect)
        LinearLayout itemHotCollect;
        @BindView(com.lanlador.activity.R.id.item_hot_share_tv)
        TextView itemHotShareTv;
        @BindView(com.lanlador.activity.R.id.item_hot_share)
        LinearLayout itemHotShare;

        public HotViewHolder(View view) {
            super(view);
        }
    }

}
