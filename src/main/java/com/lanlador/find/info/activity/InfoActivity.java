/*
 * Lists information articles in a pull-to-refresh list by supplying the hooks of
 * BaseRefreshLoadActivity. getData requests a page with a request code and the current pageNo, and
 * getList parses each reply. Rows are drawn by a KnowledgeDetailAdapter over the inherited list,
 * and a tapped row opens InformationDetailActivity with that article's id.
 */
package com.lanlador.find.info.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.knowledge.adapter.KnowledgeDetailAdapter;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 资讯Activity
 * 
 *
 */
public class InfoActivity extends BaseRefreshLoadActivity<InformationEntity> {
	
	@Override
	protected BaseDyeAdapter<InformationEntity> getAdapter() {
		return new KnowledgeDetailAdapter(context, list);
	}

	@Override
	protected void getData(int requestCode) {
		// Asks the snooker service for page pageNo, passing the fixed argument 6 and two empty
		// strings. The reply returns through callback under requestCode.
		SFactory.getSnookerService().getInformationList(callback,
				requestCode, 6, pageNo, "", "");
	}

	@Override
	protected ArrayList<InformationEntity> getList(int requestCode, String json) {
		// Only the list field of the Pagination wrapper is returned, so any other paging fields in
		// the reply are discarded here.
		return GsonUtil.from(json,
				new TypeToken<Pagination<InformationEntity>>() {
				}).list;
	}

	@Override
	protected void onPullItemClick(int position) {
		Intent mIntent = new Intent(context, InformationDetailActivity.class);
		// position indexes the same list the adapter draws from, so it maps directly to the tapped
		// article.
		mIntent.putExtra("InformationID", list.get(position).id);
		startActivity(mIntent);
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_info);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_no_right_btn_return_top;
	}
}
