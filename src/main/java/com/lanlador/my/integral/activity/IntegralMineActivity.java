/*
 * Shows the user's points total and links to exchange records, points records, a help web page and
 * the points store. The total is first shown from the "myIntegral" extra; onResume then asks for
 * it again each time the screen comes back, under request code 1, and success stores it in
 * minPointNum and displays it.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.util.ActivityUtil;

/**
 * 我的积分页面
 */
public class IntegralMineActivity extends BaseActivity{
	/**
	 * Latest total from the server; 0 until the first response arrives.
	 */
	private int 				minPointNum;
	@BindView(R.id.tv_point)	TextView 	tv_point;


	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		String myIntegral = intent.getStringExtra("myIntegral");
		tv_point.setText(myIntegral);
	}

	@Override
	public String getTitleStr() {
		return getString(R.string.title_my_points);
	}

	@Override
	public int getContentViewId() {
		return R.layout.mine_pointsinfo_layout;
	}

	@OnClick({R.id.rl_exchange_record,R.id.Rela_pointRecord,R.id.howGetPoint,R.id.btn_integral_exchange_gift})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_exchange_record://兑换记录
			ActivityUtil.startActivity(context, IntegralExchangeRecordActivity.class);
			break;
		case R.id.Rela_pointRecord://积分记录
			ActivityUtil.startActivity(context, IntegralRecordsActivity.class);
			break;
		case R.id.howGetPoint://如何获取积分？
			ActivityUtil.startWebActivity(context,DeclareUrl.HOW_TO_GET_POINT,getString(R.string.how_to_get_integral));
			break;
		case R.id.btn_integral_exchange_gift://有积分，去兑换
			// The store list gets minPointNum as the "myIntegral" string, so before the first
			// response it receives "0".
			ActivityUtil.startActivity(context,IntegralStoreListActivity.class,"myIntegral",String.valueOf(minPointNum));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		SFactory.getMyAccountService().getMyIntegral(callback, 1);
	}

	@Override
	public void success(int what, String json) {
		super.success(what, json);
		switch(what) {
			case 1://查询积分
				// The total is read from the value field of a SingleIntResult.
				minPointNum = (GsonUtil.from(json,  SingleIntResult.class)).value;
				tv_point.setText(String.valueOf(minPointNum));
				break;
		}
	}

}
