/*
 * Shows a list of medals and picks each row's image, name and level text from the medal's type and
 * status. The base adapter inflates my_medal_item, wraps it in MyMedalHolder and calls setView for
 * each position with that position's MedalEntity.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.holder.RecyclerViewHolder;
import com.lanlador.activity.R;
import com.lanlador.my.social.entity.MedalEntity;

import java.text.MessageFormat;

public class MyMedalAdapter extends BaseRecyclerAdapter<MedalEntity> {
    public MyMedalAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_medal_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MyMedalHolder(view);
    }

    @Override
    protected void setView(RecyclerViewHolder recyclerViewHolder, int i, MedalEntity medalEntity) {
        MyMedalHolder holder = (MyMedalHolder) recyclerViewHolder;
        // Only types 1, 2 and 3 set the background and name. Status 1 picks the earned image; any
        // other status picks the matching _none image.
        if (medalEntity.type == 1) {
            if (medalEntity.status == 1) {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_china);
            } else {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_china_none);
            }
            holder.mmiName.setText(R.string.medal_china);
        } else if (medalEntity.type == 2) {
            if (medalEntity.status == 1) {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_america);
            } else {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_america_none);
            }
            holder.mmiName.setText(R.string.medal_america);
        } else if (medalEntity.type == 3) {
            if (medalEntity.status == 1) {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_vip);
            } else {
                holder.mmiMedalBg.setBackgroundResource(R.drawable.img_medal_vip_none);
            }
            holder.mmiName.setText(R.string.medal_vip);
        }
        // Status 1 shows the level through MessageFormat, so level 3 gives "LV.3"; any other
        // status shows the not_get string instead, whatever the level.
        if (medalEntity.status == 1) {
            holder.mmiLevel.setText(MessageFormat.format("LV.{0}", medalEntity.level));
        } else {
            holder.mmiLevel.setText(R.string.not_get);
        }
    }

    class MyMedalHolder extends com.lanlador.base.holder.RecyclerViewHolder {
        @BindView(R.id.mmi_medal_bg)
        ImageView mmiMedalBg;
        @BindView(R.id.mmi_level)
        TextView mmiLevel;
        @BindView(R.id.mmi_name)
        TextView mmiName;

        public MyMedalHolder(View itemView) {
            super(itemView);
        }
    }
}
