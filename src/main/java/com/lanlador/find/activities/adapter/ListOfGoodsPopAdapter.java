/*
 * Binds each sort-menu row by setting its title and colouring it by its tag. The layout and view
 * ids come from the app's R, written out in full, because the imported R is the core library's,
 * which supplies the colours.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.lanlador.find.activities.entity.ListOfGoodsPopEntity;

/**
 * Rows of the goods list sort menu; the row whose tag is 1 shows in orange.
 */
public class ListOfGoodsPopAdapter extends BaseDyeAdapter<ListOfGoodsPopEntity> {

    public ListOfGoodsPopAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_listofgoods_pop;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new PopViewHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, ListOfGoodsPopEntity data) {
        PopViewHolder holder = (PopViewHolder) viewHolder;
        holder.title.setText(data.title);
        // Only tag 1 gives orange, while 0 or any other value gives black, so one orange row needs
        // exactly one entity with tag 1.
        holder.title.setTextColor(ContextCompat.getColor(context, data.tag == 1 ? R.color.orange : R.color.black));
    }

    static class PopViewHolder extends ViewHolder {
        TextView title;

        PopViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(com.lanlador.activity.R.id.item_pop_title);
        }
    }
}
