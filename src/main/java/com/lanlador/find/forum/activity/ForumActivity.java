/*
 * Shows a pull-to-refresh list of lecturers, leaving paging and the request lifecycle to
 * BaseRefreshLoadActivity and supplying the layout, adapter, request and parsing. getData asks the
 * forum service for a page of lecturers. When called with type 24 it also checks, as request 3,
 * whether the user is a lecturer. That result toggles the right button, which opens the publishing
 * screen, and tapping a row opens the lecturer's detail screen.
 */
package com.lanlador.find.forum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.forum.adapter.LecturerAdapter;
import com.lanlador.find.forum.entity.LecturerEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.activity.InfoPublishActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class ForumActivity extends BaseRefreshLoadActivity<LecturerEntity>{

	@Override
	public void success(int type, String result) {
		super.success(type, result);
		// Request 3 is the lecturer check sent by getData: success shows the right button and
		// failure hides it.
		switch (type) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			showRightBtn();
			break;
		}
	}

	@Override
	public void failure(int type, String result) {
		super.failure(type, result);
		switch (type) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			hideRightBtn();
			break;
		}
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.find_forum;
	}
	
	@Override
	protected BaseDyeAdapter<LecturerEntity> getAdapter() {
		return new LecturerAdapter(context, list);
	}

	@Override
	protected void getData(int type) {
		if(type == 24){
			SFactory.getForumService().isLecturer(callback, 3);
		}
		SFactory.getForumService().getLecturerList(callback, type, pageNo);
	}

	@Override
	protected ArrayList<LecturerEntity> getList(int type, String result) {
		// Parsing keeps only the page's list field, dropping the rest of the Pagination wrapper.
		return GsonUtil.from(result, new TypeToken<Pagination<LecturerEntity>>() {}).list;
	}

	@Override
	protected void onPullItemClick(int position) {
		Bundle bundle = new Bundle();
		// Each value is concatenated with an empty string, so a null field arrives as the text
		// "null" rather than as a missing extra.
		bundle.putString("userId", list.get(position).userId + "");
		bundle.putString("userName", list.get(position).nickname + "");
		bundle.putString("userHead", list.get(position).icon + "");
		bundle.putString("userBrief", list.get(position).brief + "");
		ActivityUtil.startActivity(context, LecturerDetailActivity.class, bundle);
	}

	@Override
	public void rightBtnOnclick(View view) {
		super.rightBtnOnclick(view);
		Intent intent = new Intent(this, InfoPublishActivity.class);
		intent.putExtra("infoType", 7);
		startActivity(intent);
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_forum);
	}
	

}
