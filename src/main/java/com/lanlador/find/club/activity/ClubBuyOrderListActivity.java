/*
 * Shows a paged club list titled 球馆买单 on top of the shared recycler screen. getData asks the find
 * service for the current page with the fixed argument 8, and getList turns the Pagination reply
 * into ClubEntity rows. A tapped row opens the club detail screen with its id, name, distance and
 * reserve flag.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 球馆买单列表
 */
public class ClubBuyOrderListActivity extends BaseRecyclerActivity<ClubEntity> {

    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getFindService().getRecommendContent(callback, requestCode, pageNo, null, 8);
    }

    @Override
    public ArrayList<ClubEntity> getList(int requestCode, String resultJson) {
        Pagination<ClubEntity> paginationEntity = GsonUtil.from(resultJson, new TypeToken<Pagination<ClubEntity>>() {
        });
        // A non-empty page shows the list. An empty or missing list shows a not-found toast, and
        // the list is also hidden only when the request code is 24.
        if (NullUtil.isNotNull(paginationEntity.list)) {
            showListView();
        } else {
            if (requestCode == 24) {
                hideListView();
            }
            SToast.showString(context, R.string.club_search_not_searched);
        }
        // The list is returned even when it is empty or null, so the base class decides how to
        // merge it into the existing rows.
        return paginationEntity.list;
    }

    @Override
    public void onListItemClick(int position) {
        // The row is read from the base class by position and must be present for its fields to be
        // passed on.
        ClubEntity clubEntity = getListItem(position);
        ActivityUtil.startClubDetailActivity(context, clubEntity.id, clubEntity.name, clubEntity.distance, clubEntity.isSupportReserve);
    }

    @Override
    public String getTitleStr() {
        return "球馆买单";
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
