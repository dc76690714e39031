/*
 * Paged list of MatchGroupEntity groups. getData asks the match service for a page, filtered by
 * the type read from the fragment arguments. getList parses the JSON reply into entities for
 * MyGroupAdapter. Tapping a row opens EaseChatActivity with that group's id.
 */
package com.lanlador.message.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.message.adapter.MyGroupAdapter;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 群fragment
 */

public class MyGroupFragment extends BaseRecyclerFragment<MatchGroupEntity> {

    /**
     * Set in initArgumentsData from the "type" argument. getData sends whatever value is here,
     * which is 0 until the arguments are read.
     */
    private int type;

    @Override
    public BaseRecyclerAdapter<MatchGroupEntity> getAdapter() {
        return new MyGroupAdapter(context);
    }

    @Override
    public void getData(int currentPage) {
        SFactory.getMatchService().queryEasemobGroup(callback, currentPage, type);
    }

    @Override
    public ArrayList<MatchGroupEntity> getList(int position, String data) {
        // The anonymous TypeToken keeps the generic list type, so Gson builds MatchGroupEntity
        // items instead of untyped maps.
        return GsonUtil.from(data, new TypeToken<ArrayList<MatchGroupEntity>>() {
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview;
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);

        // The group id is sent under the extra key "userId".
        ActivityUtil.startActivity(context, EaseChatActivity.class, "userId", getListItem(position).easemobGroupId);
    }

    @Override
    public void initArgumentsData(Bundle argument) {
        super.initArgumentsData(argument);
        // Bundle.getInt returns 0 when the key is absent, and a null argument bundle throws here.
        type = argument.getInt("type");
    }
}
