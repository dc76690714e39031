/*
 * Lists the knowledge articles of one category through the paging hooks of
 * BaseRefreshLoadActivity, using the category id from the launching Intent. Rows are drawn by
 * KnowledgeDetailAdapter, and each reply is parsed from a Pagination wrapper. Tapping a row shows
 * KnowledgeDetailContentFragment with that article's id instead of starting another activity.
 */
package com.lanlador.find.knowledge.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.knowledge.adapter.KnowledgeDetailAdapter;
import com.lanlador.find.knowledge.fragment.KnowledgeDetailContentFragment;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;

import java.util.ArrayList;

/**
 * 知识Detail Activity
 * 
 *
 */
public class KnowledgeDetailActivity extends BaseRefreshLoadActivity<InformationEntity> {
	/**
	 * Read in initView from the "knowledgeCategoryId" extra and sent with every page request in
	 * getData. It is null if the extra is absent.
	 */
	private String knowledgeCategoryId;

	@Override
	protected BaseDyeAdapter<InformationEntity> getAdapter() {
		return new KnowledgeDetailAdapter(context, list);
	}

	@Override
	protected void getData(int requestCode) {
		// Sends the category id along with pageNo, so each page holds only that category's
		// articles.
		SFactory.getKnowledgeService().getKnowledgeDetailList(callback, requestCode, pageNo, knowledgeCategoryId);
	}

	@Override
	protected ArrayList<InformationEntity> getList(int requestCode, String json) {
		return GsonUtil.from(json, new TypeToken<Pagination<InformationEntity>>() {
		}).list;
	}

	@Override
	protected void onPullItemClick(int position) {
		Bundle bundle=new Bundle();
		// Concatenating with "" turns the id into a String, so the fragment reads it with
		// getString.
		bundle.putString("knowledgeId", ""+list.get(position).id);
		KnowledgeDetailContentFragment knowledgeDetailContentFragment=new KnowledgeDetailContentFragment();
		knowledgeDetailContentFragment.setArguments(bundle);
		// FragmentUtil.show receives a fresh fragment on every tap, each carrying only the tapped
		// row's id.
		FragmentUtil.show(context,knowledgeDetailContentFragment);
	}

	@Override
	public void initView() {
		super.initView();
		knowledgeCategoryId = getIntent().getStringExtra("knowledgeCategoryId");
	}

	@Override
	protected String getTitleName() {
		// Falls back to the fixed title 台球知识 when the "knowledgeName" extra is absent or empty.
		return TextUtils.isEmpty(getIntent().getStringExtra("knowledgeName")) ? "台球知识" : getIntent().getStringExtra("knowledgeName");
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_no_right_btn_return_top;
	}

}
