/*
 * Shows the outcome of a coupon draw for one activity. initData reads activityId from the
 * launching intent, shows progress and sends an extractCoupon request tagged 1. Tag 1 is handled
 * in both success and failure, which set the win or no-win views, the check button label and
 * isExtractSuccess. That flag then decides where the check button leads and what the back key does
 * first.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubWideCityListActivity;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

/**
 * 抽奖结果
 */
public class OneYuanAttendResultActivity extends BaseActivity {
	
	@Bind(R.id.oneyuan_rush_success)
	LinearLayout activities_participant_rush_success;//抽中红包
	@Bind(R.id.activities_participant_rush_success_img)
	ImageView activities_participant_rush_success_img;
	@Bind(R.id.activities_participant_rush_failure_img)
	ImageView activities_participant_rush_failure_img;//未抽中红包
	@Bind(R.id.activities_participant_hint_text)
	TextView activities_participant_hint_text;//提示文字
	@Bind(R.id.activities_participant_check)
	Button activities_participant_check;//查看优惠券或商家
	
	/**
	 * Read from the intent in initData and forwarded to the club list after a win.
	 */
	private String activityId;
	/**
	 * Becomes true only when a tag-1 reply has status 1. checkCouponClub and onKeyDown both branch
	 * on it.
	 */
	private boolean isExtractSuccess;

	@Override
	public void success(int tag,String results){
		super.success(tag,results);
		switch (tag) {
		case 1:
			// Only status and message are read from the parsed SingleResult<String>. Status 1
			// counts as a win; any other status takes the no-win path.
			SingleResult<String> result = GsonUtil.from(results, new TypeToken<SingleResult<String>>(){});
			if(result.status == 1) {
				activities_participant_rush_success.setVisibility(View.VISIBLE);//抽中红包
				activities_participant_rush_failure_img.setVisibility(View.GONE);
				activities_participant_check.setVisibility(View.VISIBLE);
				activities_participant_hint_text.setText(ValuesUtil.getString(context, R.string.activities_participant_rush_success_hint));
				activities_participant_check.setText(ValuesUtil.getString(context, R.string.activities_participant_check_club));
				isExtractSuccess = true;
			}else{
				activities_participant_rush_success.setVisibility(View.GONE);
				activities_participant_rush_failure_img.setVisibility(View.VISIBLE);
				activities_participant_check.setVisibility(View.VISIBLE);
				activities_participant_hint_text.setText(ValuesUtil.getString(context, R.string.activities_participant_rush_failure_hint));
				activities_participant_check.setText(ValuesUtil.getString(context, R.string.activities_participant_check_coupon));
				SToast.showShort(this, result.message);
				isExtractSuccess = false;
			}
			break;
		}
	}
	
	@Override
	public void failure(int tag, String msg) {
		super.failure(tag, msg);
		switch (tag) {
		case 1:
			// A failed request ends in the same no-win state as a status other than 1. The toast
			// text is the message parsed from msg.
			RequestFailure failure = GsonUtil.from(msg, RequestFailure.class);
			activities_participant_rush_success.setVisibility(View.GONE);//未抽中红包
			activities_participant_rush_failure_img.setVisibility(View.VISIBLE);
			activities_participant_check.setVisibility(View.VISIBLE);
			activities_participant_hint_text.setText(ValuesUtil.getString(context, R.string.activities_participant_rush_failure_hint));
			activities_participant_check.setText(ValuesUtil.getString(context, R.string.activities_participant_check_coupon));
			SToast.showShort(this,failure.message);
			isExtractSuccess = false;
			break;
		}
	}
	

	@Override
	public int getContentViewId() {
		return R.layout.oneyuan_attend_result;
	}

	@Override
	public void initData() {
		super.initData();

		showProgress();
		activityId = getIntent().getStringExtra("activityId");
		// Tag 1 sends the reply to the case 1 branches of success and failure. If the intent
		// lacked the activityId extra, activityId is null here.
		SFactory.getOneYuanService().extractCoupon(callback, 1,activityId);//提取优惠券code
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_oneyuan_result);
	}
	
	@OnClick(R.id.activities_participant_check)
	void checkCouponClub() {
		// After a win, the club list for this activity is opened and then popUntilActivity is
		// called with OneYuanDetailAcitvity. After a no-win result, ClubWideCityListActivity is
		// opened and nothing is popped.
		if(isExtractSuccess){//查看场馆
			Intent intent = new Intent(this,OneYuanWideCityClubListActivity.class);
			intent.putExtra("activityId", activityId);
			startActivity(intent);
			popUntilActivity(OneYuanDetailAcitvity.class);
		}else{//查看优惠券
			ActivityUtil.startActivity(this, ClubWideCityListActivity.class);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In every case the key still goes on to the default onKeyDown. popUntilActivity runs
		// first only while isExtractSuccess is false.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if(!isExtractSuccess){//抽奖失败可点击返回按钮
				popUntilActivity(OneYuanDetailAcitvity.class);
			}
        }
		return super.onKeyDown(keyCode, event); 
	}

}
