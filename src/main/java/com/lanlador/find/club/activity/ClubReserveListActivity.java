/*
 * Lists clubs available for reservation in a recycler screen, relying on the base recycler
 * activity for paging, the request callback and item access. getData asks the find service for one
 * page using the inherited page number and callback. getList parses the JSON reply into a
 * Pagination of ClubEntity and shows or hides the list. A tap on a row opens the reserve detail
 * screen with that club's id, name, distance and reservation flag.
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

public class ClubReserveListActivity extends BaseRecyclerActivity<ClubEntity> {

	@Override
	public BaseRecyclerAdapter<ClubEntity> getAdapter() {
		return new ClubsAdapter(context);
	}

	@Override
	public void getData(int event) {
		SFactory.getFindService().getRecommendContent(callback, event, pageNo, null, 9);
	}

	@Override
	public ArrayList<ClubEntity> getList(int event, String result) {
		Pagination<ClubEntity> paginationEntity = GsonUtil.from(result,new TypeToken<Pagination<ClubEntity>>() {
		});
		if (NullUtil.isNotNull(paginationEntity.list)) {
			showListView();
		} else {
			// Only event 24 hides the list on an empty or null page; any other event keeps the
			// current rows visible and only raises the toast.
			if (event == 24) {
				hideListView();
			}
			SToast.showString(context, R.string.club_search_not_searched);
		}
		// The parsed list is returned even when the null check failed, so the caller receives
		// whatever the parse produced.
		return paginationEntity.list;
	}
	
	@Override
	public void onListItemClick(int position) {
		ClubEntity clubEntity = getListItem(position);
		ActivityUtil.startReserveClubDetailActivity(context,clubEntity.id, clubEntity.name, clubEntity.distance, clubEntity.isSupportReserve);
	}
	@Override
	public String getTitleStr() {
		return "球馆预订";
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
