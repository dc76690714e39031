/*
 * Lists gold-coin account entries with the same row layout, holder shape and display rules as the
 * balance detail list. The base adapter calls getContentViewId, then getHolder to wrap each
 * inflated row, then setView to fill it from a UserAccountDetailEntity. The amount takes its sign
 * and colour from its value, and the frozen hint follows the entry's flags. The remark and date
 * are copied in.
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
 * 功能:K金币明细
 */
public class MyBalanceKGoldDetailsAdapter extends BaseRecyclerAdapter<UserAccountDetailEntity> {

    public MyBalanceKGoldDetailsAdapter(Context context) {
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
        // This cast holds only if the holder came from getHolder above.
        MineIncomeStatementHolder holder = (MineIncomeStatementHolder) oldHolder;

        // A value above zero gets a "+" prefix and orange text. Zero falls into the else branch
        // with the negatives, so it appears unsigned in the hint colour.
        if (accountEntity.value > 0) {
            holder.mbdi_amount.setText(String.format(Locale.getDefault(),"+%s", StringUtil.formatPriceStrNoSymbol(accountEntity.value)));
            holder.mbdi_amount.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            holder.mbdi_amount.setText(String.valueOf(StringUtil.formatPriceStrNoSymbol(accountEntity.value)));
            holder.mbdi_amount.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        }

        /**
         * 是否冻结,1:是
         */
        if (accountEntity.isFrozen == 1&&accountEntity.type==1) {//余额明细
            // The hint shows only when isFrozen is 1 and type is 1. Any other pair hides it.
            holder.mbdi_amount_frozen_hint.setVisibility(View.VISIBLE);
        }else{
            // Hiding explicitly matters for reused rows, which would otherwise keep a hint set for
            // an earlier entry.
            holder.mbdi_amount_frozen_hint.setVisibility(View.GONE);
        }
        holder.mbdi_remark.setText(accountEntity.remark);
        // The date string goes through DateUtil parse and format with the same yyyy-MM-dd pattern
        // before display.
        holder.mbdi_date.setText(DateUtil.getFormat(DateUtil.getParse(accountEntity.createDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
    }


    /**
     * Its fields are package-private so that the binding class in this package can set them and
     * null them.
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
