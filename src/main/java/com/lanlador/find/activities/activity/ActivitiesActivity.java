/*
 * Shows the paged activity list inside a pull-to-refresh base screen and opens a type-specific
 * screen when an item is tapped. getData requests page pageNo from the activities service with the
 * inherited callback, getList turns the reply JSON into entities, and getAdapter binds the
 * inherited list that onPullItemClick later indexes.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.ActivityiesAdapter;
import com.lanlador.find.activities.entity.ActivityEntity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanDetailAcitvity;
import com.lanlador.find.activities.threerites.activity.ThreeRitesActivity;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/***
 * 发现-活动广场
 */
public class ActivitiesActivity extends BaseRefreshLoadActivity<ActivityEntity> {

	@Override
	protected BaseDyeAdapter<ActivityEntity> getAdapter() {
		return new ActivityiesAdapter(context, list);
	}

	@Override
	protected void getData(int reqCode) {
		SFactory.getActivitiesService().getAllActivities(callback, reqCode,pageNo);
	}

	@Override
	protected ArrayList<ActivityEntity> getList(int what, String resultJson) {
		return new NewPageInfo<ActivityEntity>(resultJson,ActivityEntity.class).list;
	}

	@Override
	protected void onPullItemClick(int position) {
		Intent mIntent = new Intent();
		// The tapped position indexes the same list the adapter was built on.
		ActivityEntity movementInf = list.get(position);
		if (!TextUtils.isEmpty(String.valueOf(movementInf.type))) {
			switch (movementInf.type) {
			// Types 2 and 6 open their list screens without passing the activity id.
			case 2:
				ActivityUtil.startActivity(context, SpokensActivity.class);
				break;
			case 6:
				ActivityUtil.startActivity(context, InterviewsActivity.class);
				break;
			case 7:
				// The id is sent as a String under the activityId key.
				mIntent.putExtra("activityId", "" + movementInf.id);
				mIntent.setClass(this, OneYuanDetailAcitvity.class);
				startActivity(mIntent);
				break;
			case 8:
				mIntent.putExtra("activityId", "" + movementInf.id);
				mIntent.setClass(this, ThreeRitesActivity.class);
				startActivity(mIntent);
				break;

			// Type 9 items open nothing.
			case 9:
				break;
			// Any other type falls here: for example, an item of type 3 with id 42 opens
			// RecommendLotteryAcitvity with activityId "42".
			default:
				mIntent.putExtra("activityId", "" + movementInf.id);
				mIntent.setClass(this, RecommendLotteryAcitvity.class);
				startActivity(mIntent);
				break;
			}
		}else{

			mIntent.putExtra("activityId", movementInf.id);
			mIntent.setClass(this, RecommendLotteryAcitvity.class);
			startActivity(mIntent);
		}
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.find_activity);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_no_right_btn;
	}
}
