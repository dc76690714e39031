/*
 * Shows each refund reason string as one row of refund_explain_list_item, using the base adapter's
 * holder pattern: getHolder wraps a new row view and setView writes the reason at that position.
 */
package com.lanlador.my.refund.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;

/**
 * 类概述: 申请退款说明列表
 */
public class RefundExplainsAdapter extends BaseDyeAdapter<String> {

    public RefundExplainsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.refund_explain_list_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new RefundExplainsHolder(view);
    }

    @Override
    protected void setView(Object viewHolder, int position) {
        // Only the text is set here; the checkbox is ticked and unticked by the activity's item
        // click handler, not by the adapter.
        RefundExplainsHolder holder = (RefundExplainsHolder) viewHolder;
        String explain = getListItem(position);
        holder.tv_refundExplain.setText(explain);
    }

    class RefundExplainsHolder extends ViewHolder {

        @Bind(R.id.checkBox)
        CheckBox checkBox;
        @Bind(R.id.tv_refundExplain)
        TextView tv_refundExplain;

        public RefundExplainsHolder(View view) {
            super(view);
        }
    }

}
