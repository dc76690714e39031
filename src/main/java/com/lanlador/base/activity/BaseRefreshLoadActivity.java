/*
 * Drives one pull-to-refresh list that reloads and pages its data. Pulling down, or initData,
 * posts a delayed refresh that resets pageNo to 1 and calls getData with request code 24. Pulling
 * up posts a load that increments pageNo and calls getData with code 48. The success and failure
 * callbacks route each answer by those two codes: they parse it through getList, replace or append
 * the adapter contents, and end the list's refreshing state. An optional top button appears once
 * the list is scrolled far enough down.
 */
package com.lanlador.base.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.DateUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseRefreshLoadActivity<T> extends BaseActivity implements PullToRefreshBase.OnRefreshLoadListener<ListView> {
	@Bind(R.id.pulltorefresh_listview)
	protected PullToRefreshListView pullToRefreshListView;

	protected BaseDyeAdapter<T> adapter;

	/**
	 * 去顶部
	 */
	protected View btn_top;
	/**
	 * Page of the current request: 1 after a refresh, one higher for each load-more, and stepped
	 * back when that load fails, e.g. 3 becomes 4 on pull-up and returns to 3 on failure.
	 */
	protected int pageNo = 1;
	protected ArrayList<T> list = new ArrayList<T>();

	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		switch (requestCode) {
		// Refresh result: replace the contents, or install the empty view when nothing came back,
		// then stamp the pull header with the current time.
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
		// Load-more result: append it, or tell the user there is no more data; pageNo keeps its
		// increment even when the page came back empty.
		case 48:
			ArrayList<T> loadmoreList = getList(requestCode, result);
			if (NullUtil.isNotNull(loadmoreList)) {
				adapter.addList(loadmoreList);
			} else {
				SToast.noMoreData(context);
			}
			// The empty view is applied only when list still holds nothing after this answer.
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
			// Undoes the increment made by loadMoreRunnable, so the next pull-up asks for the same
			// page again.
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
		// Defaults to null, which turns every setEmptyView call into a no-op until a subclass
		// overrides it.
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
	 * hide the pulltorefresh of listview, just hide the listview
	 */
	protected void hideListView() {
		if (pullToRefreshListView != null) {
			pullToRefreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * show the pulltorefresh of listview, just show the listview
	 */
	protected void showListView() {
		if (pullToRefreshListView != null) {
			pullToRefreshListView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the given top view while the first visible row is at position 14 or beyond and hides
	 * it otherwise; clicking it jumps back to row 0 and starts a refresh.
	 */
	public class MyScrollerListener implements AbsListView.OnScrollListener {

		private View topView;

		public MyScrollerListener(final PullToRefreshListView listView, final View topView) {
			this.topView = topView;
			topView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Posted to the list so the jump and the refresh run on a later pass of the UI
					// thread, after the click callback has returned.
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
			// Reads the position from the view, not from the firstVisibleItem argument: a first
			// visible row of 20 shows the button, 13 hides it.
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
		// The loading view is installed only when a subclass supplies an empty view, and both
		// default to null.
		if (getEmptyView() != null) {
			setEmptyView(getLoadingView());
		}
		btn_top = findViewById(R.id.btn_top);
		if (btn_top != null) {
			pullToRefreshListView.setOnScrollListener(new MyScrollerListener(pullToRefreshListView, btn_top));
		}

		pullToRefreshListView.setOnRefreshListener(this);
		// BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
		// onPullUpToRefresh below.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// An adapter assigned before initView is kept; otherwise the subclass creates one.
		if (adapter == null) {
			adapter = getAdapter();
		}

		pullToRefreshListView.setAdapter(adapter);
		pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Subtracts one before handing the position to the subclass, so a click reported
				// at position 3 arrives as index 2.
				onPullItemClick(position - 1);
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		// The first load shows the refreshing indicator and schedules a page-1 request.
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
		// Runs getData on the UI thread 400 ms later instead of inside the pull callback.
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
	 * Removes any pending refresh or load runnable, so getData is not called after the activity is
	 * destroyed.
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
