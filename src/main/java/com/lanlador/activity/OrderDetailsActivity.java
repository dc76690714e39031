/*
 * Order list screen. onCreate inflates an error view and a list footer, and binds an OrderAdapter
 * built with this activity. Without a network, it sends ListPages.MSG_NO_NETWORK to the handler.
 * Otherwise it starts OrderLoadThread. page starts at 1 and pageSize is fixed at 20.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.lanlador.adapter.OrderAdapter;
import com.lanlador.util.NetworkUtil;

import java.util.List;

public class OrderDetailsActivity extends Activity {
	List orders;
	ListView listView;
	OrderAdapter orderAdapter;
	View errorView;
	View footerView;
	View loadMoreFooter;
	int page = 1;
	private final int pageSize = 20;

	Handler handler = new OrderHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_details_layout);
		

		// 加载报错view
		errorView = getLayoutInflater().inflate(R.layout.error_msg, null);
		footerView = getLayoutInflater().inflate(R.layout.listfooter, null);

		listView = (ListView) findViewById(R.id.order_lv);
		orderAdapter = new OrderAdapter(this);
		// loadMoreFooter refers to the same view as footerView.
		loadMoreFooter = footerView;
		listView.setAdapter(orderAdapter);

		// 判断是否有网络
		if (!NetworkUtil.isNetworkAvailable(OrderDetailsActivity.this)) {
			// Reported as a handler message, not handled inline, so OrderHandler decides what the
			// screen shows.
			handler.sendEmptyMessage(ListPages.MSG_NO_NETWORK);
		} else {
			new OrderLoadThread(this).start();
		}

	}

	public void returnDeal(View v) {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
