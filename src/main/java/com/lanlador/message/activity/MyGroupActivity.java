/*
 * Lists the current user's chat groups and opens a group chat when a row is tapped. The shared
 * base screen gets its adapter, request, JSON parsing, title and empty-state text from these
 * overrides.
 */
package com.lanlador.message.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.message.adapter.MyGroupAdapter;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class MyGroupActivity extends BaseRecyclerActivity<MatchGroupEntity> {

    @Override
    public BaseRecyclerAdapter<MatchGroupEntity> getAdapter() {
        return new MyGroupAdapter(context);
    }

    @Override
    public void getData(int handlerKey) {
        // The page argument is fixed at 1, so every load asks for the same page. MyRivalActivity
        // passes pageNo instead.
        SFactory.getMatchService().queryEasemobGroup(callback, handlerKey, 1);
    }

    @Override
    public ArrayList<MatchGroupEntity> getList(int key, String resultJson) {
        // The response is parsed as a bare JSON array of groups, with no Pagination wrapper around
        // it.
        return GsonUtil.from(resultJson, new TypeToken<ArrayList<MatchGroupEntity>>() {});
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        MatchGroupEntity group = getListItem(position);
        // The chat screen is opened with the group's easemobGroupId stored under the extra key
        // "userId".
        ActivityUtil.startActivity(context,EaseChatActivity.class,"userId",group.easemobGroupId);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getTitleRes() {
        return R.string.my_group;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.You_havent_participated_in_the_K8_challenge_yet;
    }
}
