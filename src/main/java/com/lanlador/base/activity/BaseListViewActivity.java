package com.lanlador.base.activity;

import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

/**
 * ListView的基类 Activity: loads the list once at start, as request 24, and fills it with
 * getList of the reply.
 */
public abstract class BaseListViewActivity<T> extends BaseActivity {

	/**
	 * Shared with the adapter, so it always holds the rows shown.
	 */
	protected ArrayList<T> list = new ArrayList<T>();
	protected BaseDyeAdapter<T> adapter;
	@Bind(R.id.listview)
	protected ListView listview;

	@Override
	public void initView() {
		super.initView();
		adapter = getAdapter();
		listview.setAdapter(adapter);
		// Header rows do not count, so the first data row is position 0.
		listview.setOnItemClickListener((parent, view, position, id) -> onListItemClick(position - listview.getHeaderViewsCount()));
	}

	@Override
	public void initData() {
		super.initData();
		showProgress();
		getData(24);
	}

	@Override
	protected void success(int what, String response) {
		super.success(what, response);
		if (what == 24) {
			ArrayList<T> sList = getList(response);
			// A null or empty result keeps the rows shown before.
			if (NullUtil.isNotNull(sList)) {
				adapter.setList(sList);
			}
		}
	}

	protected abstract BaseDyeAdapter<T> getAdapter();

	protected abstract ArrayList<T> getList(String response);

	protected abstract void getData(int what);

	protected abstract void onListItemClick(int position);
}
