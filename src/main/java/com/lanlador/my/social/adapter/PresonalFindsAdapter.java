/*
 * Shows ActivityEntity items as rows of the social_user_havefun_list_item layout, each with a
 * circular logo, a title and a join count. The base adapter uses the layout id and calls getHolder
 * and setView. setView reads the item at the position and writes its fields into the holder's
 * bound views.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.entity.ActivityEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

/**
 * @Description: 个人动态Adapter
 */
public class PresonalFindsAdapter extends BaseDyeAdapter<ActivityEntity> {
    public PresonalFindsAdapter(Context context, ArrayList<ActivityEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.social_user_havefun_list_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new PresonalFindsHolder(convertView);
    }

    @Override
    protected void setView(Object holder, final int position) {
        PresonalFindsHolder presonalFindsHolder = (PresonalFindsHolder) holder;
        ActivityEntity activityEntity = getListItem(position);
        GlideUtil.displayCircleHeader(presonalFindsHolder.img_activityLogo, activityEntity.logoPic);
        // The count is appended after a fixed label, so an enterNums of 12 shows as the label
        // followed by 12.
        presonalFindsHolder.tv_activityJoinNum.setText("参与人数：" + activityEntity.enterNums);
        presonalFindsHolder.tv_activityName.setText(activityEntity.title);
    }

    class PresonalFindsHolder extends ViewHolder {
        @Bind(R.id.tv_activityName)
        TextView tv_activityName;

        @Bind(R.id.img_activityLogo)
        ImageView img_activityLogo;

        @Bind(R.id.tv_activityJoinNum)
        TextView tv_activityJoinNum;

        public PresonalFindsHolder(View view) {
            super(view);
        }
    }
}
