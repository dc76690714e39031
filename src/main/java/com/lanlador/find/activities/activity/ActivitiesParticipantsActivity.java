/*
 * Shows a paged list of the people taking part in one activity. getTitleStr reads the activity id
 * from the intent extra "id", and getData sends that id with the current page number to the
 * activity service. Because the id is set only in getTitleStr, it must run before getData. getList
 * parses each JSON response into a Pagination and returns its list.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.ActivitiesParticipantsAdapter;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class ActivitiesParticipantsActivity extends BaseRecyclerActivity<ActivityParticipatorEntity>{
	private String activityId;
	@Override
	public BaseRecyclerAdapter<ActivityParticipatorEntity> getAdapter() {
		return new ActivitiesParticipantsAdapter(context);
	}

	@Override
	public void getData(int requestCode) {
		// If this runs before getTitleStr has stored the id, activityId is still null when the
		// request is made.
		SFactory.getActivityService().getParticipants(callback, requestCode, activityId, pageNo);
	}

	@Override
	public ArrayList<ActivityParticipatorEntity> getList(int requestCode, String result) {
		// The TypeToken keeps the generic element type, so Gson builds ActivityParticipatorEntity
		// items rather than untyped maps.
		Pagination<ActivityParticipatorEntity> mPagination = GsonUtil.from(result, new TypeToken<Pagination<ActivityParticipatorEntity>>(){});
		return mPagination.list;
	}

	@Override
	public void onListItemClick(int position) {
		// A tap opens the participant's profile only for a logged-in user; otherwise it does
		// nothing.
		if(UserUtil.isLogin(context)){
			Intent intent = new Intent(context,HomeCharacterDataActivity.class);
			intent.putExtra("userId", getListItem(position).userId);
			intent.putExtra("userName", getListItem(position).nickname);
			context.startActivity(intent);
		}
	}

	@Override
	public int getEmptyTextId() {
		return R.string.activities_no_person;
	}

	@Override
	public String getTitleStr() {
		// The title hook also stores the activity id, and getData depends on that.
		activityId=getIntent().getStringExtra("id");
		return "Ta们参与了";
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_refresh_recyclerview_return_top_toolbar;
	}
 
}
