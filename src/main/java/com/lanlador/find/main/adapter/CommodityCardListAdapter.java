/*
 * Lists card products as rows. BaseRecyclerAdapter inflates commodity_card_list_item and getHolder
 * supplies a CommodityCardHolder. setView then copies each ProductEntity's coverImgUrl, name and
 * epitome into that holder.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.store.entity.ProductEntity;

/**
 * 会员卡列表: each card product with its cover, name and short note.
 */
public class CommodityCardListAdapter extends BaseRecyclerAdapter<ProductEntity> {

    /**
     * No starting list is passed; the base class begins with its own data state.
     */
    public CommodityCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.commodity_card_list_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new CommodityCardHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, ProductEntity card) {
        CommodityCardHolder holder = (CommodityCardHolder) viewHolder;
        // Passes img_defalut_300_288 along with the cover URL, the same drawable that
        // ShoppingCarLikeAdapter gives for its product images.
        GlideUtil.displayMedium(holder.cardImg, card.coverImgUrl, R.drawable.img_defalut_300_288);
        holder.cardName.setText(card.name);
        holder.cardEpitome.setText(card.epitome);
    }

    /**
     * Its fields are filled by CommodityCardListAdapter$CommodityCardHolder_ViewBinding, which
     * resolves the same three commodity_card_* ids. Renaming a field or an id means changing both
     * places.
     */
    class CommodityCardHolder extends RecyclerViewHolder {
        @BindView(R.id.commodity_card_img)
        ImageView cardImg;
        @BindView(R.id.commodity_card_name)
        TextView cardName;
        @BindView(R.id.commodity_card_epitome)
        TextView cardEpitome;

        public CommodityCardHolder(View itemView) {
            super(itemView);
        }
    }
}
