/*
 * Shows the user's preferential offers in a list. onCreate binds a PreferentialAdapter to the
 * preferentials list and prepares a progress dialog. With a network, it shows the dialog and
 * starts PreferentialLoadThread. Without one, it only shows a toast and the list stays empty. The
 * handler and the back-button listener are both built with this activity.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.lanlador.adapter.PreferentialAdapter;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;

import java.util.ArrayList;

/**
 * 
 * 描述：我的优惠界面
 */
public class MyperentialActivity extends Activity {
	private ListView listView;
	PreferentialAdapter adapter;
	/**
	 * The same list object is passed to the adapter in onCreate, so it is the adapter's data
	 * source.
	 */
	ArrayList preferentials = new ArrayList<>();
	private Thread loadThread;
	
	Dialog progressDialog = null;

	Handler handler = new PreferentialHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_my_preferential);
		listView = (ListView) findViewById(R.id.my_pre_listView);
		adapter = new PreferentialAdapter(MyperentialActivity.this, preferentials);
		listView.setAdapter(adapter);
		progressDialog = new ProgressDialog(this);
		((ProgressDialog) progressDialog).setMessage("请稍等...");

		// The thread is created even without a network; in that case it is simply never started.
		loadThread = new PreferentialLoadThread(this);
		// 判断网络连接
		if (!NetworkUtil.isNetworkAvailable(MyperentialActivity.this)) {
			DialogUtil.showToast("没有网络", MyperentialActivity.this);
		} else {
			progressDialog.show();
			loadThread.start();
		}

		Button backBtn = (Button) findViewById(R.id.adetail_back_btn);
		backBtn.setOnClickListener(new PreferentialBackClickListener(this));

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
