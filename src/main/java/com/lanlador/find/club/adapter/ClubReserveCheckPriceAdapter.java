/*
 * Shows a reservation price table, one row per ClubReservePriceEntity. Each row has a begin-to-end
 * time range on the left, the discounted price in the centre and the regular price struck through
 * on the right. The base adapter inflates club_reserve_check_price_item, wraps it in a
 * ClubReserveCheckPriceHolder and calls setView for each entry.
 */
package com.lanlador.find.club.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.ClubReservePriceEntity;

import java.util.Locale;

public class ClubReserveCheckPriceAdapter extends BaseDyeAdapter<ClubReservePriceEntity> {
    /**
     * Pixel padding that setView applies to all four sides of each row's container.
     */
    private int padding;
    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View itemView) {
        return new ClubReserveCheckPriceHolder(itemView);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_check_price_item;
    }

    protected ClubReserveCheckPriceAdapter() {
        super(null);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, int position, ClubReservePriceEntity reserveCooler) {
        ClubReserveCheckPriceHolder clubReserveCheckPriceHolder = (ClubReserveCheckPriceHolder)holder;
        clubReserveCheckPriceHolder.club_reserve_check_price_item.setPadding(padding,padding,padding,padding);
        String endTime;
        // An end time that formats to 00:00 is shown as 24:00, so a slot from 22:00 to midnight
        // reads 22:00, the R.string.minus text, then 24:00, and does not appear to end before it
        // starts.
        if(DateUtil.getHourToMinute(reserveCooler.endTime).equals("00:00")){
            endTime = "24:00";
        }else{
            endTime = DateUtil.getHourToMinute(reserveCooler.endTime);
        }
        clubReserveCheckPriceHolder.textLeft.setText(String.format(Locale.getDefault(),"%s%s%s",DateUtil.getHourToMinute(reserveCooler.beginTime),context.getString(R.string.minus),endTime));
        // The centre shows the discounted price and the right the regular price, both converted to
        // Double and formatted the same way.
        clubReserveCheckPriceHolder.textCenter.setText(StringUtil.formatPriceStr(Double.valueOf(reserveCooler.discountPrice)));
        clubReserveCheckPriceHolder.textRight.setText(StringUtil.formatPriceStr(Double.valueOf(reserveCooler.price)));
        clubReserveCheckPriceHolder.textRight.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag, so anti-aliasing is included again alongside
        // strike-through. It runs on every bind, so reused rows always keep the crossed-out
        // regular price.
        clubReserveCheckPriceHolder.textRight.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG| Paint.STRIKE_THRU_TEXT_FLAG);
    }

    class ClubReserveCheckPriceHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.club_reserve_check_price_item)
        LinearLayout club_reserve_check_price_item;
        @BindView(R.id.text_left)
        TextView textLeft;
        @BindView(R.id.text_center)
        TextView textCenter;
        @BindView(R.id.text_right)
        TextView textRight;
        public ClubReserveCheckPriceHolder(View itemView) {
            super(itemView);
        }
    }
}
