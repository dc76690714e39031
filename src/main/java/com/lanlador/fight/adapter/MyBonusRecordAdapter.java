/*
 * Fills each bonus record row from a MatchRatingBonusRecordEntity: the remark as category, the
 * date with its first five characters cut, the amount with a plus sign when positive, and a text
 * label picked from the status code. getContentViewId and getHolder give the base adapter the row
 * layout and the holder that setView then casts back and fills.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchRatingBonusRecordEntity;

/**
 * 赛事我的奖金适配器
 */
public class MyBonusRecordAdapter extends BaseRecyclerAdapter<MatchRatingBonusRecordEntity> {

    public MyBonusRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_my_bonus_record;
    }

    @Override
    protected RecyclerViewHolder getHolder(View contentView) {
        return new MyBonusRecordHolder(contentView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, final MatchRatingBonusRecordEntity data) {
        // The cast relies on the holder coming from getHolder, which creates only
        // MyBonusRecordHolder.
        MyBonusRecordHolder myBonusRecordHolder=(MyBonusRecordHolder)holder;
        myBonusRecordHolder.myWardCategory.setText(data.remark);

        // substring(5) keeps everything after the fifth character, so a 16-character string shows
        // its last 11; a null date or one shorter than five characters throws here.
        myBonusRecordHolder.myWardDate.setText(data.date.substring(5,data.date.length()));
        // Only amounts above zero get a leading plus; zero and negative amounts show the
        // formatter's output as is, in the same orange.
        if(data.amount>0){
            myBonusRecordHolder.myWardMoney.setTextColor(ContextCompat.getColor(context,com.zalneto.android.core.R.color.orange));
            myBonusRecordHolder.myWardMoney.setText("+"+ StringUtil.formatPriceStrNoSymbol(data.amount));
        }else{
            myBonusRecordHolder.myWardMoney.setTextColor(ContextCompat.getColor(context,com.zalneto.android.core.R.color.orange));
            myBonusRecordHolder.myWardMoney.setText(StringUtil.formatPriceStrNoSymbol(data.amount));
        }
        // Status codes 1 to 5 each map to a label; any other code clears the label.
        switch (data.status){
            case 1:
                myBonusRecordHolder.myWardStatue.setText("已发放");
                break;
            case 2:
                myBonusRecordHolder.myWardStatue.setText("审核中");
                break;
            case 3:
                myBonusRecordHolder.myWardStatue.setText("提现中");
                break;
            case 4:
                myBonusRecordHolder.myWardStatue.setText("已到账");
                break;
            case 5:
                myBonusRecordHolder.myWardStatue.setText("已退回");
                break;
            default:
                // Clearing the label matters because recycled holders would otherwise keep the
                // previous row's status text.
                myBonusRecordHolder.myWardStatue.setText("");
                break;
        }
    }

    class MyBonusRecordHolder extends RecyclerViewHolder{
        @BindView(R.id.my_ward_category)
        TextView myWardCategory;
        @BindView(R.id.my_ward_date)
        TextView myWardDate;
        @BindView(R.id.my_ward_money)
        TextView myWardMoney;
        @BindView(R.id.my_ward_statue)
        TextView myWardStatue;

        public MyBonusRecordHolder(View view) {
            super(view);
        }
    }

}
