/*
 * Shows a refreshable list of MatchRatingEntity rows for one game. The base recycler fragment
 * supplies the callback and network tag, and getData asks the match service for that game's table
 * detail. getList turns the reply JSON into entities, which MatchRatingGameRecordAdapter displays.
 */
package com.lanlador.find.main.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.MatchRatingGameRecordAdapter;
import com.lanlador.find.club.entity.MatchRatingEntity;

import java.util.ArrayList;

/**
 * 比赛球桌详情-球台区域fragment
 */
public class MatchFieldAreaFragment extends BaseRecyclerFragment<MatchRatingEntity> {

    private String relationGameId;


    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview;
    }

    @Override
    public void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);

        // Bundle.getString gives null when the argument is absent, and that null is then passed to
        // the service as the game id.
        relationGameId = bundle.getString("relationGameId");
    }

    @Override
    public void onListItemClick(final int position) {
        MatchRatingEntity entity = getListItem(position);
    }

    @Override
    public BaseRecyclerAdapter<MatchRatingEntity> getAdapter() {
        return new MatchRatingGameRecordAdapter(context);
    }

    @Override
    public void getData(int netTag) {
        SFactory.getMatchService().getClubMatchRatingTableDetail(callback, netTag, relationGameId);
    }

    @Override
    public ArrayList<MatchRatingEntity> getList(final int netTag, final String result) {

        // Parses the body as a Pagination page and returns only its list; a null body yields a
        // null list.
        if (result != null) {
            return GsonUtil.from(result, new TypeToken<Pagination<MatchRatingEntity>>() {
            }).list;
        }
        return null;
    }
}
