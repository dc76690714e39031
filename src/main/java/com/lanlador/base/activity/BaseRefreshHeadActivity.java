/*
 * Base activity for a pull-to-refresh list with an optional header row. initData shows the
 * refreshing header and, 400 ms later, resets pageNo to 1 and calls getData(24). Success or
 * failure with code 24 then fills or clears the adapter and ends the refresh. When
 * getHeadViewLayoutId returns non-zero, that layout is inflated, added above the data and passed
 * to initHeadHolder, and click positions are shifted to skip it. Long presses are not wired here.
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

/**
 * PullToRefreshListView的基类 HeadActivity
 * 
 */
public abstract class BaseRefreshHeadActivity<T> extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

	/**
	 * Reset to 1 by each refresh; nothing in this class advances it.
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
		case 24:
			ArrayList<T> sList = getList(what, response);
			if (NullUtil.isNotNull(sList)) {
				adapter.setList(sList);
			} else {
				// An empty result replaces the rows with a new empty list, so rows from an earlier
				// refresh disappear and the empty view can show.
				adapter.setList(new ArrayList<T>());
				setEmptyView(getEmptyView());
			}
			String label = DateUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm");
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

	protected abstract ArrayList<T> getList(int what, String response);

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

	public class HeadHolder {
		public HeadHolder(View headview) {
			ButterKnife.bind(this, headview);
		}
	}

	@Override
	public void initView() {
		super.initView();
		if (pullToRefreshListView == null) {
			pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_listview);
		}
		pullToRefreshListView.setOnRefreshListener(this);
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// Zero means no header. The value is read again on each click, so it has to stay the same
		// after initView.
		if (getHeadViewLayoutId() != 0) {
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT. ListView headers need
			// AbsListView.LayoutParams, so these replace the params from inflation.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, -2);
			View header = LayoutInflater.from(context).inflate(getHeadViewLayoutId(), pullToRefreshListView, false);
			header.setLayoutParams(layoutParams);
			// The header is added before setAdapter below, which older ListView versions require
			// for addHeaderView.
			pullToRefreshListView.getRefreshableView().addHeaderView(header);
			initHeadHolder(header);
		}
		if (getEmptyView() != null) {
			setEmptyView(getLoadingView());
		}

		if (adapter == null) {
			adapter = getAdapter();
		}
		pullToRefreshListView.setAdapter(adapter);
		pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (getHeadViewLayoutId() != 0) {
					// With a header, the loading row and the header sit above the data, so
					// position 2 is the first item and becomes index 0. Without a header, position
					// 1 becomes index 0.
					onPullItemClick(position - 2);
				} else {
					onPullItemClick(position - 1);
				}
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		onRefresh();
	}

	protected void onRefresh() {
		pullToRefreshListView.setRefreshing();
		onRefresh(pullToRefreshListView);
	}

	protected abstract void getData(int what);

	protected abstract int getHeadViewLayoutId();

	protected abstract void initHeadHolder(View headview);

	protected abstract void onPullItemClick(int position);


	/**
	 * Posted 400 ms after each refresh and removed in onDestroy, so no request starts after the
	 * activity is destroyed.
	 */
	private Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			pageNo = 1;
			getData(24);
		}
	};

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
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
