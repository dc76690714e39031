/*
 * Shows a list of MatchGroupEntity items, one fight_my_group row per group. The base adapter asks
 * getHolder for a MyGroupHolder for each row view, then calls setView, which copies the group's
 * name and description into that holder's two text views.
 */
package com.lanlador.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchGroupEntity;

/**
 * 我的群adapter
 */
public class MyGroupAdapter extends BaseRecyclerAdapter<MatchGroupEntity> {

    public MyGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fight_my_group;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new MyGroupHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MatchGroupEntity data) {
        // The cast holds because getHolder always creates a MyGroupHolder, though setView receives
        // the core library's holder type.
        MyGroupHolder myGroupHolder = (MyGroupHolder) holder;
        myGroupHolder.fmgGroupName.setText(data.easemobGroupName);
        myGroupHolder.fmgGroupDesc.setText(data.easemobGroupDesc);
    }

    class MyGroupHolder extends RecyclerViewHolder {

        /**
         * Both fields are filled by the binding class, which throws if the row layout lacks either
         * id.
         */
        @BindView(R.id.fmg_group_name) TextView fmgGroupName;
        @BindView(R.id.fmg_group_desc) TextView fmgGroupDesc;

        public MyGroupHolder(View itemView) {
            super(itemView);
        }

    }

}
