/*
 * Shows a row of reservable dates and tracks which one is selected. The constructor fixes each
 * cell's width to a third of the screen less 20dp. setView sizes, colours and labels each cell and
 * aligns the first and last cells to the edges. A tap stores the position in selectPosition,
 * redraws every cell so only that one is orange, then reports the position through the SCallBack.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.find.club.entity.ClubReserveDateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ClubReserveDatesAdatper extends BaseDyeAdapter<ClubReserveDateEntity> {
    private int itemWidth;
    private ArrayList<ClubReserveDateEntity> list;
    /**
     * Index of the highlighted cell. It starts at 0, so the first date is selected before any tap.
     */
    private int selectPosition = 0;
    private SCallBack<Integer> callBack;
    private Calendar calendar;
    public ClubReserveDatesAdatper(Context context, ArrayList<ClubReserveDateEntity> list,SCallBack<Integer> callBack) {
        super(context, list);
        this.list = list;
        // If 20dp is 60px on a 1080px-wide screen, each cell is (1080 - 60) / 3 = 340px, and
        // integer division drops any remainder.
        this.itemWidth = (ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 20)) / 3 ;
        this.callBack = callBack;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_textview_white_15;
    }

    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View itemView) {
        return new ClubReserveDatesHolder(itemView);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, final int position, final ClubReserveDateEntity reserveDate) {
        ClubReserveDatesHolder clubReserveDatesHolder = (ClubReserveDatesHolder)holder;
        clubReserveDatesHolder.textWhite15.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, DipUtil.dip2px(context, 30)));
        clubReserveDatesHolder.textWhite15.setTextSize(13);
        if(selectPosition == position){
            clubReserveDatesHolder.textWhite15.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }else{
            clubReserveDatesHolder.textWhite15.setTextColor(ContextCompat.getColor(context, com.lanlador.activity.R.color.textColorPrimaryDark));
        }
        Date date = DateUtil.getParse(reserveDate.date,"yyyy-MM-dd");
        // The shared calendar is reset from each row's date before its fields are read, so nothing
        // carries over between rows.
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1. Months and days below 10 get a leading zero,
        // so month index 2 and day 5 print as 03月05日 after dateDesc and two spaces.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        clubReserveDatesHolder.textWhite15.setText(String.format("%s  %s月%s日",reserveDate.dateDesc,
                (month >= 10 ? month : "0" + month),(day >= 10 ? day : "0" + day)));
        // notifyDataSetChanged rebinds all cells so the previously selected one loses its orange
        // colour, and the callback then receives the tapped position.
        clubReserveDatesHolder.textWhite15.setOnClickListener(v -> {
            selectPosition = position;
            notifyDataSetChanged();
            callBack.onCallBack(position);
        });
        // Position 0 is checked first, so in a one-item list the only cell aligns to the start.
        if(position == 0){
            clubReserveDatesHolder.textWhite15.setGravity(Gravity.BOTTOM | Gravity.START);
        }else if(position == list.size()-1){
            clubReserveDatesHolder.textWhite15.setGravity(Gravity.BOTTOM | Gravity.END);
        }else{
            clubReserveDatesHolder.textWhite15.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        }

    }

    class ClubReserveDatesHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.textColorPrimary_15)
        TextView textWhite15;
        public ClubReserveDatesHolder(View itemView) {
            super(itemView);
        }
    }
}
