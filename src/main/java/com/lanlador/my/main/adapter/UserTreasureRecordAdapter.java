/*
 * Shows treasure records as rows with a description, creation date and club name. The base adapter
 * inflates the layout, wraps it in the holder and calls setView for each position. Padding sizes
 * are converted from dp once in the constructor.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;

public class UserTreasureRecordAdapter extends BaseRecyclerAdapter<DigTreasureRecordEntity> {

    /**
     * Padding values in pixels, converted from 15, 7 and 20 dp.
     */
    private final int dip15;
    private final int dip7;
    private final int dip20;

    public UserTreasureRecordAdapter(Context context) {
        super(context);
        dip15 = DipUtil.dip2px(context,15);
        dip7 = DipUtil.dip2px(context,7);
        dip20 = DipUtil.dip2px(context,20);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.user_treasure_record_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new userTreasureRecordHolder(view);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder holder, final int position, final DigTreasureRecordEntity data) {
        userTreasureRecordHolder treasureRecordHolder = (userTreasureRecordHolder) holder;
        // The first row gets 20 dp top padding and later rows 7 dp, so only the top of the list
        // has extra space. Both branches set padding because holders are reused across positions.
        if(position==0){
            treasureRecordHolder.utri_content_view.setPadding(dip15,dip20,dip15,dip7);
        }else {
            treasureRecordHolder.utri_content_view.setPadding(dip15,dip7,dip15,dip7);
        }
        // Texts are set as given, with no formatting applied.
        treasureRecordHolder.treasure_desc.setText(data.treasureDesc);
        treasureRecordHolder.treasure_create_date.setText(data.createDate);
        treasureRecordHolder.treasure_club_name.setText(data.clubName);
    }

    @Override
    public boolean isSetRippleBg() {
        return true;
    }

    /**
     * Holder for one record row; its fields are filled by the matching view binding class.
     */
    class userTreasureRecordHolder extends RecyclerViewHolder {
        @BindView(R.id.treasure_desc)
        TextView treasure_desc;
        @BindView(R.id.treasure_create_date)
        TextView treasure_create_date;
        @BindView(R.id.treasure_club_name)
        TextView treasure_club_name;
        @BindView(R.id.utri_content_view)
        LinearLayout utri_content_view;

        userTreasureRecordHolder(View itemView) {
            super(itemView);
        }
    }
}
