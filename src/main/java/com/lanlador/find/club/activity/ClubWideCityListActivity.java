/*
 * Lists every club in the user's current city with paging and pull-to-refresh from
 * BaseRefreshLoadActivity. The city id and title come from shared preferences, with fixed defaults
 * when none are saved. getData asks the club service for a page of that city's clubs and getList
 * parses the reply as a Gson Pagination of ClubsEntity. Tapping a row opens ClubDetailActivity
 * with the club's id and name. The right button opens club search for the city, and the recommend
 * button opens a web form for logged-in users.
 */
package com.lanlador.find.club.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubWideCityAdapter;
import com.lanlador.find.club.entity.news.ClubsEntity;
import com.lanlador.publics.fragment.PublicDeclareWebViewFragment;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/** 一个城市的所有俱乐部*/
@SuppressLint("InflateParams")
public class ClubWideCityListActivity extends BaseRefreshLoadActivity<ClubsEntity> {
	
	private String cityId;
	/**
	 * Bound by the generated ViewBinder and returned as the empty view.
	 */
	@Bind(R.id.noclub_hint) RelativeLayout noclub_hint;//无俱乐部提示
	
	@Override
	public int getContentViewId() {
		return R.layout.club_list_widte_city;
	}
	
	@Override
	protected View getEmptyView() {
		// The base class shows this hint when the list has no clubs.
		return noclub_hint;
	}
	
	@Override
	protected BaseDyeAdapter<ClubsEntity> getAdapter() {
		return new ClubWideCityAdapter(context, list);
	}
	
	@Override 
	protected void getData(int tag){
		// pageNo is the base class's current page; tag is passed through so the reply is routed
		// back to getList.
		SFactory.getClubService().getClubsInfoByCityId(callback, tag, pageNo,cityId, 3, "");
	}
	
	@Override
	protected ArrayList<ClubsEntity> getList(int tag, String result) {
		// The anonymous TypeToken subclass keeps the generic type Pagination<ClubsEntity>, so Gson
		// can build ClubsEntity items rather than untyped maps.
		return GsonUtil.from(result, new TypeToken<Pagination<ClubsEntity>>(){}).list;
	}
	
	@Override
	protected void onPullItemClick(int position) {
		Bundle bundle = new Bundle();
		// Concatenating with "" makes the id a String for the bundle.
		bundle.putString("clubId", ""+list.get(position).id);
		bundle.putString("clubName", ""+list.get(position).name);
		ActivityUtil.startActivity(context, ClubDetailActivity.class, bundle);
	}
	
	@OnClick(R.id.recommend_club)
	void onClick(View view){
		switch (view.getId()) {
		case R.id.recommend_club:
			// Does nothing when the user is not logged in.
			if(UserUtil.isLogin(context)){
				PublicDeclareWebViewFragment fragment = new PublicDeclareWebViewFragment();
				Bundle bundle = new Bundle();
				// The current user's id is appended as a query parameter to the form address.
				bundle.putString("url", "https://api.club-portal.example/crm/view/clubsInfo/upload?userId="+UserUtil.getUserId());
				bundle.putString("title",ValuesUtil.getString(context, R.string.title_recommend_club));
				fragment.setArguments(bundle);
				FragmentUtil.show(context, fragment);
			}
			break;
		}
	}

	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		// The city id saved under "city_id_previous" is used, or the default "A866" when none is
		// stored.
		cityId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A866");
	}
	
	@Override
	public void rightBtnOnclick(View view) {
		Intent intent = new Intent(this,ClubSearchActivity.class);
		intent.putExtra("cityId", cityId);
		// Passes cityId so the search is limited to the same city; request code 1.
		startActivityForResult(intent, 1);
	}
	
	@Override
	protected int getRightBtnImageId() {
		return R.drawable.search;
	}
		
	@Override
	protected String getTitleName() {
		// Same preference file as cityId, so the title names the city whose clubs are listed; a
		// fixed default is used when none is saved.
		return SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "\u4e0a\u6d77\u5e02");
	}
	
}
