package com.lanlador.find.store.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;

import java.util.ArrayList;

/**
 * Lists a product's style choices as tappable text rows, with a single selection kept in
 * selectIndex. setView colors the selected row with text_orange and the others with the hint
 * color. A tap stores that row's index and redraws the whole list, so the old highlight goes away.
 * Callers read the choice through getSelectIndex.
 */
public class SelectGoodsStyleAdapter extends BaseDyeAdapter<ProductPhysicalStyleEntity> {
    public SelectGoodsStyleAdapter(Context context,ArrayList<ProductPhysicalStyleEntity> lists) {
        super(context,lists);
        // itemHeight is 40 dp converted to pixels; the field's declaration further down has no
        // initializer, so this value stands.
        itemHeight = DipUtil.dip2px(context,40);
    }
    @Override
    public boolean isSetRippleBg() {
        return false;
    }
    @Override
    public int getContentViewId() {
        return R.layout.public_textview_white_15;
    }
    @Override
    protected ViewHolder getHolder(View view) {
        return new RushSelectStyleHolder(view);
    }

    int itemHeight;
    @Override
    protected void setView(ViewHolder viewHolder, int i, ProductPhysicalStyleEntity data) {
        RushSelectStyleHolder holder = (RushSelectStyleHolder) viewHolder;
        // The width wraps the text; the height is fixed at itemHeight.
        holder.textColorPrimary_15.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,itemHeight));
        holder.textColorPrimary_15.setText(data.name);
        if(selectIndex==i){
            holder.textColorPrimary_15.setTextColor(ContextCompat.getColor(context, com.lanlador.activity.R.color.text_orange));
        }else{
            holder.textColorPrimary_15.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
        }
        // The listener captures this bind's position i, and setting it on every bind replaces any
        // listener left from an earlier position.
        holder.textColorPrimary_15.setOnClickListener(v -> {
            selectIndex=i;
            notifyDataSetChanged();
        });
    }

    public int getSelectIndex(){
        return selectIndex;
    }
    /**
     * selectIndex starts at 0, so the first style is highlighted before any tap, and
     * getSelectIndex returns 0 even when the list is empty.
     */
    private int selectIndex=0;

    class RushSelectStyleHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(R.id.textColorPrimary_15)
        TextView textColorPrimary_15;
        public RushSelectStyleHolder(View itemView) {
            super(itemView);
        }
    }
}
