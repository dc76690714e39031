/*
 * Paged list screen. onCreate sets up the list with a footer and loads the first page, and a stop
 * with the footer as the last visible row loads another. Each load checks the network first, then
 * either posts MSG_NO_NETWORK to DaiJinQuanHandler or starts a DaiJinQuanLoadThread, both built
 * with this activity. pageIndex, totalCount and items are package-visible shared state, and a
 * pageIndex of -1 stops further loads.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanlador.util.NetworkUtil;

import java.util.List;

public class DaiJinQuanActivity extends Activity implements AbsListView.OnScrollListener {

	com.lanlador.adapter.DaiJinQuanAdapter adapter;
	ListView listView;
	View loadMoreView;
	View footerView;
	View errorView;
	List items;
	private int lastVisibleItem;// 最后一条可见记录id
	private int visibleItemCount;// 可见记录数
	int pageIndex = 1;//页码
	private final int pageSize = 20;//页大小
	int totalCount;//总记录数
	Handler handler = new DaiJinQuanHandler(this);
	
	
	/**
	 * When offline, no thread is started; only the message is sent.
	 */
	private void loadData() {
	     
		 if (NetworkUtil.isNetworkAvailable(this) == false) {
			 handler.sendEmptyMessage(ListPages.MSG_NO_NETWORK);
	     } else {
	    	 DaiJinQuanLoadThread loadThread = new DaiJinQuanLoadThread(this); 
	    	 loadThread.start();
	     }
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    
		setContentView(R.layout.deals);

		errorView = this.getLayoutInflater().inflate(R.layout.error_msg, null);
		footerView = this.getLayoutInflater().inflate(R.layout.listfooter, null);

		listView = (ListView) findViewById(R.id.deal_lv);
		
		adapter = new com.lanlador.adapter.DaiJinQuanAdapter(this);
		// The footer is added before setAdapter, which older ListView versions require for
		// addFooterView.
		listView.addFooterView(footerView);
		loadMoreView = footerView;
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		loadData();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.baidu.mobstat.b.a(this);
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Example: a first visible index of 15 with 6 visible rows gives lastVisibleItem 15 + 6 -
		// 1 = 20.
		this.visibleItemCount = visibleItemCount;
		// 计算最后可见条目的索引
		lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

		// 所有的条目已经和最大条数相等，则移除底部的View
		if (totalCount > 0 && totalItemCount == totalCount + 1) {
			// totalItemCount counts the footer. With totalCount 45, the footer is dropped once the
			// list holds 46 entries, that is, all 45 rows. The totalCount > 0 guard keeps the
			// footer while the total is still 0.
			listView.removeFooterView(footerView);// 移除底部视图
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// 滑到底部后自动加载，判断listview已经停止滚动并且最后可见条目的索引等于数据项-1
		int itemsLastIndex = adapter.getCount();
		// 数据集最后一项的索引
		itemsLastIndex = itemsLastIndex - 1 + 1;// 加1是因为底部有一个loadMoreView
		// itemsLastIndex equals adapter.getCount(), which is the footer's position: with 20 rows
		// loaded the footer sits at 20. A load therefore fires when scrolling stops with
		// lastVisibleItem at 20.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& lastVisibleItem == itemsLastIndex) {
			// -1 means there are no more pages, so stopping at the bottom does nothing.
			if (pageIndex == -1) {

				return;
			} else {
				loadData();

			}

		}

	}
	//返回按钮
	public void returnDeal(View v) {
		finish();
	}
 

}
