/*
 * Shows the user's point total fetched from the account service and links to the point records and
 * the how-to-get-points page. initData requests the total with request code 1. success stores it
 * in minPointNum and shows it with a points suffix.
 */
package com.lanlador.my.main.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ValuesUtil;

public class MyPointsDetailActivity extends BaseActivity {

	@Bind(R.id.tv_point)
	TextView tv_point;

	@OnClick({R.id.Rela_pointRecord})
	void checkPointRecord() {
		Intent intent = new Intent();
		// Passes the last fetched total, or 0 before the request has succeeded, so the records
		// screen can show it without fetching it.
		intent.putExtra("pointNum", minPointNum);
		intent.setClass(context, MyPointsRecordsActivity.class);
		startActivity(intent);
	}

	@OnClick({R.id.Rela_howGetPoint})
	void checkPointRule() {
		ActivityUtil.startActivity(context, MyPointsDeclareActivity.class);
	}

	@Override
	public int getContentViewId() {
		return R.layout.mine_pointsinfo_layout;
	}

	private int minPointNum = 0;

	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		// Only request code 1 carries the point total; other codes are ignored.
		switch (requestCode) {
			case 1:
				minPointNum = new NewSingleIntegerResult(result).returnValue;
				tv_point.setText(minPointNum + "分");
				break;
			default:
				break;
		}
	}

	@Override
	public void initData() {
		super.initData();
		SFactory.getMyAccountService().getMyPoint(callback, 1);
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_my_points);
	}
}
