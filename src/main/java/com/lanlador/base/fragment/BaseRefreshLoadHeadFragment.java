/*
 * Drives a paged list, with an optional header, inside a pull-to-refresh list view. Pulling down
 * (or initData) posts a delayed task that resets pageNo to 1 and calls getData(24). Pulling up
 * posts one that raises pageNo and calls getData(48). Results come back through success or failure
 * with the same code: 24 replaces the adapter's items, 48 appends to them, and both end the
 * refresh state. Subclasses supply the adapter, the request, the parsing and the header layout.
 */
package com.lanlador.base.fragment;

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
 * 带头部的刷新加载的Fragment 
 *
 */
public abstract class BaseRefreshLoadHeadFragment<T> extends BaseV4Fragment implements PullToRefreshBase.OnRefreshLoadListener<ListView> {
	@Bind(R.id.pulltorefresh_listview)
	protected PullToRefreshListView pullToRefreshListView;
	/**
	 * Page to request next: 1 after a refresh, raised before each load-more request and lowered
	 * again if that request fails, so the same page is asked for on the next pull up.
	 */
	protected int pageNo = 1;
	protected ArrayList<T> list = new ArrayList<T>();
	protected BaseDyeAdapter<T> adapter;
	/**
	 * Non-zero once the header has been inflated; initView checks it so a reused root view does
	 * not get a second header.
	 */
	private int headLayoutId;
	protected View btn_top;
	private View header;
	/***
	 * 获得adapter
	 */
	protected abstract BaseDyeAdapter<T> getAdapter();
	/***
	 * 条目在ListView中点击
	 */
	protected abstract void onPullItemClick(int position);
	protected abstract void getData(int method);
	protected abstract ArrayList<T> getList(int method,String value);
	protected abstract int getHeadViewLayoutId();
	/***
	 * 初始化头部
	 */
	protected abstract void initHeadHolder(View view);
	
