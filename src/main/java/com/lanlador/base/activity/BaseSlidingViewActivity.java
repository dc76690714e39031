/*
 * Hosts two pull-to-refresh lists inside a SlideSelectView, the left list added first and the
 * right second. Each list has its own adapter, item list, page counter and refresh listener. A
 * pull sets that side's page counter and posts a runnable that calls getLeftData or getRightData
 * 400 ms later. success and failure treat request code 24 as the left list's answer and 48 as the
 * right one. On page 1 they clear and reload the list; on later pages they append and step the
 * counter back on failure.
 */
package com.lanlador.base.activity;

import android.annotation.SuppressLint;
import android.widget.ListView;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.view.linearlayout.SlideSelectView;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * slide relation ListView,just support two ListView
 *
 */
public abstract class BaseSlidingViewActivity<T> extends BaseActivity {

	/**
	 * The slide listView
	 */
	protected SlideSelectView slideSelectView;

	/**
	 * Each list is inflated from its own copy of the same layout, so both share an id but are
	 * separate views.
	 */
	protected PullToRefreshListView listViewLeft, listViewRight;
	private LeftListViewRefreshListener leftRefreshListener;
	private RightListViewRefreshListener rightRefreshListener;
	protected BaseDyeAdapter<T> leftAdapter, rightAdapter;

	protected ArrayList<T> leftList = new ArrayList<T>();
	protected ArrayList<T> rightList = new ArrayList<T>();
	/**
	 * Page counters are set by the listeners before the delayed fetch, not by the runnables.
	 */
	protected int pageNoLeft = 1;
	protected int pageNoRight = 1;

	@Override
	@SuppressLint("CutPasteId")
	public void initView() {
		super.initView();
		ArrayList<SlideSelectView.SlideView> slideLsitView = new ArrayList<SlideSelectView.SlideView>();
		slideSelectView = (SlideSelectView) findViewById(R.id.slideSelectView);

		// Inflated with no parent; the SlideSelectView takes ownership of both lists through the
		// SlideView wrappers below.
		listViewLeft = (PullToRefreshListView) inflater.inflate(R.layout.public_pullrefresh_listview_rela, null)
				.findViewById(R.id.pulltorefresh_listview);
		listViewRight = (PullToRefreshListView) inflater.inflate(R.layout.public_pullrefresh_listview_rela, null)
				.findViewById(R.id.pulltorefresh_listview);

		leftRefreshListener = new LeftListViewRefreshListener();
		rightRefreshListener = new RightListViewRefreshListener();

		// Separate listeners keep the two page counters and runnables apart.
		listViewLeft.setOnRefreshListener(leftRefreshListener);
		listViewRight.setOnRefreshListener(rightRefreshListener);

		listViewLeft.setMode(PullToRefreshBase.Mode.BOTH);
		listViewRight.setMode(PullToRefreshBase.Mode.BOTH);

		leftAdapter = getLeftAdapter();
		rightAdapter = getRightAdapter();

		listViewLeft.setAdapter(leftAdapter);
		listViewRight.setAdapter(rightAdapter);

		SlideSelectView.SlideView leftSlideView = slideSelectView.new SlideView(listViewLeft, getLeftName());
		slideLsitView.add(leftSlideView);

		SlideSelectView.SlideView rightSlideView = slideSelectView.new SlideView(listViewRight, getRightName());
		slideLsitView.add(rightSlideView);

		slideSelectView.setSlideViews(slideLsitView, 0);
	}

	@Override
	public void initData() {
		super.initData();
		// Both sides start loading page 1 at once.
		onLeftPullToRefresh();
		onRightPullToRefresh();
	}

	/**
	 * put the left data
	 */
	protected abstract void getLeftData();

	/**
	 * put the right data
	 */
	protected abstract void getRightData();

	/**
	 * get the list data
	 */
	protected abstract ArrayList<T> getList(int requestCode, String result);

	/**
	 * get the left list adapter
	 */
	protected abstract BaseDyeAdapter<T> getLeftAdapter();

	/**
	 * get the right list adapter
	 */
	protected abstract BaseDyeAdapter<T> getRightAdapter();

	/**
	 * get the left name
	 */
	protected abstract String getLeftName();

	/**
	 * get the right name
	 */
	protected abstract String getRightName();

	/**
	 * on left list pull to refresh
	 */
	protected void onLeftPullToRefresh() {
		listViewLeft.setRefreshing();
		leftRefreshListener.onPullDownToRefresh(listViewLeft);
	}

	/**
	 * on right list pull to refresh
	 */
	protected void onRightPullToRefresh() {
		listViewRight.setRefreshing();
		rightRefreshListener.onPullDownToRefresh(listViewRight);
	}

	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		switch (requestCode) {
		// Left answer: end refreshing and parse it; a page-1 answer replaces leftList.
		case 24:
			listViewLeft.onRefreshComplete();
			ArrayList<T> listLeft = getList(requestCode, result);
			if (pageNoLeft == 1) {
				leftList.clear();
				leftAdapter.notifyDataSetChanged();
			}
			if (NullUtil.isNotNull(listLeft)) {
				leftAdapter.addList(listLeft);
			} else {
				// An empty first page stays silent; an empty later page shows the no-more-data
				// toast.
				if (pageNoLeft > 1) {
					SToast.noMoreData(context);
				}
			}
			break;
		// Right answer, handled like the left one but with rightList and pageNoRight.
		case 48:
			listViewRight.onRefreshComplete();
			ArrayList<T> listRight = getList(requestCode, result);
			if (pageNoRight == 1) {
				rightList.clear();
				rightAdapter.notifyDataSetChanged();
			}
			if (NullUtil.isNotNull(listRight)) {
				rightAdapter.addList(listRight);
			} else {
				if (pageNoRight > 1) {
					SToast.noMoreData(context);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void failure(int requestCode, String result) {
		super.failure(requestCode, result);
		switch (requestCode) {
		case 24:
			listViewLeft.onRefreshComplete();
			// Only pages above 1 are rolled back, so a failed refresh keeps the counter at 1 and a
			// failed page 3 returns it to 2.
			if (pageNoLeft > 1) {
				pageNoLeft--;
			}
			break;
		case 48:
			listViewRight.onRefreshComplete();
			if (pageNoRight > 1) {
				pageNoRight--;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Removes each side's pending fetch so neither getLeftData nor getRightData runs after
		// destruction.
		if (listViewLeft != null) {
			listViewLeft.removeCallbacks(leftRunnable);
		}
		if (listViewRight != null) {
			listViewRight.removeCallbacks(rightRunnable);
		}
		super.onDestroy();
	}

	private class LeftListViewRefreshListener implements PullToRefreshBase.OnRefreshLoadListener<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Reset before the delay, so getLeftData and the later success callback both see page
			// 1.
			pageNoLeft = 1;
			listViewLeft.postDelayed(leftRunnable, 400);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Incremented before the fetch; failure undoes it when the request fails.
			pageNoLeft++;
			listViewLeft.postDelayed(leftRunnable, 400);
		}

	}

	private class RightListViewRefreshListener implements PullToRefreshBase.OnRefreshLoadListener<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			pageNoRight = 1;
			listViewRight.postDelayed(rightRunnable, 400);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			pageNoRight++;
			listViewRight.postDelayed(rightRunnable, 400);
		}

	}

	private Runnable leftRunnable = new Runnable() {

		@Override
		public void run() {
			getLeftData();
		}
	};

	private Runnable rightRunnable = new Runnable() {

		@Override
		public void run() {
			getRightData();
		}
	};
}
