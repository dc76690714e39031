/*
 * Binds each recommendation group to one row. The group's type picks the title, the column count
 * and the inner adapter, and the group's recommends list fills that adapter. A grid click looks up
 * the tapped product by its position and opens its detail screen with its productId. The callback
 * is kept only to hand to the hot-list adapter.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.activities.entity.AdapterToActivityEntity;
import com.lanlador.find.activities.entity.ProductRecommendEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.util.ActivityUtil;
import com.view.gridview.SocGridView;

/**
 * The equipment market's recommendation groups. Type 1 is the hot list (one column, with cart,
 * collect and share actions passed to the callback), type 2 the new products (two columns), any
 * other type picked products shown by their picture (two columns). A tap on a product opens it.
 */
public class EquipmentMarketAdapter extends BaseRecyclerAdapter<ProductRecommendEntity> {

    /**
     * Passed on only when the hot-list adapter is built; the other two types never use it.
     */
    private SCallBack<AdapterToActivityEntity> callback;

    public EquipmentMarketAdapter(Context context, SCallBack<AdapterToActivityEntity> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_equipment_market;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MarketHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, ProductRecommendEntity data) {
        MarketHolder holder = (MarketHolder) o;
        BaseDyeAdapter<ProductEntity> adapter;
        // A null type becomes 0 and so falls to the picked-products branch. For example, a type of
        // null, 0 or 3 shows the sort title in two columns.
        int type = data.type == null ? 0 : data.type;
        if (type == 1) {
            holder.title.setText(R.string.equipment_market_hot);
            holder.grid.setNumColumns(1);
            adapter = new EquipmentHotAdapter(context, callback);
        } else if (type == 2) {
            holder.title.setText(R.string.equipment_market_new);
            holder.grid.setNumColumns(2);
            adapter = new EquipmentNewAdapter(context);
        } else {
            holder.title.setText(R.string.equipment_market_sort);
            holder.grid.setNumColumns(2);
            adapter = new EquipmentSortAdapter(context);
        }
        // The grid's adapter and its click listener are replaced on every bind, so a reused holder
        // shows only the current group.
        adapter.setList(data.recommends);
        holder.grid.setAdapter(adapter);
        // index is the grid position, which matches data.recommends because that list fed the
        // adapter; data is captured from this bind.
        holder.grid.setOnItemClickListener((parent, view, index, id) ->
                ActivityUtil.startActivity(context, ProductDetailsActivity.class, "productId", data.recommends.get(index).productId));
    }

    static class MarketHolder extends RecyclerViewHolder {
        TextView title;
        SocGridView grid;

        MarketHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_market_title);
            grid = (SocGridView) itemView.findViewById(R.id.item_market_grid);
        }
    }
}
