/*
 * Shows the products of an order as rows of picture, name, short description, style, quantity and
 * price in a BaseDyeAdapter list. The constructor converts the picture's side of 100 dp to pixels
 * once, and setView applies that size to every row. The base adapter inflates
 * equipment_product_item, wraps it with getHolder and calls setView with the row's ProductEntity.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.store.entity.ProductEntity;

public class ProductOrderListAdapter extends BaseDyeAdapter<ProductEntity> {
    private int imgWH;
    public ProductOrderListAdapter(Context context) {
        super(context);
        this.imgWH = DipUtil.dip2px(context,100);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.equipment_product_item;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new ProductOrderListHolder(view);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int i, ProductEntity productEntity) {
        ProductOrderListHolder holder = (ProductOrderListHolder) viewHolder;
        // The picture's existing layout params are cast to LinearLayout.LayoutParams, so epi_pic
        // must sit directly in a LinearLayout in the item layout or the cast throws. Changing
        // these params in place keeps the margins and gravity already set in XML.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.epi_pic.getLayoutParams();
        params.width=imgWH;
        params.height=imgWH;
        holder.epi_pic.setLayoutParams(params);
        GlideUtil.displaySmall(holder.epi_pic, productEntity.coverImgUrl, R.drawable.img_defalut_300_288);
        holder.epi_product_name.setText(productEntity.name);
        holder.epi_product_desc.setText(productEntity.epitome);
        // The style and quantity lines put fixed Chinese labels for model and quantity before
        // their values; count goes through String.valueOf before formatting.
        holder.epi_product_type.setText(String.format("型号：%s",productEntity.styleName));
        holder.epi_product_num.setText(String.format("数量：%s",String.valueOf(productEntity.count)));
        holder.epi_product_price.setText(StringUtil.formatPriceStr(Double.valueOf(productEntity.price)));
    }
    class ProductOrderListHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(R.id.epi_pic)
        ImageView epi_pic;
        @BindView(R.id.epi_product_name)
        TextView epi_product_name;
        @BindView(R.id.epi_product_desc)
        TextView epi_product_desc;
        @BindView(R.id.epi_product_type)
        TextView epi_product_type;
        @BindView(R.id.epi_product_num)
        TextView epi_product_num;
        @BindView(R.id.epi_product_price)
        TextView epi_product_price;
        public ProductOrderListHolder(View itemView) {
            super(itemView);
        }
    }
}
