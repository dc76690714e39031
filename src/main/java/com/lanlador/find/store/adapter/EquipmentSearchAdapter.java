/*
 * Shows a list of plain strings, one per row, using the equipment_search_record_item layout with
 * no ripple background. The base adapter inflates that layout, wraps it in a SearchHolder from
 * getHolder, and then calls setView with the row's string, which goes straight into the holder's
 * text view.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.lanlador.activity.R;

public class EquipmentSearchAdapter extends BaseDyeAdapter<String> {

    public EquipmentSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.equipment_search_record_item;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new SearchHolder(view);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int i, String entity) {
        SearchHolder holder = (SearchHolder) viewHolder;
        holder.textview.setText(entity);
    }

    class SearchHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(com.zalneto.android.core.R.id.textview)
        TextView textview;
        public SearchHolder(View itemView) {
            super(itemView);
        }
    }
}
