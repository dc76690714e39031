/*
 * Fixes the order of page setup in onCreate, so subclasses only fill in the five steps.
 */
package com.lanlador.common.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * 页面基类：创建时依次 onPreInit、setContentView(getLayoutId())、initViews、initListeners、loadData
 */
public abstract class ComBaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so views cannot be looked up here; initViews is the first
		// step that can.
		onPreInit();
		setContentView(getLayoutId());
		initViews();
		initListeners();
		loadData();
	}

	protected abstract void onPreInit();

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void initListeners();

	protected abstract void loadData();
}
