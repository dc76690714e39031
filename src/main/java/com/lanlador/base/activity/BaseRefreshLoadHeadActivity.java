/*
 * Drives a paged pull-to-refresh list that can carry a header view above its rows. A pull-down or
 * initData resets pageNo to 1 and requests code 24. A pull-up increments pageNo and requests code
 * 48. Both requests run through getData after a 400 ms delay on the list. success and failure sort
 * the answers by code, replacing or appending adapter data via getList. When getHeadViewLayoutId
 * returns a non-zero layout, that layout is inflated as a list header and handed to
 * initHeadHolder. Item clicks are then shifted past it before reaching onPullItemClick.
 */
package com.lanlador.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.DateUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseRefreshLoadHeadActivity<T> extends BaseActivity implements PullToRefreshBase.OnRefreshLoadListener<ListView> {
	@Bind(R.id.pulltorefresh_listview)
	protected PullToRefreshListView pullToRefreshListView;



	protected BaseDyeAdapter<T> adapter;

	/**
	 * 去顶部
	 */
	protected View btn_top;
	/**
	 * 1 after a refresh, raised by each pull-up and lowered again when that load fails.
	 */
	protected int pageNo = 1;
	protected ArrayList<T> list = new ArrayList<T>();

	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		switch (requestCode) {
		// Refresh: clear list, then show the new rows or the empty view, stamp the header time and
		// end refreshing.
		case 24:
			ArrayList<T> refreshList = getList(requestCode, result);
			clear();
			if (NullUtil.isNotNull(refreshList)) {
				adapter.setList(refreshList);
			} else {
				setEmptyView(getEmptyView());
			}
			pullToRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(DateUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm"));
			pullToRefreshListView.onRefreshComplete();

			onRefreshSuccess();
			break;
		// Load more: append the rows, or show a no-more-data toast when the page is empty.
		case 48:
			ArrayList<T> loadmoreList = getList(requestCode, result);
			if (NullUtil.isNotNull(loadmoreList)) {
				adapter.addList(loadmoreList);
			} else {
				SToast.noMoreData(context);
			}
			if (!NullUtil.isNotNull(list)) {
				setEmptyView(getEmptyView());
			}
			pullToRefreshListView.onRefreshComplete();
			onLoadMoreSuccess();
			break;
		default:
			break;
		}
	}

	/**
	 * refresh success
	 */
	protected void onRefreshSuccess() {

	}

	/**
	 * load more success
	 */
	protected void onLoadMoreSuccess() {
		
	}

	@Override
	public void failure(int requestCode, String result) {
		super.failure(requestCode, result);
		switch (requestCode) {
		case 24:
			pullToRefreshListView.onRefreshComplete();
			SToast.requestFailure(context);
			break;
		case 48:
			// Reverts the pull-up increment so the failed page is requested again next time, e.g.
			// 4 back to 3.
			pageNo--;
			pullToRefreshListView.onRefreshComplete();
			SToast.noMoreData(context);
			break;
		default:
			break;
		}
	}

	/**
	 * get the list data
	 */
	protected abstract ArrayList<T> getList(int requestCode, String result);

	/**
	 * get the loading view
	 */
	protected View getLoadingView() {
		return null;
	}

	/**
	 * get the empty view
	 */
	protected View getEmptyView() {
		// Null by default, so setEmptyView does nothing unless a subclass overrides this.
		return null;
	}

	/**
	 * set the empty view
	 */
	protected void setEmptyView(View emptyView) {
		if (null != pullToRefreshListView && null != emptyView) {
			pullToRefreshListView.setEmptyView(emptyView);
		}
	}

	/**
	 * clear the data list
	 */
	protected void clear() {
		list.clear();
	}

	/**
	 * Index into list, not the raw list view position; positions outside list throw.
	 */
	protected T getItem(int position) {
		return list.get(position);
	}

	/**
	 * Toggles the top view around the 14th row and turns its click into a jump to row 0 followed
	 * by a refresh.
	 */
	public class MyScrollerListener implements AbsListView.OnScrollListener {

		private View topView;

		public MyScrollerListener(final PullToRefreshListView listView, final View topView) {
			this.topView = topView;
			topView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Deferred with post so the selection and the refresh happen after the click
					// handler returns.
					listView.post(new Runnable() {
						@Override
						public void run() {
							listView.requestFocusFromTouch();
							listView.getRefreshableView().setSelection(0);
							onPullDownToRefresh();
							topView.setVisibility(View.GONE);
						}
					});
				}
			});
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
				if (view.getFirstVisiblePosition() < 14) {
					topView.setVisibility(View.GONE);
				} else {
					topView.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// A first visible row of 14 or more shows the button; 0 through 13 hide it.
			if (view.getFirstVisiblePosition() < 14) {
				topView.setVisibility(View.GONE);
			} else {
				topView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void initView() {
		super.initView();
		if (pullToRefreshListView == null) {
			pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_listview);
		}
		// The loading view is set only when getEmptyView is non-null; both return null unless
		// overridden.
		if (getEmptyView() != null) {
			setEmptyView(getLoadingView());
		}
		btn_top = findViewById(R.id.btn_top);
		if (btn_top != null) {
			pullToRefreshListView.setOnScrollListener(new MyScrollerListener(pullToRefreshListView, btn_top));
		}
		// Zero means no header; any other value is taken as a layout resource id.
		if(getHeadViewLayoutId()!=0){
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			// Inflated against the list for its layout context but not attached; addHeaderView
			// attaches it.
			View headview = LayoutInflater.from(context).inflate(getHeadViewLayoutId(), pullToRefreshListView, false);
			headview.setLayoutParams(params);
			// Added before setAdapter below, which older ListView versions require for headers.
			pullToRefreshListView.getRefreshableView().addHeaderView(headview);
			initHeadHolder(headview);
		}
		pullToRefreshListView.setOnRefreshListener(this);
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		if (adapter == null) {
			adapter = getAdapter();
		}

		pullToRefreshListView.setAdapter(adapter);
		pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With a header, positions 0 and 1 are skipped, so a click at position 2 becomes
				// index 0; without one, the offset is 1.
				if(getHeadViewLayoutId()!=0){
					int trueposition =position-2;
					if(trueposition>=0){
						onPullItemClick(position-2);
					}
				}else{
					onPullItemClick(position - 1);
				}

			}
		});
	}
	/**
	 * Binds annotated fields of this holder, or of a subclass, to children of the given header
	 * view.
	 */
	public class HeadHolder{

		public HeadHolder(View view){
			ButterKnife.bind(this,view);
		}
	}
	/**
	 * 初始化头部holder
	 */
	protected abstract void initHeadHolder(View headView);
	/**
	 * 加载layout
	 */
	protected abstract int getHeadViewLayoutId();

	@Override
	public void initData() {
		super.initData();
		// Starts the first page-1 load with the refreshing indicator shown.
		onPullDownToRefresh();
	}

	/**
	 * on pull down to refresh
	 */
	protected void onPullDownToRefresh() {
		pullToRefreshListView.setRefreshing();
		onPullDownToRefresh(pullToRefreshListView);
	}

	/**
	 * on pull item click
	 */
	protected abstract void onPullItemClick(int position);

	protected abstract BaseDyeAdapter<T> getAdapter();
	
	/**
	 * put the request data
	 */
	protected abstract void getData(int requestCode);

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// getData runs 400 ms later through refreshRunnable, which resets pageNo first.
		pullToRefreshListView.postDelayed(refreshRunnable, 400);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullToRefreshListView.postDelayed(loadMoreRunnable, 400);
	}

	private Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			pageNo = 1;
			getData(24);
		}
	};

	private Runnable loadMoreRunnable = new Runnable() {
		@Override
		public void run() {
			pageNo++;
			getData(48);
		}
	};

	/**
	 * Cancels queued refresh and load runnables so no request starts after destruction.
	 */
	@Override
	protected void onDestroy() {
		if (pullToRefreshListView != null) {
			if (refreshRunnable != null) {
				pullToRefreshListView.removeCallbacks(refreshRunnable);
			}
			if (loadMoreRunnable != null) {
				pullToRefreshListView.removeCallbacks(loadMoreRunnable);
			}
		}
		super.onDestroy();
	}
}
