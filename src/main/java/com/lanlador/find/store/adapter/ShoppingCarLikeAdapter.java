/*
 * Shows recommended ProductEntity items when the shopping cart is empty. BaseDyeAdapter inflates
 * item_shoppingcar_like, getHolder builds a LikeHolder that looks up its three views once, and
 * setView fills the cover, name and formatted price.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.store.entity.ProductEntity;

/**
 * Products recommended to a user whose shopping cart is empty: cover, name and price.
 */
public class ShoppingCarLikeAdapter extends BaseDyeAdapter<ProductEntity> {

    public ShoppingCarLikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_shoppingcar_like;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new LikeHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, ProductEntity data) {
        LikeHolder holder = (LikeHolder) viewHolder;
        // Passes the same img_defalut_300_288 drawable that CommodityCardListAdapter uses for its
        // covers.
        GlideUtil.displayOriginal(holder.img, data.coverImgUrl, R.drawable.img_defalut_300_288);
        holder.name.setText(data.name);
        // formatPriceStr turns the numeric price into display text, the same helper that formats
        // the total in ExclusiveSubmitOrderActivity.
        holder.price.setText(StringUtil.formatPriceStr(data.price));
    }

    /**
     * findViewById runs once per holder, not once per bind. The casts throw if
     * item_shoppingcar_like has other view types under these ids.
     */
    static class LikeHolder extends ViewHolder {
        ImageView img;
        TextView name;
        TextView price;

        LikeHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.item_like_img);
            name = (TextView) view.findViewById(R.id.item_like_name);
            price = (TextView) view.findViewById(R.id.item_like_price);
        }
    }
}