	public BaseRefreshLoadHeadFragment() {
		super();
	}
	@Override
	public void success(int method, String value) {
		super.success(method,value);
		switch (method) {
			case 24: //刷新
				ArrayList<T> mlist = getList(method, value);
				// Old items are cleared only after the new page has been parsed; a null or empty
				// result shows the empty view instead.
				clear();
				if(NullUtil.isNotNull(mlist)){
					adapter.setList(mlist);
				}else{
					setEmptyView(getEmptyView());
				}
				// Only the pull-down loading layout gets the time of this refresh, in yyyy-MM-dd
				// HH:mm form.
				pullToRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(DateUtil.getFormat(new Date(),"yyyy-MM-dd HH:mm"));
				pullToRefreshListView.onRefreshComplete();
				onRefreshSuccess();
				break;
			case 48: //加载更多
				ArrayList<T> alist = getList(method,value);
				if(NullUtil.isNotNull(alist)){
					adapter.addList(alist);
				}else{
					// An empty page ends paging for now; the items already shown stay.
					SToast.noMoreData(context);
				}
				if(!NullUtil.isNotNull(list)){
					setEmptyView(getEmptyView());
				}
				pullToRefreshListView.onRefreshComplete();
				onLoadMoreSuccess();
				break;
		}
	}
	@Override
	public void failure(int method,String value){
		super.failure(method, value);
		switch (method) {
			case 24:
				pullToRefreshListView.onRefreshComplete();
				SToast.requestFailure(context);
				break;
			case 48:
				// Undoes the increment made by loadMoreRunnable, so pageNo again names the last
				// page that loaded.
				pageNo--;
				pullToRefreshListView.onRefreshComplete();
				SToast.noMoreData(context);
				break;
		}
	}
	protected void onRefreshSuccess(){}
	protected void onLoadMoreSuccess(){}
	/**加载数据时显示的View*/
	protected View getLoadingView(){
		return null;
	}
	/***
	 * 获取列表为空时显示的View
	 */
	protected View getEmptyView(){
		return null;
	}
	/***
	 * 当list为空时设置显示的空View
	 */
	protected void setEmptyView(View loading){
		// A null view is ignored, so the default getLoadingView and getEmptyView leave the list's
		// empty view unchanged.
		if(pullToRefreshListView!=null&&loading!=null){
			pullToRefreshListView.setEmptyView(loading);
		}
	}
	/***
	 * 清除list装的数据
	 */
	protected void clear(){
		list.clear();
	}
	/***
	 * 设置返回首位
	 */
	protected void returnTop(){
		if(pullToRefreshListView!=null){
			pullToRefreshListView.requestFocusFromTouch();
			pullToRefreshListView.getRefreshableView().setSelection(0);
		}
	}
	@Override
	protected void initView(){
		super.initView();
		if(pullToRefreshListView==null){
			pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_listview);
		}
		if(getEmptyView()!=null){
			setEmptyView(getLoadingView());
		}
		btn_top = rootView.findViewById(R.id.btn_top);
		if(btn_top!=null){
			// The back-to-top button is wired only when the layout contains btn_top.
			pullToRefreshListView.setOnScrollListener(new MyScrollerListener(pullToRefreshListView,btn_top));
		}
		if(headLayoutId==0&&getHeadViewLayoutId()!=0){
			headLayoutId = getHeadViewLayoutId();
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			// The list is given as parent only to resolve layout params; the header is not
			// attached to it but added as a list header row, full width.
			header = LayoutInflater.from(context).inflate(getHeadViewLayoutId(), pullToRefreshListView, false);
			header.setLayoutParams(params);
			pullToRefreshListView.getRefreshableView().addHeaderView(header);
			initHeadHolder(header);
		}
		pullToRefreshListView.setOnRefreshListener(this);
		// BOTH enables pull down to refresh and pull up to load more, which reach the two listener
		// methods below.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		if(adapter==null){
			adapter = getAdapter();
		}
		pullToRefreshListView.setAdapter(adapter);
		pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Positions count the library's leading row, plus one more when a header was
				// added; with a header, position 2 is item 0 and positions 0 and 1 are dropped.
				if(getHeadViewLayoutId()!=0){
					int rp = position - 2;
					if(rp>=0){
						onPullItemClick(rp);
					}
				}else{
					onPullItemClick(position - 1);
				}
			}
		});
	}
	@Override
	protected void initData() {
		super.initData();
		onPullDownToRefresh();
	}
	protected void onPullDownToRefresh(){
		pullToRefreshListView.setRefreshing();
		onPullDownToRefresh(pullToRefreshListView);
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The request starts 400 ms after the pull; onDestroyView removes the pending task if the
		// view goes away first.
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
	 * Binding this in the constructor fills the annotated fields of a subclass holder from the
	 * header view.
	 */
	public class HeadHolder{
		public HeadHolder(View view){
			ButterKnife.bind(this, view);
		}
	}
	public class MyScrollerListener implements AbsListView.OnScrollListener{
		private View topView;
		/**
		 * A click scrolls to the first row, starts a new refresh and hides the button; the work is
		 * posted to run on the list's message queue after the click.
		 */
		public MyScrollerListener(final PullToRefreshListView listView,View topView){
			this.topView = topView;
			topView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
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
		public void onScrollStateChanged(AbsListView absListView, int scrollState) {
			if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
				// The button shows once the first visible row is at position 14 or more, e.g. 13
				// hides it and 14 shows it; onScroll applies the same rule on every scroll.
				if(absListView.getFirstVisiblePosition()<14){
					topView.setVisibility(View.GONE);
				}else{
					topView.setVisibility(View.VISIBLE);
				}
			}
		}
		@Override
		public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if(absListView.getFirstVisiblePosition()<14){
				topView.setVisibility(View.GONE);
			}else{
				topView.setVisibility(View.VISIBLE);
			}
		}
	  }
	@Override
	public void onDestroyView() {
		// Pending refresh or load-more tasks are removed so getData is not called after the view
		// is gone.
		if(pullToRefreshListView!=null){
			if(refreshRunnable!=null){
				pullToRefreshListView.removeCallbacks(refreshRunnable);
			}
			if(loadMoreRunnable!=null){
				pullToRefreshListView.removeCallbacks(loadMoreRunnable);
			}
		}
		super.onDestroyView();
	}
}
