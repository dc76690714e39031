/*
 * Binds each equipment group row. The group's name goes to a text view, and a fresh
 * ItemAllEquipmentAdapter, filled from the group's sub-groups, is set on the row's grid. Holders
 * are plain objects that getHolder creates and hands back to setView.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.entity.ProductPhysicalGroupEntity;
import com.view.gridview.SocGridView;

/**
 * 所有器材: one row per equipment group, its name over a grid of the brands or categories it holds
 * (ItemAllEquipmentAdapter, whose items open the goods list).
 */
public class AllEquipmentAdapter extends BaseDyeAdapter<ProductPhysicalGroupEntity> {

    public AllEquipmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_equipment_all_group;
    }

    @Override
    protected Object getHolder(View view) {
        return new GroupHolder(view);
    }

    @Override
    protected void setView(Object o, int position) {
        GroupHolder holder = (GroupHolder) o;
        ProductPhysicalGroupEntity group = getListItem(position);
        holder.name.setText(group.name);
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // group's items.
        ItemAllEquipmentAdapter itemAdapter = new ItemAllEquipmentAdapter(context);
        // When groups is null, setList is skipped and the grid shows no items.
        if (group.groups != null) {
            itemAdapter.setList(group.groups);
        }
        holder.grid.setAdapter(itemAdapter);
    }

    class GroupHolder {
        TextView name;
        SocGridView grid;

        GroupHolder(View view) {
            name = (TextView) view.findViewById(R.id.item_group_name);
            grid = (SocGridView) view.findViewById(R.id.item_group_grid);
        }
    }
}
