/*
 * Shows a shipment's tracking steps as list rows. BaseDyeAdapter inflates item_productlogistics
 * for each row, getHolder wraps the row in a LogisticsHolder, and setView fills that holder from
 * one ProductLogisticsDataEntity. The connector lines above and below each row are shown or hidden
 * by the row's position, so there is no loose line end at the top or bottom of the list.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.lanlador.activity.R;
import com.lanlador.find.activities.entity.ProductLogisticsDataEntity;

public class ProductLogisticsDetailsAdapter extends BaseDyeAdapter<ProductLogisticsDataEntity> {

    public ProductLogisticsDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.item_productlogistics;
    }

    @Override
    public boolean isSetRippleBg() {
        return true;
    }

    @Override
    public int setRippleBg() {
        return R.color.public_item_bg;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new LogisticsHolder(convertView);
    }

    @Override
    protected void setView(ViewHolder holdery, int position, ProductLogisticsDataEntity entity) {
        // The cast relies on getHolder, which creates only LogisticsHolder instances.
        LogisticsHolder holder = (LogisticsHolder) holdery;
        // A single entry hides both lines. Otherwise the first row hides its top line, the last
        // row hides its bottom line, and middle rows show both. For example, with 3 entries,
        // position 0 shows only the bottom line, position 1 shows both, and position 2 shows only
        // the top.
        if (getList().size() == 1) {
            holder.logisticsItemLineTop.setVisibility(View.GONE);
            holder.logisticsItemLineBottom.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.logisticsItemLineTop.setVisibility(View.GONE);
                holder.logisticsItemLineBottom.setVisibility(View.VISIBLE);
            } else if (position == getList().size() - 1) {
                holder.logisticsItemLineTop.setVisibility(View.VISIBLE);
                holder.logisticsItemLineBottom.setVisibility(View.GONE);
            } else {
                holder.logisticsItemLineTop.setVisibility(View.VISIBLE);
                holder.logisticsItemLineBottom.setVisibility(View.VISIBLE);
            }
        }
        // Both texts are set on every bind, so a reused row never keeps an older entry's values.
        holder.logisticsItemTime.setText(entity.time);
        holder.logisticsItemContent.setText(entity.context);
    }

    /**
     * The generated _ViewBinding class fills these fields. The location image is bound but is not
     * changed in setView.
     */
    class LogisticsHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.logistics_item_line_top)
        View logisticsItemLineTop;
        @BindView(R.id.logistics_item_line_bottom)
        View logisticsItemLineBottom;
        @BindView(R.id.logistics_item_location)
        ImageView logisticsItemLocation;
        @BindView(R.id.logistics_item_time)
        TextView logisticsItemTime;
        @BindView(R.id.logistics_item_content)
        TextView logisticsItemContent;

        public LogisticsHolder(View itemView) {
            super(itemView);
        }
    }

}
