/*
 * Loads one balance entry by the "orderId" extra and fills the detail screen from the response.
 * initData sends the request with request code 1 through the shared callback. success parses the
 * returnValue as a UserAccountDetailDtVo and writes its fields into the bound TextViews.
 */
package com.lanlador.my.main.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.consume.UserAccountDetailDtVo;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.util.NullUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

public class MyBalanceeExpensesDetailActivity extends BaseActivity {
	@Bind(R.id.tv_order_no)
	TextView tv_order_no;
	@Bind(R.id.tv_order_type)
	TextView tv_order_type;
	@Bind(R.id.tv_order_income_money)
	TextView tv_order_income_money;
	@Bind(R.id.tv_pay_type)
	TextView tv_pay_type;
	@Bind(R.id.tv_order_time)
	TextView tv_order_time;
	@Bind(R.id.tv_order_money)
	TextView tv_order_money;
	@Bind(R.id.tv_order_info)
	TextView tv_order_info;
	@Bind(R.id.tv_incomeType)
	TextView tv_incomeType;

	/**
	 * Every request code is handled the same way, since this screen makes only one request.
	 */
	@Override
	public void success(int requestCode, String result) {
		super.success(requestCode, result);
		UserAccountDetailDtVo userAccountDetailDtVo = new NewSingleResult<UserAccountDetailDtVo>(result,UserAccountDetailDtVo.class).returnValue;

		// When tradeNo is absent, the order number keeps its layout text.
		if(NullUtil.isNotNull(userAccountDetailDtVo.tradeNo)){
			tv_order_no.setText(""+userAccountDetailDtVo.tradeNo);
		}
		tv_order_type.setText(userAccountDetailDtVo.changeTypeText);
		// pmType "IN" labels the amount as income in one color; any other value is shown as an
		// expense in another color. Both branches format money the same way.
		if (userAccountDetailDtVo.pmType.equals("IN")){
			tv_incomeType.setText("收入：");
			tv_order_income_money.setText(StringUtil.formatPriceStr(userAccountDetailDtVo.money));
			tv_order_income_money.setTextColor(0xFF28FF6F);
		}else {
			tv_incomeType.setText("支出：");
			tv_order_income_money.setText(StringUtil.formatPriceStr(userAccountDetailDtVo.money));
			tv_order_income_money.setTextColor(0xFFFF3F3F);
		}


		tv_order_type.setText(userAccountDetailDtVo.changeTypeText);
		// The pay type shows changeTypeText, the same text as the order type.
		tv_pay_type.setText(userAccountDetailDtVo.changeTypeText);
		tv_order_time.setText(userAccountDetailDtVo.create_date);
		tv_order_money.setText(StringUtil.formatPriceStr(userAccountDetailDtVo.balance));
		// TextUtils.isEmpty covers both null and "", so a missing reason shows the fixed
		// placeholder.
		if(TextUtils.isEmpty(userAccountDetailDtVo.reason))
			tv_order_info.setText("无");
		else
			tv_order_info.setText(userAccountDetailDtVo.reason);

	}

	@Override
	public void initData() {
		// Request code 1 is passed as the index, and the orderId extra is sent to the service as
		// it is.
		SFactory.getMyAccountService().getMyIncomeDetail(callback,1,getIntent().getStringExtra("orderId"));
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_my_income_detail);
	}

	@Override
	public int getContentViewId() {
		return R.layout.mine_payments_details;
	}
}
