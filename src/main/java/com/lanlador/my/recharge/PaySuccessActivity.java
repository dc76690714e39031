/*
 * Shows the result of a finished recharge or purchase. initData reads the intent extras
 * tradingTypeCode, tradingMoney and productName and passes them to initViewData, which relabels
 * the buttons and builds the message. Both buttons only finish the activity.
 */
package com.lanlador.my.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

	@Bind(R.id.tv_tradingType) TextView tv_tradingType;
	@Bind(R.id.tv_productName) TextView tv_productName;
	@Bind(R.id.line_gray) View linear_line;
	@Bind(R.id.btn_lookOrder) Button btn_lookOrder;
	@Bind(R.id.btn_goOnBuy) Button btn_goOnBuy;
	int tradingTypeCode = -1;
	double tradingMoney = 0;
	String productName = "";

	@OnClick({R.id.btn_lookOrder,R.id.btn_goOnBuy})
	void onClick() {
		finish();
	}

	@Override
	public String getTitleName() {
		return "提示";
	}

	@Override
	public int getContentViewId() {
		return R.layout.trading_success_layout;
	}

	@Override
	public void initData() {
		super.initData();
		// A missing type code falls back to 0, the recharge layout, and a missing amount falls
		// back to 0.
		tradingTypeCode = getIntent().getIntExtra("tradingTypeCode",0);
		tradingMoney = getIntent().getDoubleExtra("tradingMoney",0);
		productName = getIntent().getStringExtra("productName");
		initViewData();
	}

	private void initViewData() {
		// Code 0 hides the product name and its divider. Codes 21, 22 and 23 only relabel the
		// first button, and other codes keep the layout's text.
		switch (tradingTypeCode) {
			case 0:
				// 账户充值
				btn_lookOrder.setText("查看我的账户");
				btn_goOnBuy.setText("继续充值");
				linear_line.setVisibility(View.GONE);
				tv_productName.setVisibility(View.GONE);
				break;
			case 21: //优惠券
				btn_lookOrder.setText("查看我的优惠券");
				break;
			case 22: //会员卡
				btn_lookOrder.setText("查看我的会员卡");
				break;
			case 23: //畅打卡
				btn_lookOrder.setText("查看我的畅打卡");
				break;
			default:
				break;
		}
		String tradingTypeName = "";
		if(tradingTypeCode == 0){
			tradingTypeName = "充值成功，获得了" + getPoint() + "积分";
		}else {
			tradingTypeName = "购买成功，获得了" + getPoint() + "积分";
		}
		tv_tradingType.setText(tradingTypeName);
		tv_productName.setText("商品名称：" + productName);
	}

	/** 成交金额兑换积分 */
	private int getPoint(){
		// Points are the amount truncated toward zero, e.g. 99.9 gives 99 points.
		return (int)tradingMoney;
	}
}
