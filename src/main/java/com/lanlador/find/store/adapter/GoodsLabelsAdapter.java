/*
 * Lists a goods item's labels, one row per GoodsLabelEntity, with the label text beside its
 * remark. The base adapter calls getContentViewId and getHolder to build rows, and setView to fill
 * one for a given position.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.entity.GoodsLabelEntity;

import java.util.ArrayList;

public class GoodsLabelsAdapter extends BaseDyeAdapter<GoodsLabelEntity> {

    public GoodsLabelsAdapter(Context context, ArrayList<GoodsLabelEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.goods_labels_item;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new RushEquipmentPrivilegeHolder(contentView);
    }

    @Override
    protected void setView(Object object, int position) {
        RushEquipmentPrivilegeHolder viewHolder = (RushEquipmentPrivilegeHolder) object;
        // The remark goes into the description view. Both texts are set on every call, so a holder
        // filled before shows only the current row's text.
        GoodsLabelEntity privilegeEntity = getListItem(position);
        viewHolder.rcepiLabel.setText(privilegeEntity.label);
        viewHolder.rcepiDescription.setText(privilegeEntity.remark);
    }

    class RushEquipmentPrivilegeHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.rcepi_label)
        TextView rcepiLabel;
        @Bind(R.id.rcepi_description)
        TextView rcepiDescription;

        public RushEquipmentPrivilegeHolder(View itemView) {
            super(itemView);
        }
    }
}
