/*
 * Shows one list, filled by a FansAdapter built with this activity. Apart from the lifecycle
 * callbacks there is no other state or handling.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.lanlador.adapter.FansAdapter;

/**
 * 粉丝
 */
public class FenSiActivity extends Activity {
	private ListView fansListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fensi);

		fansListView  = (ListView)findViewById(R.id.fensi_lv);
		fansListView.setAdapter(new FansAdapter(this));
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
	
}
