/*
 * Renders one score record per row: the source text, the signed score amount and the creation date
 * cut down to its day part. The base adapter supplies the list item for each position and the
 * holder bound to the row layout.
 */
package com.lanlador.my.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.main.entity.UserScoreEntity;
import com.lanlador.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * @Description: 我的积分适配器
 */
public class MyGrowthRecordsAdapter extends BaseDyeAdapter<UserScoreEntity> {

    class MyGrowthRecordsHolder extends ViewHolder {

        @Bind(R.id.text_left)
        TextView tv_pointType;

        @Bind(R.id.text_center)
        TextView tv_pointNum;

        @Bind(R.id.text_right)
        TextView tv_pointDate;

        public MyGrowthRecordsHolder(View view) {
            super(view);
        }

    }

    public MyGrowthRecordsAdapter(Context mContext, ArrayList<UserScoreEntity> list) {
        super(mContext, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_item_three_textview_match;
    }

    @Override
    protected Object getHolder(View view) {
        return new MyGrowthRecordsHolder(view);
    }

    @Override
    protected void setView(Object mHolder, int location) {
        MyGrowthRecordsHolder mPointsRecordsHolder = (MyGrowthRecordsHolder) mHolder;
        UserScoreEntity mInfo = getListItem(location);
        mPointsRecordsHolder.tv_pointType.setText(mInfo.org);
        // A positive score gets an explicit plus sign, so 5 shows as +5. Zero shows as 0, and a
        // negative score keeps its own minus sign, so -3 shows as -3.
        if (mInfo.score > 0) {
            mPointsRecordsHolder.tv_pointNum.setText("+" + mInfo.score);
        } else {
            mPointsRecordsHolder.tv_pointNum.setText("" + mInfo.score);
        }
        try {
            // Visibility is reset first because a reused row may still have its date hidden after
            // an earlier parse failure.
            mPointsRecordsHolder.tv_pointDate.setVisibility(View.VISIBLE);
            // Parses create_date with the yyyy-MM-dd HH:mm pattern and formats it again as
            // yyyy-MM-dd, so only the day part is shown.
            mPointsRecordsHolder.tv_pointDate.setText(DateUtil.getFormat(DateUtil.getParse(mInfo.create_date, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that does not match the pattern hides the date column for this row only.
            mPointsRecordsHolder.tv_pointDate.setVisibility(View.GONE);
        }
    }

}
