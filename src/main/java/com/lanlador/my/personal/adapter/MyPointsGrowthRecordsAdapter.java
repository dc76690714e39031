/*
 * Recycler adapter that renders each score record as a row showing its source text, a signed and
 * coloured score, and the date part of its creation time. getContentViewId names the row layout,
 * getHolder wraps a row view in the bound holder, and setView fills it for each position.
 */
package com.lanlador.my.personal.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.main.entity.UserPointEntity;

import java.util.Locale;

/**
 * 我的积分/成长值记录
 */
public class MyPointsGrowthRecordsAdapter extends BaseRecyclerAdapter<UserPointEntity> {
    /**
     * Set only through the two-argument constructor; the one-argument constructor leaves it false,
     * and setView does not read it.
     */
    private boolean isPoints;

    public MyPointsGrowthRecordsAdapter(Context context) {
        super(context);
    }

    public MyPointsGrowthRecordsAdapter(Context context, boolean isPoints) {
        super(context);
        this.isPoints = isPoints;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_integral_growth_record_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new MyGrowthRecordsHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, UserPointEntity item) {
        MyGrowthRecordsHolder h = (MyGrowthRecordsHolder) holder;
        h.migri_type.setText(item.org);
        // Only positive scores get the plus prefix and the orange colour, so 5 shows as the plus
        // string followed by 5, while 0 and -3 print as 0 and -3 in the hint colour.
        if (item.score > 0) {
            h.migri_count.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
            h.migri_count.setText(String.format(Locale.getDefault(), "%s%d", context.getString(R.string.plus), item.score));
        } else {
            h.migri_count.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
            h.migri_count.setText(String.valueOf(item.score));
        }
        // create_date is expected in the minute-precision pattern; it is parsed and reformatted so
        // only the year-month-day part is shown.
        h.migri_date.setText(DateUtil.getFormat(DateUtil.getParse(item.create_date, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd"));
    }

    class MyGrowthRecordsHolder extends RecyclerViewHolder {
        @BindView(R.id.migri_type)
        TextView migri_type;
        @BindView(R.id.migri_count)
        TextView migri_count;
        @BindView(R.id.migri_date)
        TextView migri_date;

        public MyGrowthRecordsHolder(View view) {
            super(view);
        }
    }
}
