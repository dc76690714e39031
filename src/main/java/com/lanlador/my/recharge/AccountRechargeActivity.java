/*
 * Lets a logged-in user top up their account. initData requests the balance. The recharge button
 * checks the amount and a bound mobile, then asks the pay service for an order. Replies come back
 * in success, chosen by request id: 1 starts Alipay with the returned order number, 3 starts
 * WeChat pay with the prepay data, and 4 shows the balance. checkInput sets rechargeMoney, which
 * the Alipay order and the success screen read later.
 */
package com.lanlador.my.recharge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.personal.activity.BindingMobileActivity;
import com.lanlador.publics.pay.business.AliPay;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.ali.AliPayResp;
import com.lanlador.publics.pay.entity.wx.PrePayResp;
import com.lanlador.publics.resultjson.NewSingleDoubleResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.view.linearlayout.SelectPayItemView;

/**
 * 账户充值
 */
public class AccountRechargeActivity extends BaseActivity implements PayCallback{

	/** 充值的金额 */
	private double rechargeMoney = 0;
	/** 充值对象 */
	private AliPayResp payResp = new AliPayResp();
	/**
	 * Shows the masked mobile once one is bound, otherwise a clickable prompt that opens
	 * BindingMobileActivity.
	 */
	@Bind(R.id.phone_tip) TextView phone_tip;
	/** 充值输入 */
	@Bind(R.id.recharge_edit_input) EditText recharge_edit_input;
	/** 账户余额 */
	@Bind(R.id.recharge_user_balance) TextView recharge_user_balance;
	/** 支付选择 */
	@Bind(R.id.pay_item) SelectPayItemView selectPayItemView;

	@OnClick({R.id.phone_tip,R.id.recharge_btn})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.phone_tip://绑定手机号
				Intent mIntent = new Intent();
				mIntent.putExtra("isBinding",true);
				mIntent.setClass(context,BindingMobileActivity.class);
				startActivity(mIntent);
				break;
			case R.id.recharge_btn://充值
				if(UserUtil.isLogin(context) && checkInput()){
					KeyBoardUtil.closeKeybord(recharge_edit_input,context);
					if(TextUtils.isEmpty(UserUtil.getUser().mobile)){
						showAlertDialog("请绑定手机号");
						return;
					}
					// Selected pay item becomes a code: Alipay 1, UnionPay 2, WeChat 3, and 0 when
					// none of these ids matches.
					int payType = 0;
					int selectPayItem = selectPayItemView.getSelectItem();
					if (selectPayItem == R.id.alipay) {// 支付宝支付
						payType = 1;
					} else if (selectPayItem == R.id.unomppay) {// 银联支付
						payType = 2;
					} else if (selectPayItem == R.id.weixinpay) {// 微信支付
						payType = 3;
					}
					showProgress();
					// payType is passed as both the request id and the pay type, so the reply
					// reaches success under the same number. The amount is sent as a Double
					// string, e.g. 50 becomes "50.0".
					SFactory.getPayService().getRechargeOrderNo(callback, payType, payType, rechargeMoney + "", "账户充值");
				}
				break;
			default:break;
		}
	}

	/**
	 * Returns true only for a parsed amount of at least 50; empty, unparsable or smaller input
	 * shows a toast. rechargeMoney keeps the parsed value even when it is rejected, e.g. "49.9"
	 * stores 49.9 and fails, while "50" passes.
	 */
	private boolean checkInput(){
		String strRechareMoney = recharge_edit_input.getText().toString();
		boolean isCheckSuccess = false;
		if(TextUtils.isEmpty(strRechareMoney)){
			SToast.showShort(context,"充值金额不可为空！");
		}else{
			try {
				rechargeMoney = Double.parseDouble(strRechareMoney);
			} catch (NumberFormatException e) {
				SToast.showShort(context,"充值金额格式不正确！");
				return false;
			}
			if(rechargeMoney < 50){
				SToast.showShort(context,"充值金额不能少于50！");
			}else{
				isCheckSuccess = true;
			}
		}
		return isCheckSuccess;
	}

	@Override
	public String getTitleName() {
		return "充值详情";
	}

	@Override
	public int getContentViewId() {
		return R.layout.recharge_layout;
	}

	@Override
	public void success(int id, String resultJson) {
		super.success(id, resultJson);
		switch (id) {
		case 1:
			// 获取订单号后发起支付宝充值
			NewSingleResult<String> zfbOrderResult = new NewSingleResult<String>(resultJson, String.class);
			String orderNO = zfbOrderResult.returnValue;
			if (NullUtil.isNotNull(orderNO)) {
				payResp.orderNo = orderNO;
				payResp.subject = "账户充值";
				payResp.body = "支付宝充值";
				payResp.total_fee = rechargeMoney + "";
				AliPay.getInstance(this, this).toRecharge(payResp);
			} else {
				SToast.showShort(context, "获取订单失败");
			}
			break;

		case 3:// 获取预支付信息后发起微信支付
			// The prepay data is JSON nested under returnValue, so it is pulled out as a string
			// and parsed a second time.
			String returnValue = GsonUtil.getString(resultJson, "returnValue");
			PrePayResp prePayResp = GsonUtil.from(returnValue, PrePayResp.class);
			WeiXinPay.getInstance(this, this).pay(prePayResp);
			break;
		case 4:// 获取余额
			// Replaces the zero placeholder set in initView.
			recharge_user_balance.setText(StringUtil.formatPriceStr(new NewSingleDoubleResult(resultJson).returnValue));
		default:
			break;

		}
	}

	@Override
	public void initView() {
		setTitleText(getTitleName());
		//检测是否绑定手机号
		if(!TextUtils.isEmpty(UserUtil.getUser().mobile)){
			phone_tip.setEnabled(false);
			phone_tip.setText(StringUtil.hidPhone(UserUtil.getUser().mobile));
		}
		recharge_user_balance.setText(StringUtil.formatPriceStr(0));
	}

	@Override
	public void initData() {
		super.initData();
		showProgress();
		SFactory.getMyAccountService().getMyAccountBalance(callback, 4);
	}

	@Override
	public void onPaySuccess() {
		Intent in = new Intent();
		in.putExtra("tradingTypeCode",0);
		in.putExtra("tradingMoney",rechargeMoney);
		in.putExtra("productName","");
		in.setClass(context,PaySuccessActivity.class);
		startActivity(in);
	}

	/**
	 * 绑定提示
	 * @param strTitle
	 */
	private void showAlertDialog(String strTitle) {
		// The dialog cannot be dismissed from outside. Confirm opens BindingMobileActivity in
		// binding mode, and cancel only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(strTitle).setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Intent mIntent = new Intent();
				mIntent.putExtra("isBinding",true);
				mIntent.setClass(context,BindingMobileActivity.class);
				startActivity(mIntent);
			}
		}).setNegativeButton("取消",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
