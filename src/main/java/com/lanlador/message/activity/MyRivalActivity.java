/*
 * One list screen serves two modes, chosen by the "type" intent extra. A value of 1 shows the
 * user's rivals from the match service, and any other value shows the friend list from the IM
 * service. Both modes page through results with pageNo and unwrap a Pagination response, and
 * tapping a row opens that user's home page. The mode also picks the adapter variant, the title
 * and the empty text. In friend mode only, it adds a toolbar action that opens
 * FindFriendsActivity.
 */
package com.lanlador.message.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.FirendsAdapter;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.my.social.activity.FindFriendsActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 我的对手 / 我的好友
 */
public class MyRivalActivity extends BaseRecyclerActivity<MatchUserEntity> {

    /**
     * Mode flag read in initIntentData, defaulting to 1. Before that call it holds 0, which every
     * check here treats as friend mode, so any method that reads it must run after initIntentData.
     */
    private int type;

    @Override
    public BaseRecyclerAdapter<MatchUserEntity> getAdapter() {
        return new FirendsAdapter(context,type);
    }

    @Override
    public void getData(int handlerKey) {
        if (type == 1) {
            SFactory.getMatchService().queryMyRivals(callback, handlerKey, pageNo);
        } else {
            SFactory.getImService().getFriendList(callback, handlerKey, pageNo);
        }
    }

    @Override
    public ArrayList<MatchUserEntity> getList(int key, String resultJson) {
        Pagination<MatchUserEntity> pagination = GsonUtil.from(resultJson, new TypeToken<Pagination<MatchUserEntity>>() {});
        // Each page's items are taken from the list field of the Pagination wrapper.
        return pagination.list;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Missing extras fall back to 1, so a plain launch opens the rival list.
        type = intent.getIntExtra("type",1);
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        MatchUserEntity matchUserEntity = getListItem(position);
        ActivityUtil.startHomePageActivity(context, matchUserEntity.userId, matchUserEntity.nickname);
    }

    @Override
    public int getEmptyTextId() {
        return type == 1 ? R.string.You_havent_had_a_good_matcher_yet : R.string.empty_text_no_friend;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getTitleRes() {
        return type == 1 ? R.string.my_rival : R.string.my_friend;
    }

    @Override
    public void onMenuItemClick() {
        super.onMenuItemClick();
        // In rival mode a click runs only the base handling.
        if (type != 1) {
            ActivityUtil.startActivity(context, FindFriendsActivity.class);
        }
    }

    @Override
    public int getMenuTextRes() {
        // Friend mode replaces the base menu text and icon, while rival mode keeps whatever the
        // base class returns.
        if (type != 1) {
            return R.string.friend;
        }
        return super.getMenuTextRes();
    }

    @Override
    public int getMenuIconRes() {
        if (type != 1) {
            return R.drawable.invite;
        }
        return super.getMenuIconRes();
    }
}
