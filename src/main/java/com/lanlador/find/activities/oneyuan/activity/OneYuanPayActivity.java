/*
 * Runs the payment screen for a one-unit purchase whose order number comes in by intent. initData
 * asks for the account balance. Its reply (type 5) ticks the balance checkbox when positive, and
 * the checkbox listener then shows the amount due and resets the channel choice. pay sends the
 * channel code and a balance flag for the order, and success dispatches replies by code. A
 * balance-only payment goes straight to the countdown screen, while channel replies start the
 * Alipay, UnionPay or WeChat wrapper, whose onPaySuccess callback leads to the same screen.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.pay.business.AliPay;
import com.lanlador.publics.pay.business.UnionPay;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.ali.AliPayResp;
import com.lanlador.publics.pay.entity.union.UpopPayResp;
import com.lanlador.publics.pay.entity.wx.PrePayResp;
import com.lanlador.publics.resultjson.NewSingleDoubleResult;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.SelectPayItemView;

/**
*  @describe：一元夺宝支付页面
*/
@SuppressWarnings("deprecation")
public class OneYuanPayActivity extends BaseActivity implements PayCallback {

	@Bind(R.id.user_phone) TextView userPhone;
	@Bind(R.id.oneyuan_balance) TextView oneyuan_balance;
	@Bind(R.id.oneyuan_is_use_balance) CheckBox oneyuan_is_use_balance;
	@Bind(R.id.oneyuan_money_needpay) TextView oneyuan_money_needpay;//总计
	@Bind(R.id.oneyuan_pay_item) SelectPayItemView selectPayItemView;
	private String orderNo;
	private double balance=0d;
	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.oneyuan_pay_title);
	}

	@Override
	public int getContentViewId() {
		return R.layout.oneyuan_pay;
	}
	@Override
	public void success(int type, String json) {
		// Type codes: 0 paid by balance, 1 Alipay, 2 UnionPay, 3 WeChat, 5 balance lookup from initData.
		switch (type) {
		case 0:// 余额支付
			disposeTradingSuccess();
			break;
		case 1:// 支付宝参数返回
			// The reply body is not read for Alipay; the order is built from the stored orderNo
			// and the local amount, e.g. a checked balance of 0.4 gives total_fee from 1-0.4 =
			// 0.6.
			AliPayResp orderInfo=new AliPayResp();
				orderInfo.subject=ValuesUtil.getString(context, R.string.activities_participant_title);
				orderInfo.body="支付宝购买";
				orderInfo.orderNo=orderNo;
				// The one-unit price, less a checked balance (below 1 here), as the checkbox
				// listener shows it.
				orderInfo.total_fee=StringUtil.keepTwoDecimal(balance>0&&oneyuan_is_use_balance.isChecked()?1-balance:1);
				AliPay.getInstance(OneYuanPayActivity.this,
						OneYuanPayActivity.this).payForActivities(orderInfo);
			break;
		case 2:// 银联
			// For UnionPay and WeChat, the reply's value object is handed unchanged to the
			// matching pay wrapper, which reports back through this activity's PayCallback
			// methods.
			SingleResult<UpopPayResp> upopSingleResult = GsonUtil.from(json,
					new TypeToken<SingleResult<UpopPayResp>>() {
					});
				UpopPayResp upopPayResp = upopSingleResult.value;
				UnionPay.getInstance(OneYuanPayActivity.this,
						OneYuanPayActivity.this).payForActivities(upopPayResp);
			break;
		case 3:// 微信
			SingleResult<PrePayResp> wxPingleResult = GsonUtil.from(json,
					new TypeToken<SingleResult<PrePayResp>>() {
					});
				PrePayResp prePayResp = wxPingleResult.value;
				WeiXinPay.getInstance(OneYuanPayActivity.this,OneYuanPayActivity.this).pay(prePayResp);
			break;
		case 5:// 余额
			// Checking the box on a positive balance fires the listener set in initView, which
			// writes the amount due; a zero balance leaves the box alone, so the full price 1 is
			// written here directly.
			balance=new NewSingleDoubleResult(json).returnValue;
			if(balance>0){
				oneyuan_is_use_balance.setChecked(true);
			}else{
				oneyuan_money_needpay.setText(StringUtil.formatPriceStr(1));
			}
			oneyuan_balance.setText(StringUtil.formatPriceStr(balance));
			break;
		}
	}
	@Override
	public void failure(int type, String json) {
		// Only the channel codes 1 to 3 add a toast with the server's message; codes 0 and 5 get
		// just the base handling.
		super.failure(type,json);
		switch (type) {
		case 1:// 支付宝参数
		case 2:// 银联
		case 3:// 微信
			RequestFailure result=GsonUtil.from(json, RequestFailure.class);
			SToast.showShort(OneYuanPayActivity.this, result.message);
			break;
		}
	}
	/**
	 * 支付成功后的处理：跳转到倒计时页面
	 */
	private void disposeTradingSuccess() {
		// The activityId from the incoming intent is forwarded, and finish removes this screen so
		// going back does not return to a paid order.
		Intent in=new Intent();
		in.putExtra("isFromPaySuccess", true);
		in.putExtra("activityId", getIntent().getStringExtra("activityId"));
		in.setClass(context,OneYuanCountdownActivity.class);
		startActivity(in);
		finish();
	}
	@OnClick(R.id.oneyuan_submit) void pay(){
		// Nothing is sent unless the user has a bound phone. Example: a balance of 2, checked,
		// sends payType 0 with isUserAccount 1, and the reply goes to case 0. A balance of 0.3,
		// checked, with WeChat selected sends payType 3 with isUserAccount 1.
		if (UserUtil.isBindPhone(context)) {
			showProgress();
			int payType = 0,isUserAccount=0;
			// Balance covers the whole price only when at least 1: payType stays 0 and
			// isUserAccount is 1. Otherwise payType follows the selected channel, and stays 0 if
			// no channel is selected; a smaller balance, when checked, is still used
			// (isUserAccount 1) and the channel pays the rest.
			if(balance>=1&&oneyuan_is_use_balance.isChecked()){
				isUserAccount=1;
			}else{
				isUserAccount=balance>0&&oneyuan_is_use_balance.isChecked()?1:0;
				if (selectPayItemView.getSelectItem() == R.id.alipay) {
					payType = 1;
				} else if (selectPayItemView.getSelectItem() == R.id.unomppay) {
					payType = 2;
				} else if (selectPayItemView.getSelectItem() == R.id.weixinpay) {
					payType = 3;
				}
			}
			// payType's values 0 to 3 are the same codes that success and failure switch on.
			SFactory.getOneYuanService().payOneYuanOrder(callback, payType,
					orderNo, payType,isUserAccount);
		}
	}
	@Override
	public void initView() {
		orderNo=getIntent().getStringExtra("orderNo");
		String mPhone = UserUtil.getUser().mobile;
		if (!TextUtils.isEmpty(mPhone)) {
			userPhone.setText(StringUtil.hidPhone(mPhone));
		}
		oneyuan_is_use_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Example: a balance of 0.25, checked, keeps a channel choice possible and shows
				// 0.75 due. A balance of 1 or more clears every channel and shows 0.
				if(isChecked){
					if(balance>=1){
						selectPayItemView.setAllCheckFalse();
						oneyuan_money_needpay.setText(StringUtil.formatPriceStr(0));
					}else{
						selectPayItemView.setdefaultCheckFalse();
						oneyuan_money_needpay.setText(StringUtil.formatPriceStr(1-balance));
					}
				}else{
					selectPayItemView.setdefaultCheckFalse();
					oneyuan_money_needpay.setText(StringUtil.formatPriceStr(1));
				}
				
			}
		});
	}
	@Override
	public void initData() {
		// Request code 5 routes the balance reply to case 5 of success.
		SFactory.getMyAccountService().getMyAccountBalance(callback, 5);
	}

	@Override
	public void onPaySuccess() {
		disposeTradingSuccess();
	}

}
