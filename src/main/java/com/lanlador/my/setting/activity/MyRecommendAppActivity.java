/*
 * Lists recommended apps page by page on top of BaseListViewActivity. getData requests a page from
 * the settings service, getList turns the reply into entries, and tapping a row opens that entry's
 * hrefUrl with an ACTION_VIEW intent.
 */
package com.lanlador.my.setting.activity;

import android.content.Intent;
import android.net.Uri;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseListViewActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.setting.adapter.RecommendAppAdapter;
import com.lanlador.my.setting.entity.RecommendAppEntity;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 类描述： 我的模块--应用推荐
 */
public class MyRecommendAppActivity extends BaseListViewActivity<RecommendAppEntity>{

	@Override
	protected BaseDyeAdapter<RecommendAppEntity> getAdapter() {
		return new RecommendAppAdapter(context,list);
	}

	@Override
	protected void getData(int pageNo) {
		SFactory.getMySettingService().getRecommendApps(callback,pageNo);
	}

	@Override
	protected ArrayList<RecommendAppEntity> getList(String response) {
		// This local list shadows the inherited one and holds only this page's parsed entries.
		ArrayList<RecommendAppEntity> list=new NewPageInfo<RecommendAppEntity>(response,RecommendAppEntity.class).list;
		ArrayList<RecommendAppEntity> tempList=new ArrayList<RecommendAppEntity>();
		for(RecommendAppEntity entity:list){
			// Entries without a link are dropped, so every entry returned from here carries an
			// hrefUrl for onListItemClick to open.
			if(NullUtil.isNotNull(entity.hrefUrl)){
				tempList.add(entity);
			}
		}
		return tempList;
	}
	
	@Override
	protected void onListItemClick(int position) {
		Uri uri = Uri.parse(list.get(position).hrefUrl);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context,R.string.title_app_recommend);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_listview_no_right_btn;
	}
	
}
