/*
 * Shows a list of account balance entries, one my_balance_details_item row per entry. The base
 * adapter asks getContentViewId for the row layout, getHolder for a holder over each row and
 * setView to fill that holder from an entry. setView signs and colours the amount, toggles the
 * frozen hint, and shows the remark and the date.
 */
package com.lanlador.my.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.account.entity.UserAccountDetailEntity;

import java.util.Locale;

/**
 * 功能:余额明细
 */
public class MyBalanceDetailsAdapter extends BaseRecyclerAdapter<UserAccountDetailEntity> {


    public MyBalanceDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_balance_details_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new MineIncomeStatementHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder oldHolder, int i, UserAccountDetailEntity accountEntity) {
        // The cast relies on every holder passed in having been built by getHolder above.
        MineIncomeStatementHolder holder = (MineIncomeStatementHolder) oldHolder;

        // Only strictly positive values get a "+" prefix and orange text. Zero and negatives are
        // shown as formatted, in the hint colour. So a value of 5 shows as "+" plus its formatted
        // text, while 0 shows with no sign.
        if (accountEntity.value > 0) {
            holder.mbdi_amount.setText(String.format(Locale.getDefault(),"+%s",StringUtil.formatPriceStrNoSymbol(accountEntity.value)));
            holder.mbdi_amount.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            holder.mbdi_amount.setText(String.valueOf(StringUtil.formatPriceStrNoSymbol(accountEntity.value)));
            holder.mbdi_amount.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        }

        /**
         * 是否冻结,1:是
         */
        if (accountEntity.isFrozen == 1&&accountEntity.type==1) {//余额明细
            // The hint appears only when isFrozen and type are both 1.
            holder.mbdi_amount_frozen_hint.setVisibility(View.VISIBLE);
        }else{
            // Both branches set visibility because rows are reused. Without this GONE, a row that
            // once showed a frozen entry would keep the hint for later entries.
            holder.mbdi_amount_frozen_hint.setVisibility(View.GONE);
        }
        holder.mbdi_remark.setText(accountEntity.remark);
        // createDate is parsed and then reformatted by DateUtil with the same yyyy-MM-dd pattern.
        holder.mbdi_date.setText(DateUtil.getFormat(DateUtil.getParse(accountEntity.createDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
    }


    /**
     * Its fields are package-private so that the matching binding class in this package can assign
     * and clear them.
     */
    class MineIncomeStatementHolder extends RecyclerViewHolder {
        @BindView(R.id.mbdi_remark)
        TextView mbdi_remark;
        @BindView(R.id.mbdi_amount)
        TextView mbdi_amount;
        @BindView(R.id.mbdi_amount_frozen_hint)
        TextView mbdi_amount_frozen_hint;
        @BindView(R.id.mbdi_date)
        TextView mbdi_date;

        public MineIncomeStatementHolder(View itemView) {
            super(itemView);
        }
    }

}
