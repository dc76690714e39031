/*
 * Base activity for a single-page pull-to-refresh list; subclasses supply the adapter, the request
 * and the parsing. initData calls onRefresh(), which shows the refreshing header and, 400 ms
 * later, resets pageNo to 1 and calls getData(24). The subclass's request reports back through
 * success or failure with the same code 24, which fills the adapter or shows the empty view and
 * ends the refresh. A pull by the user goes through the same delayed runnable, and onDestroy
 * removes one still pending.
 */
package com.lanlador.base.activity;

import android.view.View;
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

/**
 * PullToRefreshListView的基类 Activity
 * 
 */
public abstract class BaseRefreshActivity<T> extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

	/**
	 * This class only ever resets it to 1, on each refresh.
	 */
	protected int pageNo = 1;
	protected ArrayList<T> list = new ArrayList<T>();
	protected BaseDyeAdapter<T> adapter;
	@Bind(R.id.pulltorefresh_listview) 
	protected PullToRefreshListView pullToRefreshListView;

	@Override
	public void success(int what, String response) {
		super.success(what, response);
		switch (what) {
		// 24 is the request code refreshRunnable passes to getData; other codes only reach the
		// parent.
		case 24:
			ArrayList<T> sList = getList(response);
			// When the parsed list fails NullUtil.isNotNull, the adapter keeps its current rows
			// and the empty view replaces the loading view.
			if (NullUtil.isNotNull(sList)) {
				adapter.setList(sList);
			} else {
				setEmptyView(getEmptyView());
			}
			String label = DateUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm");
			// Only the start (pull-down) loading layout gets the label, matching the
			// PULL_FROM_START mode set in initView.
			pullToRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(label);
			pullToRefreshListView.onRefreshComplete();
			onRefreshSuccess();
			break;
		}
	}

	@Override
	public void failure(int what, String response) {
		super.failure(what, response);
		switch (what) {
        case 24:
			pullToRefreshListView.onRefreshComplete();
			SToast.requestFailure(context);
			break;
		}
	}

	protected void onRefreshSuccess() {

	}

	protected abstract BaseDyeAdapter<T> getAdapter();

	protected abstract ArrayList<T> getList(String response);

	protected View getLoadingView() {
		return null;
	}

	protected View getEmptyView() {
		return null;
	}

	protected void setEmptyView(View emptyView) {
		if (pullToRefreshListView != null && emptyView != null) {
			pullToRefreshListView.setEmptyView(emptyView);
		}
	}

	/**
	 * Reads from the list field, not from the adapter; an index outside it throws
	 * IndexOutOfBoundsException.
	 */
	protected T getItem(int position) {
		return list.get(position);
	}

	@Override
	public void initView() {
		super.initView();
		if (pullToRefreshListView == null) {
			pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_listview);
		}
		// The loading view is installed only when the subclass also supplies an empty view.
		// setEmptyView ignores null, so a null loading view leaves the list without one.
		if (getEmptyView() != null) {
			setEmptyView(getLoadingView());
		}
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullToRefreshListView.setOnRefreshListener(this);
		if (adapter == null) {
			adapter = getAdapter();
		}
		pullToRefreshListView.setAdapter(adapter);
		pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// Positions passed in count one row above the data; subtracting it gives 0 for the
				// first data row.
				onPullItemClick(position - 1);
			}
		});
		pullToRefreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				onPullItemLongClick(position - 1);
				// Returning true consumes the long press, so no click follows it.
				return true;
			}
		});
	}

	protected void onPullItemLongClick(int position){
		
	}
	protected abstract void onPullItemClick(int position);

	@Override
	public void initData() {
		super.initData();
		onRefresh();
	}

	/**
	 * Shows the refreshing header, then schedules the same delayed load as a user pull.
	 */
	protected void onRefresh() {
		pullToRefreshListView.setRefreshing();
		onRefresh(pullToRefreshListView);
	}

	protected abstract void getData(int what);


	private Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			pageNo = 1;
			getData(24);
		}
	};

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Posting on the list view lets onDestroy remove the pending load through the same
		// runnable reference.
		pullToRefreshListView.postDelayed(refreshRunnable, 400);
	}
	
	
	@Override
	protected void onDestroy() {
		if(pullToRefreshListView!=null&&refreshRunnable!=null){
			pullToRefreshListView.removeCallbacks(refreshRunnable);
		}
		super.onDestroy();
	}


}
