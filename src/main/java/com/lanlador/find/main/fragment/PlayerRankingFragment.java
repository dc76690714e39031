/*
 * Lists ranked players for one billiard type in a paged, refreshable list, and tapping a row opens
 * that player's data page. newInstance stores the type in the arguments, and initArgumentsData
 * reads it back. getData sends the type with the current page number to the match service. getList
 * unpacks the JSON reply into MatchUserEntity rows for PlaysRankingsAdapter.
 */
package com.lanlador.find.main.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.http.Params;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.find.main.adapter.PlaysRankingsAdapter;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 选手排名
 */
public class PlayerRankingFragment extends BaseRecyclerFragment<MatchUserEntity> {

    /**
     * Billiard type sent to the server; it is 1 when the arguments carry no type.
     */
    private int type;

    /**
     * The type travels in the arguments Bundle under "type", where initArgumentsData reads it.
     */
    public static PlayerRankingFragment newInstance(int type) {
        PlayerRankingFragment fragment = new PlayerRankingFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview;
    }

    @Override
    public void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        type = bundle.getInt("type", 1);
    }

    @Override
    public BaseRecyclerAdapter<MatchUserEntity> getAdapter() {
        return new PlaysRankingsAdapter(context);
    }

    @Override
    public void getData(int netTag) {
        Params params = new Params();
        params.put("billiardType", Integer.valueOf(type));
        // pageNo comes from the base fragment, so each refresh or load-more request asks for
        // whichever page that field currently holds.
        params.putPagination(pageNo);
        SFactory.getMatchService().getMatchRatingPlayer(callback, netTag, params);
    }

    @Override
    public ArrayList<MatchUserEntity> getList(int netTag, String jsonStr) {
        return GsonUtil.from(jsonStr, new  TypeToken<Pagination<MatchUserEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {
        final MatchUserEntity entity = getListItem(position);
        // The row's userId is passed to the opened activity as the "userId" extra.
        ActivityUtil.startActivity(context, HomeCharacterDataActivity.class, "userId", entity.userId);
    }
}
