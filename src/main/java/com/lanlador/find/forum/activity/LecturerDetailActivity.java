/*
 * Shows one lecturer's profile and a paged grid of their posts. The profile fields come from
 * intent extras in initIntentData, and the grid's list is the same instance the adapter reads, so
 * responses change it in place and then notify the adapter. Request 1, sent on initial load and
 * pull-down, replaces the list from page 1. Request 2, sent on pull-up, appends the next page
 * anchored on the first item's createDate. Taps open the lecturer's home page, an introduction
 * fragment or a post fragment.
 */
package com.lanlador.find.forum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.forum.adapter.LecturerInfoAdapter;
import com.lanlador.find.forum.fragment.LecturerInfoDetailFragment;
import com.lanlador.find.forum.fragment.LecturerIntroduceFragment;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;

public class LecturerDetailActivity extends BaseActivity {
	@Bind(R.id.image)
	ImageView image;
	@Bind(R.id.lecturer_detail_nickname)
	TextView lecturer_detail_nickname;
	@Bind(R.id.lecturer_detail_brief)
	TextView lecturer_detail_brief;
	@Bind(R.id.lecturer_detail_grid)
	PullToRefreshGridView lecturer_detail_grid;

	private LecturerInfoAdapter infoAdapter;
	private String userId;
	private String userName;
	/**
	 * Page to request next; reset to 1 on pull-down, incremented before each pull-up and rolled
	 * back if that load fails.
	 */
	private int pageNo = 1;
	private ArrayList<InformationEntity> list = new ArrayList<InformationEntity>();

	@Override
	public void success(int type, String result) {
		super.success(type, result);
		switch (type) {
		case 1:
			Pagination<InformationEntity> result1 = GsonUtil.from(result,
					new TypeToken<Pagination<InformationEntity>>() {
					});
			ArrayList<InformationEntity> resultDtoList = result1.list;
			// Refresh replaces rather than appends, so old posts vanish even when the new page is
			// empty.
			if (NullUtil.isNotNull(list)) {
				list.clear();
			}
			if (NullUtil.isNotNull(resultDtoList)) {
				list.addAll(resultDtoList);
			}
			infoAdapter.notifyDataSetChanged();
			lecturer_detail_grid.onRefreshComplete();
			break;
		case 2:
			Pagination<InformationEntity> loadResult = GsonUtil.from(result,
					new TypeToken<Pagination<InformationEntity>>() {
					});
			ArrayList<InformationEntity> loadResultDtoList = loadResult.list;
			if (NullUtil.isNotNull(loadResultDtoList)) {
				list.addAll(loadResultDtoList);
				infoAdapter.notifyDataSetChanged();
			} else {
				SToast.noMoreData(context);
			}
			lecturer_detail_grid.onRefreshComplete();
			break;
		}
	}

	@Override
	public void failure(int type, String result) {
		super.failure(type, result);
		switch (type) {
		case 1:
			SToast.requestFailure(context);
			break;
		case 2:
			// Undoes the pull-up increment so the next pull-up asks for the same page again: if
			// page 3 fails, pageNo drops back to 2 and the retry raises it to 3.
			pageNo--;
			break;
		}
		// Runs for every failure type, so the grid's loading indicator always stops.
		lecturer_detail_grid.onRefreshComplete();
	}

	@OnClick(R.id.lecturer_detail_introduce)
	void checkIntroduce() {
		// Reuses the extras this screen was started with and adds the introduction url, built by
		// appending userId to the base address.
		Bundle bundle = getIntent().getExtras();
		bundle.putString("url", DeclareUrl.DECLARE_LECTURER_INTRODUCE + userId);
		LecturerIntroduceFragment fragment = new LecturerIntroduceFragment();
		fragment.setArguments(bundle);
		FragmentUtil.show(context, fragment);
	}

	@OnClick(R.id.image)
	void toHomePage() {
		// When the user is not logged in the tap does nothing.
		if (UserUtil.isLogin(context)) {
			Intent intent = new Intent(context,PersonalHomePageActivity.class);
			intent.putExtra("userId", userId + "");
			intent.putExtra("userName", userName + "");
			context.startActivity(intent);
		}
	}

	@Override
	public void initView() {
		super.initView();
		GlideUtil.displayCircleHeader(image, getIntent().getStringExtra("userHead"));
		lecturer_detail_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					Bundle bundle = new Bundle();
					bundle.putString("infoId",list.get(position).id + "");
					LecturerInfoDetailFragment fragment = new LecturerInfoDetailFragment();
					fragment.setArguments(bundle);
					FragmentUtil.show(context, fragment);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		lecturer_detail_grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshLoadListener<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				pageNo = 1;
				loadData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				pageNo++;
				// The first loaded item's createDate is sent with the page number; when isNotNull
				// rejects the list, the empty string is sent instead, as in loadData.
				String createDate = "";
				if (NullUtil.isNotNull(list)) {
					createDate = list.get(0).createDate;
				}
				SFactory.getMyAttributeService().getMyTrends(callback, 2, pageNo, userId, 7, createDate);
			}
		});
		infoAdapter = new LecturerInfoAdapter(context, list);
		lecturer_detail_grid.setAdapter(infoAdapter);
	}

	@Override
	public void initData() {
		super.initData();
		loadData();
	}

	private void loadData() {
		// userId must already be set by initIntentData, since it is sent as-is in the request.
		SFactory.getMyAttributeService().getMyTrends(callback, 1, pageNo, userId, 7, "");
	}

	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		userId = getIntent().getStringExtra("userId");
		userName = getIntent().getStringExtra("userName");
		// The nickname and brief views are filled here, so the bound views must exist before
		// initIntentData runs.
		lecturer_detail_nickname.setText(userName);
		lecturer_detail_brief.setText(getIntent().getStringExtra("userBrief"));
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_forum);
	}

	@Override
	public int getContentViewId() {
		return R.layout.forum_lecturer_detail;
	}
	
	

}
