/*
 * Shows the knowledge categories. initData requests all of them once with request code 1. success
 * parses the reply as a list of KnowledgeCategoryEntity and sets a new KnowLedgeAdapter on the
 * bound ListView, and failure shows a toast.
 */
package com.lanlador.find.knowledge.activity;

import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.knowledge.adapter.KnowLedgeAdapter;
import com.lanlador.find.knowledge.entitiy.KnowledgeCategoryEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class KnowledgeActivity extends BaseActivity {

	@Bind(R.id.listview)
	ListView listView;

	@Override
	public void success(int requestCode, String responseJson) {
		super.success(requestCode, responseJson);
		// Every successful reply is parsed as a category list without checking requestCode, since
		// request 1 is the only one this class sends.
		final ArrayList<KnowledgeCategoryEntity> categoryEntity = GsonUtil.from(responseJson, new TypeToken<ArrayList<KnowledgeCategoryEntity>>() {
		});
		listView.setAdapter(new KnowLedgeAdapter(context, categoryEntity));
	}

	@Override
	public void failure(int requestCode, String failureJson) {
		super.failure(requestCode, failureJson);
		// Any failure just shows a generic request-failure toast, and the list stays without an
		// adapter.
		SToast.requestFailure(context);
	}

	@Override
	public void initData() {
		super.initData();
		// A single request fetches all categories at once, with no paging.
		SFactory.getKnowledgeService().getAllKnowledge(callback, 1);
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_knowledge);
	}

	@Override
	public int getContentViewId() {
		return R.layout.find_knowledge;
	}

}
