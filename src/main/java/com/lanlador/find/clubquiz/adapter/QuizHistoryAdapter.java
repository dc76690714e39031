/*
 * Fills each history row with the period number, the money amount, the success count and a status
 * line. The status comes from the entry's own state and its friend's state, checked in a fixed
 * order. The icon is hidden only for the "not attended" case.
 */
package com.lanlador.find.clubquiz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubquiz.entity.AuctionHistoryEntity;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * @描述 竞猜历史
 */

public class QuizHistoryAdapter extends BaseDyeAdapter<AuctionHistoryEntity> {
    public QuizHistoryAdapter(Context context, ArrayList<AuctionHistoryEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quiz_history_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new QuizHistoryHolder(convertView);
    }

    @Override
    protected void setView(Object holder, int position) {
        QuizHistoryHolder historyHolder = (QuizHistoryHolder) holder;
        AuctionHistoryEntity historyEntity = getListItem(position);

        historyHolder.qhi_periods.setText("第" + historyEntity.sno + "期竞猜结果：");
        historyHolder.qhiResultMoney.setText(context.getString(R.string.money) + historyEntity.winValue);
        // Concatenating with "" passes setText a string, so a numeric count is never taken as a
        // string resource id.
        historyHolder.qhiAttendCount.setText("" + historyEntity.successNum);

        // Order matters: myState 2 and 1 win first, and reuserState 1 is checked before myState 3.
        // So an entry with myState 3 and reuserState 1 shows the friend-success text. When no
        // branch matches, neither the text nor the icon is touched.
        if (historyEntity.myState == 2){
            historyHolder.qhiAttendStatus.setText(ValuesUtil.getString(context, R.string.quiz_clubs_not_attend));
            historyHolder.qhiAttendStatusImg.setVisibility(View.GONE);
        }else if (historyEntity.myState == 1){
            historyHolder.qhiAttendStatus.setText(ValuesUtil.getString(context, R.string.quiz_clubs_quiz_success_hint));
            historyHolder.qhiAttendStatusImg.setVisibility(View.VISIBLE);
        }else if(historyEntity.reuserState == 1){
            historyHolder.qhiAttendStatus.setText(ValuesUtil.getString(context, R.string.quiz_clubs_friend_quiz_success_hint));
            historyHolder.qhiAttendStatusImg.setVisibility(View.VISIBLE);
        }else if(historyEntity.myState == 3){
            historyHolder.qhiAttendStatus.setText(ValuesUtil.getString(context, R.string.quiz_clubs_quiz_failure_hint));
            historyHolder.qhiAttendStatusImg.setVisibility(View.VISIBLE);
        }
    }

    class QuizHistoryHolder extends ViewHolder {
        @Bind(R.id.qhi_periods)
        TextView qhi_periods;// 期数

        @Bind(R.id.qhi_result_money)
        TextView qhiResultMoney;// 结果金额

        @Bind(R.id.qhi_attend_count)
        TextView qhiAttendCount;// 参与人员

        @Bind(R.id.qhi_attend_status)
        TextView qhiAttendStatus;// 参与状态描述

        @Bind(R.id.qhi_attend_status_img)
        ImageView qhiAttendStatusImg;

        public QuizHistoryHolder(View view) {
            super(view);
        }

    }
}
