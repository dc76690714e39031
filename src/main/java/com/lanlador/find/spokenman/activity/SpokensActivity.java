/*
 * Shows spokesman entries in two pull-to-refresh grids, 人气 (hots) and 最新 (news), which a
 * SlideSelectView switches between. Every network call goes through loadData with a page, a list
 * type and a request code. Codes 1 and 2 refresh and load more of the hots grid with type 1; codes
 * 3 and 4 do the same for the news grid with type 0. success parses the paged reply and either
 * replaces or extends the grid's list, and failure rolls back a page counter that a load-more had
 * advanced. A menu button opens photo upload or the ranking screen, and an overlay hint covers the
 * screen until it is tapped.
 */
package com.lanlador.find.spokenman.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.spokenman.adapter.SpokensAdapter;
import com.lanlador.find.spokenman.entity.SpokesmanEntity;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.info.activity.ChoiceImageActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.linearlayout.SlideSelectView;
import com.we.pull.view.MultiColumnListView;
import com.we.pull.view.internal.PLA_AdapterView;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshPinterGridView;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class SpokensActivity extends BaseActivity{

	/**
	 * One page counter per grid: pull-down resets it to 1, pull-up raises it before sending the
	 * request, and a failed load-more lowers it again.
	 */
	private int newsCurrentPage = 1;
	private int hotsCurrentPage = 1;
	
	/**
	 * Static, so every instance shares it; when it is true, onResume reloads both grids from page
	 * 1 and then clears it.
	 */
	public static boolean isPublish = false;
	
	@Bind(R.id.moreSelectButtonView)
	MoreSelectButtonView moreSelectButtonView;
	
	private SpokensAdapter hotsAdapter;
	private SpokensAdapter nowsAdapter;

	/**
	 * news backs nowsAdapter, and the news grid's item clicks read entries from it by position.
	 */
	private ArrayList<SpokesmanEntity> news = new ArrayList<SpokesmanEntity>();
	PullToRefreshPinterGridView spoken_grid_hots;
	
	private PullToRefreshPinterGridView spoken_grid_news = null;
	private ArrayList<SpokesmanEntity> hots = new ArrayList<SpokesmanEntity>();
	@Override
	public void success(int requestCode, String json) {
		super.success(requestCode, json);
		switch (requestCode) {
			case 1://正在热拍刷新
				// The pull indicator is stopped before the reply is parsed.
				spoken_grid_hots.onRefreshComplete();
				RetrunPagingResultJson<SpokesmanEntity> hotsRefreshPage = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpokesmanEntity>>(){});
				// A refresh that brings back no list keeps the items already shown.
				if (NullUtil.isNotNull(hotsRefreshPage.list)) {
					// The backing list is emptied before the new page is added, so a refresh
					// replaces the shown items instead of appending to them.
					hots.clear();
					hotsAdapter.addList(hotsRefreshPage.list);
				}
				break;
			case 2://正在热拍加载				
				spoken_grid_hots.onRefreshComplete();
				RetrunPagingResultJson<SpokesmanEntity> hotsMorePage = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpokesmanEntity>>(){});
				if (NullUtil.isNotNull(hotsMorePage.list)) {
					// A non-empty page is appended; an empty or null list shows the no-more-data
					// toast instead.
					hotsAdapter.addList(hotsMorePage.list);
				}else{
					SToast.noMoreData(context);
				}
				break;
			case 3://最新刷新						
				// Same as code 1, but for the news grid and its news list.
				spoken_grid_news.onRefreshComplete();
				RetrunPagingResultJson<SpokesmanEntity> newsRefreshPage = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpokesmanEntity>>(){});
				if (NullUtil.isNotNull(newsRefreshPage.list)) {
					news.clear();
					nowsAdapter.addList(newsRefreshPage.list);
				}
				break;
			case 4://最新加载					
				spoken_grid_news.onRefreshComplete();
				RetrunPagingResultJson<SpokesmanEntity> newsMorePage = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpokesmanEntity>>(){});
				if (NullUtil.isNotNull(newsMorePage.list)) {
					nowsAdapter.addList(newsMorePage.list);
				}else {
					SToast.noMoreData(context);
				}
				
				break;
			default:
				break;
			}
	}

	@Override
	public void failure(int requestCode, String error) {
		super.failure(requestCode, error);
		// Refresh failures (codes 1 and 3) only stop the indicator. Load-more failures (codes 2
		// and 4) also undo the increment made in onPullUpToRefresh, so if page 3 fails the counter
		// goes back to 2 and the next pull-up asks for page 3 again.
		switch (requestCode) {
		case 1:
		case 2://加载
			if (requestCode == 2) {
				--hotsCurrentPage;
			}
			spoken_grid_hots.onRefreshComplete();
			break;
		case 3:
		case 4://加载
			if (requestCode == 4) {
				--newsCurrentPage;
			}
			spoken_grid_news.onRefreshComplete();
			break;
		default:
			break;
		}
	}
	@OnClick({R.id.spokesBannerImage})
	public void clickBanner(){
		// Opens a web page at DeclareUrl.BANNER_SPOKENS with the title 寻找代言人.
		ActivityUtil.startWebActivity(context, DeclareUrl.BANNER_SPOKENS, "寻找代言人");
	}
	
	@Override
	public void initView() {
		SlideSelectView slideSelectView= (SlideSelectView) findViewById(R.id.slideSelectView);
		
		// hotsView holds the 人气 grid from spokes_hots, and newsView holds the 最新 grid from
		// spokes_news.
		View hotsView=LayoutInflater.from(this).inflate(R.layout.spokes_hots, null);
		spoken_grid_hots=(PullToRefreshPinterGridView) hotsView.findViewById(R.id.spoken_grid_hots);
		// Mode BOTH turns on both pull-down and pull-up, which drive the two callbacks of the
		// refresh listener set below.
		spoken_grid_hots.setMode(PullToRefreshBase.Mode.BOTH);
		
		View newsView=LayoutInflater.from(this).inflate(R.layout.spokes_news, null);
		spoken_grid_news=(PullToRefreshPinterGridView) newsView.findViewById(R.id.spoken_grid_news);
		spoken_grid_news.setMode(PullToRefreshBase.Mode.BOTH);
		
		
		ArrayList<SlideSelectView.SlideView> slideLsitView = new ArrayList<SlideSelectView.SlideView>();
		// SlideView is an inner class of SlideSelectView, so each one is created through the
		// slideSelectView instance; hots is added first and news second.
		SlideSelectView.SlideView slideView =slideSelectView.new SlideView(hotsView, "人气");
		slideLsitView.add(slideView);
		slideView =slideSelectView.new SlideView(newsView, "最新");
		slideLsitView.add(slideView);
		slideSelectView.setSlideViews(slideLsitView,0);
		// The index of each string is the position later passed to itemCheckListener: 0 is upload
		// and 1 is the ranking screen.
		moreSelectButtonView.setSelectStringText(new String[]{"上传照片","排行榜"});
		moreSelectButtonView.setMoreTextViewBgImage(R.drawable.add_pic);
		moreSelectButtonView.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {

			@Override
			public void itemCheckListener(int position) {
				Intent mIntent;
				switch (position) {
				case 0://上传照片
					// Upload needs a login; when logged in, ChoiceImageActivity opens with
					// infoType 3.
					if (UserUtil.isLogin(context)) {
						mIntent = new Intent(context, ChoiceImageActivity.class);
						mIntent.putExtra("infoType", 3);
						startActivity(mIntent);
					}
					break;
				case 1:
					ActivityUtil.startActivity(context, SpokenRanksActivity.class);
					break;
				default:
					break;
				}
			}
		});
		
		// Each adapter is built over the list that the matching click listener reads by position.
		hotsAdapter=new SpokensAdapter(context, hots);
		spoken_grid_hots.setAdapter(hotsAdapter);
		
		nowsAdapter=new SpokensAdapter(context, news);
		spoken_grid_news.setAdapter(nowsAdapter);
		
		spoken_grid_hots.setOnRefreshListener(new PullToRefreshBase.OnRefreshLoadListener<MultiColumnListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<MultiColumnListView> refreshView) {
				// Starting from page 1, the first pull-up below sends page 2 under code 2, and a
				// pull-down sets the counter back to 1 under code 1.
				hotsCurrentPage=1;
				loadData(hotsCurrentPage, 1, 1);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<MultiColumnListView> refreshView) {
				++hotsCurrentPage;
				loadData(hotsCurrentPage, 1, 2);
			}
		});
		
		spoken_grid_news.setOnRefreshListener(new PullToRefreshBase.OnRefreshLoadListener<MultiColumnListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<MultiColumnListView> refreshView) {
				newsCurrentPage=1;
				loadData(newsCurrentPage, 0, 3);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<MultiColumnListView> refreshView) {
				++newsCurrentPage;
				loadData(newsCurrentPage, 0, 4);
			}
		});
		spoken_grid_hots.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view,int position, long id) {
				Intent mIntent = new Intent(context,SpokesmanDetailsActivity.class);
				// Positions index hots directly, with no offset; UserId and InfoId come from the
				// tapped entry.
				mIntent.putExtra("UserId", hots.get(position).userId);
				mIntent.putExtra("InfoId", hots.get(position).id);
				startActivity(mIntent);
			}
		});
		
		spoken_grid_news.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view,int position, long id) {
				Intent mIntent = new Intent(context,SpokesmanDetailsActivity.class);
				mIntent.putExtra("UserId", news.get(position).userId);
				mIntent.putExtra("InfoId", news.get(position).id);
				startActivity(mIntent);
			}
		});
		
		// The overlay is shown while the flag stored under hint_spokenman_rightbtn is set; tapping
		// it hides it and writes false under the same key.
		boolean isHint = SharedPreferenceUtil.isHint(context, "hint_spokenman_rightbtn");
		if (isHint) {
			View view=inflater.inflate(R.layout.hint_spokenman, null);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					view.setVisibility(View.GONE);
					SharedPreferenceUtil.hint(context, "hint_spokenman_rightbtn", false);
				}
			});
			// addContentView places the hint over the existing content and fills the whole screen.
			addContentView(view, new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
		}
	}
	@Override
	public void initData() {
		super.initData();
		showProgress();
		// Both counters start at 1, so this asks for page 1 of type 1 under code 1 (hots grid) and
		// page 1 of type 0 under code 3 (news grid).
		loadData(newsCurrentPage,1, 1);
		loadData(hotsCurrentPage,0, 3);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The counters are reset before reloading so that both grids go back to page 1.
		if (isPublish) {
			newsCurrentPage=1;
			hotsCurrentPage=1;
			loadData(newsCurrentPage,1, 1);
			loadData(hotsCurrentPage,0, 3);
			isPublish=false;
		}
	}
	/**
	 * getSpokenList takes the request code first, then the type, then the page, which is the
	 * reverse of loadData's parameter order.
	 */
	private void loadData(int currentPage, int type, int code) {
		SFactory.getSpokenService().getSpokenList(callback, code, type, currentPage);
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_spokenman);
	}

	@Override
	public int getContentViewId() {
		return R.layout.spokesmans;
	}
}
