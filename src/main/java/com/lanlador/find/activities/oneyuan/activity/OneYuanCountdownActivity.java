/*
 * Shows a countdown for one activity, driven by two server values: endSeconds, the seconds until
 * the activity ends, and activitySeconds, its length. initView reads activityId and requests
 * countDown with tag 1. success stores both values and starts a one-second Runnable posted on
 * activities_participant_time_linear. Each tick decrements endSeconds and reposts itself, then
 * does one of three things: shows the time until start, switches to the started state with a begin
 * button, or, from 0 down, restores the waiting view and requests the values again. onDestroy
 * removes the pending Runnable.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.oneyuan.entity.ActivityCountDownEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 倒计时
 */
@SuppressLint("HandlerLeak")
public class OneYuanCountdownActivity extends BaseActivity {

	private TextView activities_participant_time_range;
	private LinearLayout activities_participant_time_linear;
	private LinearLayout oneyuan_frame;
	private TextView activities_participant_time_hour;
	private TextView activities_participant_time_minute;
	private TextView activities_participant_time_second;
	private Button activities_participant_time_begin;
	
	private long endSeconds;//距离结束还有多少秒，用于判断活动进行中还是开始了
	private long activitySeconds;//活动时长（秒），用于计算距离开始的时间
	
	private String activityId;

	@Override
	public void success(int tag, String result) {
		switch (tag) {
		case 1:
			ActivityCountDownEntity entity = GsonUtil.from(result, ActivityCountDownEntity.class);
			// A value of "0" is skipped and no ticking starts. Long.parseLong throws
			// NumberFormatException if value or length is not a plain integer.
			if(entity != null && !"0".equals(entity.value) ){
				endSeconds = Long.parseLong(entity.value);
				activitySeconds = Long.parseLong(entity.length);
				// Removing first keeps a single Runnable chain. Otherwise each refetch after the
				// end would start another chain, and the countdown would drop more than one second
				// per second.
				activities_participant_time_linear.removeCallbacks(runnable);
				activities_participant_time_linear.postDelayed(runnable, 1000);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(activities_participant_time_linear != null){
			// Without this, the pending Runnable would keep firing, and keep requesting countDown,
			// after the screen is destroyed.
			activities_participant_time_linear.removeCallbacks(runnable);
		}
	}

	@Override
	public int getContentViewId() {
		return R.layout.oneyuan_countdown;
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.activities_participant_title);
	}
	
	@Override
	public void initView() {
		super.initView();
		activityId = getIntent().getStringExtra("activityId");
		// The countdown request is sent only for a non-empty activityId; without one, no tick ever
		// starts.
		if(!TextUtils.isEmpty(activityId)){
			SFactory.getOneYuanService().countDown(callback, 1,activityId);
		}
		
		boolean isFromPaySuccess = getIntent().getBooleanExtra("isFromPaySuccess",false);
		// This flag only reveals the pay-success button; nothing else here reads it.
		if(isFromPaySuccess){
			Button oneyuan_pay_success = (Button) findViewById(R.id.oneyuan_pay_success);
			oneyuan_pay_success.setVisibility(View.VISIBLE);
		}
		
		activities_participant_time_linear = (LinearLayout) findViewById(R.id.activities_participant_time_linear);
		activities_participant_time_range = (TextView) findViewById(R.id.activities_participant_time_range);
		oneyuan_frame = (LinearLayout) findViewById(R.id.oneyuan_frame);
		activities_participant_time_hour = (TextView) findViewById(R.id.activities_participant_time_hour);
		activities_participant_time_minute = (TextView) findViewById(R.id.activities_participant_time_minute);
		activities_participant_time_second = (TextView) findViewById(R.id.activities_participant_time_second);
		activities_participant_time_begin = (Button) findViewById(R.id.activities_participant_time_begin);
		// Opens the result screen for the same activityId. The tick makes this button visible in
		// the started state and hides it again after the end.
		activities_participant_time_begin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OneYuanCountdownActivity.this, OneYuanAttendResultActivity.class);
				intent.putExtra("activityId",activityId);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Posted through the view, so it runs on the main thread. It reposts before updating, so the
	 * chain continues whichever branch follows and stops only through removeCallbacks.
	 */
	Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			endSeconds--;
			activities_participant_time_linear.postDelayed(runnable, 1000);
			if(endSeconds > activitySeconds){//未开始
				// Seconds left until start. For example, endSeconds 7325 and activitySeconds 3600
				// give 3725, which shows as hour 01:, minute 3725 % 3600 / 60 = 02: and second
				// 3725 % 60 = 05.
				long betweenTime = endSeconds - activitySeconds;
				if(betweenTime >= 3600){
					long hours = betweenTime / 3600;
					String str = hours +":";
					if(hours < 10){
						str = "0" + str;
					}
					activities_participant_time_hour.setText(str);
				}else{
					// Under an hour the hour field is hidden. Only the ended branch makes it
					// visible again.
					activities_participant_time_hour.setVisibility(View.GONE);
				}
				if(betweenTime >= 60){
					long minutes = betweenTime % 3600 / 60;
					String str = minutes +":";
					if(minutes < 10){
						str = "0" + str;
					}
					activities_participant_time_minute.setText(str);
				}else{
					activities_participant_time_minute.setText("00:");
				}
				long seconds = betweenTime % 3600 %60;
				String str = "" +  seconds ;
				if(seconds < 10){
					str = "0" + str;
				}
				activities_participant_time_second.setText(str);
			}else{
				// In the started state, the second field shows the whole remaining endSeconds as
				// one number and the minute field is fixed at 00:.
				if(endSeconds > 0){//开始了，但未结束
					activities_participant_time_linear.setVisibility(View.GONE);
					activities_participant_time_begin.setVisibility(View.VISIBLE);
					activities_participant_time_hour.setVisibility(View.GONE);
					oneyuan_frame.setBackgroundResource(R.drawable.frame_large_orange);
					activities_participant_time_range.setText(ValuesUtil.getString(context, R.string.activities_participant_time_begin_text));
					activities_participant_time_minute.setText("00:");
					activities_participant_time_second.setText(endSeconds + "");
				}else{//结束了
					activities_participant_time_linear.setVisibility(View.VISIBLE);
					activities_participant_time_begin.setVisibility(View.GONE);
					activities_participant_time_hour.setVisibility(View.VISIBLE);
					oneyuan_frame.setBackgroundResource(R.drawable.frame_large_gray);
					activities_participant_time_range.setText(ValuesUtil.getString(context, R.string.activities_participant_time_range));
					SFactory.getOneYuanService().countDown(callback, 1,activityId);//重新获取倒计时
				}
			}
		}
	};

}
