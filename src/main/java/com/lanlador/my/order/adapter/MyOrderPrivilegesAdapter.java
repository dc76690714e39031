/*
 * Renders price-privilege rows: each GoodsPrivilegeEntity shows remark in the description view and
 * desc in the amount view. The base adapter supplies the row layout id and builds holders through
 * getHolder, then setView fills one holder per row. A row whose remark is "合计" is painted
 * textColorPrimaryDark. Every other row gets back the colours its layout gave the views, which
 * each holder captures on its first bind.
 */
package com.lanlador.my.order.adapter;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.lanlador.activity.R;
import com.lanlador.find.store.entity.GoodsPrivilegeEntity;

public class MyOrderPrivilegesAdapter extends BaseDyeAdapter<GoodsPrivilegeEntity> {

    @Override
    public int getContentViewId() {
        return R.layout.my_equiporder_detail_privileges_item;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new MyEquipOrderPrivilegesHolder(v);
    }

    @Override
    protected void setView(ViewHolder o, int position, GoodsPrivilegeEntity data) {
        MyEquipOrderPrivilegesHolder holder = (MyEquipOrderPrivilegesHolder) o;

        // Captured once per holder, before any recolouring. A holder that showed the "合计" row and
        // is later bound to another row can then return to its layout colours.
        if(holder.descriptionColors == null){
            holder.descriptionColors = holder.meodpiDescription.getTextColors();
            holder.amountColors = holder.meodpiDiscountAmount.getTextColors();
        }

        // remark must be non-null here, since equals is called on it. The match is exact, so a
        // remark with extra spaces is drawn as a normal row.
        if(data.remark.equals("合计")){
            holder.meodpiDescription.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
            holder.meodpiDiscountAmount.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
        } else {
            holder.meodpiDescription.setTextColor(holder.descriptionColors);
            holder.meodpiDiscountAmount.setTextColor(holder.amountColors);
        }

        holder.meodpiDescription.setText(data.remark);
        holder.meodpiDiscountAmount.setText(data.desc);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    protected MyOrderPrivilegesAdapter() {
        super(null);
    }

    class MyEquipOrderPrivilegesHolder extends com.lanlador.base.holder.ViewHolder {

        @BindView(R.id.meodpi_description)
        TextView meodpiDescription;
        @BindView(R.id.meodpi_discount_amount)
        TextView meodpiDiscountAmount;

        ColorStateList descriptionColors;
        ColorStateList amountColors;

        public MyEquipOrderPrivilegesHolder(View view) {
            super(view);
        }
    }
}
