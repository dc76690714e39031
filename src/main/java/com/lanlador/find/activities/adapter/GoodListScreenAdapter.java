/*
 * Shows product tags as text cells, each with the tag's name. The entity's tag field decides the
 * look: 0 gives the plain background with black text, and any other value gives an orange frame
 * with orange text. This adapter also returns true from isSetRippleBg, while the other adapters
 * here leave that choice to the base class.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.lanlador.find.store.entity.ProductTagEntity;

public class GoodListScreenAdapter extends BaseDyeAdapter<ProductTagEntity> {

    public GoodListScreenAdapter(Context context) {
        super(context);
    }

    @Override
    public int setRippleBg() {
        return R.color.white;
    }

    /**
     * Returning true here is the only difference from the base class's own answer that the other
     * adapters here keep.
     */
    @Override
    public boolean isSetRippleBg() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_gv_screen;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new SortViewHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, final ProductTagEntity data) {
        SortViewHolder holder=(SortViewHolder) viewHolder;
        // Both branches set the background and the text colour on every bind, so a recycled cell
        // never keeps the previous tag's look. For example, tag 0 gives the plain, black style,
        // and tag 1 or -1 gives the orange style.
        if(data.tag==0){
            holder.itemTvOne.setBackground(ContextCompat.getDrawable(context,com.lanlador.activity.R.drawable.bg_screening_edit));
            holder.itemTvOne.setTextColor(ContextCompat.getColor(context,R.color.black));
        }else {
            holder.itemTvOne.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_frame_orange_xml_5dc));
            holder.itemTvOne.setTextColor(ContextCompat.getColor(context,R.color.orange));

        }
        holder.itemTvOne.setText(data.name);
    }

    static class SortViewHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(com.lanlador.activity.R.id.item_tv_one)
        TextView itemTvOne;
        public SortViewHolder(View view) {
            super(view);
        }
    }

}
