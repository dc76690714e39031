/*
 * Lists exclusive card consumption records, one my_exclusive_consume_records_item row each. The
 * base adapter gets the layout from getContentViewId, wraps rows with getHolder and fills them in
 * setView. setView copies the remark and a ready-made date description, and shows the amount
 * coloured by its sign.
 */
package com.lanlador.my.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.account.entity.MyExclusiveCardRecordEntity;

/**
 * 功能:专属卡消费记录
 */

public class MyExclusiveCardConsumeRecordsAdapter extends BaseRecyclerAdapter<MyExclusiveCardRecordEntity> {
    public MyExclusiveCardConsumeRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_exclusive_consume_records_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new MyExclusiveCardConsumeRecordsHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder oldHolder, int i, MyExclusiveCardRecordEntity entity) {
        // The cast relies on the holder having been created by getHolder.
        MyExclusiveCardConsumeRecordsHolder holder = (MyExclusiveCardConsumeRecordsHolder) oldHolder;
        holder.meceiRemark.setText(entity.remark);
        // createDateDesc is shown exactly as it arrives. No date parsing is done here, unlike in
        // the balance lists.
        holder.meceiTime.setText(entity.createDateDesc);
        // Only negative values use the hint colour; zero and positives are orange. No "+" prefix
        // is added, so 3 and -3 differ only by colour and by whatever sign the formatter gives.
        if (entity.value < 0) {
            holder.meceiAmount.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        } else {
            holder.meceiAmount.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        }
        holder.meceiAmount.setText(StringUtil.formatPriceStrNoSymbol(entity.value));
    }

    /**
     * Its package-private fields are assigned and cleared by the binding class in this package.
     */
    class MyExclusiveCardConsumeRecordsHolder extends RecyclerViewHolder {
        @BindView(R.id.mecei_remark)
        TextView meceiRemark;
        @BindView(R.id.mecei_amount)
        TextView meceiAmount;
        @BindView(R.id.mecei_time)
        TextView meceiTime;

        MyExclusiveCardConsumeRecordsHolder(View itemView) {
            super(itemView);
        }
    }
}
