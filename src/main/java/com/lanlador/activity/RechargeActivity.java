/*
 * Recharge screen that collects an amount and a payment method and starts payment. onCreate builds
 * the views, a popup list of preset amounts and a PayHelper whose callback is a PayCallback, and
 * gives one shared PayTypeClickListener to all four payment-method rows. checkAmount validates
 * input; startAlipayPay then shows a progress dialog, builds payParams and runs AlipayPayThread,
 * while openWebPay opens a web payment page. onStart uses the "person_detail" extra to pick
 * payMode 1 or 2, which changes the left button and back-key handling.
 */
package com.lanlador.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.lanlador.business.url.Url;
import com.lanlador.model.AddressInfo;
import com.lanlador.pay.alipay.AlipayPreCheck;
import com.lanlador.pay.alipay.PayDialogUtil;
import com.lanlador.pay.alipay.PayHelper;
import com.lanlador.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户充值
 */
public class RechargeActivity extends CommonActivity {
	InputMethodManager inputMethodManager;
	AddressInfo session;
	public View unobstructedCard;
	public View zfbClientLayout;
	public View zfbLayout;
	public View yinlianLayout;

	public ImageView zfbClientIv;
	public ImageView zfbWebIv;
	public ImageView yinlianIv;
	public View selectedView;
	public PayHelper payHelper;
	
	
	TextView userBalance;

	private TextView inputByHandle;

	/**
	 * 支付金额输入
	 */
	EditText amountInput;

	private ListView moneyList;

	private Button leftMenuBtn;

	private Button rechargeBtn;

	PopupWindow popupWindow;

	ViewSwitcher switcher;

	/**
	 * 用户选择的支付方式,0 为尚未选择支付方式
	 */
	int payType = 1;
	/**
	 * 充值方式 1为vip充值,2为个人充值
	 */
	private int payMode = 1;
	/**
	 * 支付宝快捷支付对话框
	 */
	ProgressDialog progressDialog5 = null;

	View.OnClickListener clickListener = new PayTypeClickListener(this);

	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取用户余额
	 */
	public final void queryBalance() {
		// Advances the switcher to its other child, then runs BalanceQueryTask asynchronously with
		// the current user id.
		Long userId = ApplicationConfig.getUserId();
		switcher.showNext();
		BalanceQueryTask balanceQueryTask = new BalanceQueryTask(this);
		balanceQueryTask.execute(userId);
	}

	/**
	 * 检查金额是否可用
	 */
	public final boolean checkAmount() {
		// Checks stop at the first failure with a toast: empty, non-numeric, zero, below 50, no
		// payment method, not logged in (which also opens LoginActivity). For example "30" parses
		// to 30.0 and fails the 50 check, while "abc" fails parsing.
		String amount = amountInput.getText().toString();
		if (amount == null || "".equals(amount.trim())) {
			showToast("请输入充值金额");
			return false;
		}
		double am;
		try {
			am = Double.parseDouble(amount);
		} catch (NumberFormatException e) {
			showToast("请输入正确的充值金额");
			return false;
		}
		if (am == 0) {
			showToast("金额不能为0");
			return false;
		}
		// 最小充值金额50元
		if (am < 50) {
			showToast("您充值的金额不能低于50元");
			return false;
		}
		if (payType == 0) {
			showToast("请选择支付方式");
			return false;
		}
		// 未登录时跳转到登录页
		if (!ApplicationConfig.isLoggedIn()) {
			startActivity(new Intent(this, LoginActivity.class));
			return false;
		}
		return true;
	}

	Handler handler2 = new RechargeHandler(this);
	public final void startAlipayPay() {
		if (new AlipayPreCheck(payHelper.activity).check()
				&& ("YOUR_PARTNER_ID".length() <= 0 || "seller@example.com"
						.length() <= 0)) {
			PayDialogUtil.showAlert(payHelper.activity, "提示",
					"缺少partner或者seller，请在src/com/alipay/android/appDemo4/PartnerConfig1.java中增加。",
					R.drawable.infoicon);
		}
		try {
			// Dismisses a dialog left from an earlier payment attempt before a new one is created;
			// errors while dismissing are only logged.
			if (progressDialog5 != null) {
				progressDialog5.dismiss();
				progressDialog5 = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog5 = PayDialogUtil.showProgress(this, "正在支付");
		payHelper.setProgressDialog(progressDialog5);
		payParams = null;
		// Query string for payment: user id, payment_type=1 and the raw amount text as total_fee,
		// e.g. user 12 and amount 100 give userId=12&payment_type=1&total_fee=100&subject=....
		payParams = "userId=" + ApplicationConfig.getUserId() + "&payment_type=1&total_fee=" + amountInput.getText().toString() + "&subject=斯诺客会员卡充值";

		new AlipayPayThread(this).start();

	}

	String payParams = null;

	
	public final void openWebPay() {
		Intent i = new Intent(this, WebViewActivity.class);
		// Builds the web payment address from the Url.IP_INTERFACE prefix and passes it as the
		// "url" extra.
		String url = Url.IP_INTERFACE + "wapPayDemoRSA/servlet/Trade";
		i.putExtra("url", url);
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.vip_confirm_to_buy);
		inputMethodManager = (InputMethodManager) this
				.getSystemService(INPUT_METHOD_SERVICE);
		loadingCount = 1;
		payHelper = new PayHelper(this);
		userBalance = (TextView) findViewById(R.id.recharge_user_balance);
		amountInput = (EditText) findViewById(R.id.recharge_edit_input);
		leftMenuBtn = (Button) findViewById(R.id.recharge_left_menu_btn);
		switcher = (ViewSwitcher) findViewById(R.id.recharget_switcher);
		unobstructedCard = findViewById(R.id.unobstructed_card);
		zfbClientLayout = findViewById(R.id.viprech_zfbclient_layout);
		zfbLayout = findViewById(R.id.viprech_zfb_layout);
		yinlianLayout = findViewById(R.id.viprech_yinlian_layout);
		zfbClientIv = (ImageView) findViewById(R.id.viprech_zfbclient_iv);
		zfbWebIv = (ImageView) findViewById(R.id.viprech_zfbweb_iv);
		yinlianIv = (ImageView) findViewById(R.id.viprech_yinlian_iv);
		// Starts with the Alipay client indicator as selectedView and the union-pay indicator
		// hidden.
		yinlianIv.setVisibility(View.GONE);
		selectedView = zfbClientIv;
		rechargeBtn = (Button) findViewById(R.id.recharge_btn);
		String[] moneyArr = getResources().getStringArray(R.array.money_list);
		View popupView = getLayoutInflater().inflate(
				R.layout.recharge_popupwindow, null);
		moneyList = (ListView) popupView.findViewById(R.id.recharge_money_list);

		inputByHandle = (TextView) popupView
				.findViewById(R.id.recharge_input_by_handle);
		List<Map<String, String>> moneyArrList = new ArrayList<Map<String, String>>();
		// Each preset amount from the money_list array becomes a one-entry map under the key
		// "money", which SimpleAdapter binds to R.id.textView in each juligrid_item row.
		for (int index = 0; index < moneyArr.length; index++) {
			Map<String, String> moneyMap = new HashMap<String, String>();
			moneyMap.put("money", moneyArr[index]);
			moneyArrList.add(moneyMap);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, moneyArrList,
				R.layout.juligrid_item, new String[] { "money" },
				new int[] { R.id.textView });
		moneyList.setAdapter(adapter);
		popupWindow = new PopupWindow(popupView, 400,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// A transparent background drawable set together with outside-touchable lets a touch
		// outside the popup dismiss it.
		ColorDrawable cd = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(cd);
		popupWindow.setOutsideTouchable(true);

		// 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
		popupWindow.setFocusable(true);
		moneyList.setOnItemClickListener(new MoneyItemClickListener(this));
		inputByHandle.setOnClickListener(new HandleInputClickListener(this));
		rechargeBtn.setOnClickListener(new RechargeBtnClickListener(this));
		payHelper.callback = new PayCallback(this);
		zfbClientLayout.setOnClickListener(clickListener);
		zfbLayout.setOnClickListener(clickListener);
		yinlianLayout.setOnClickListener(clickListener);
		unobstructedCard.setOnClickListener(clickListener);
	}

	/**
	 * 支付界面，返回按钮点击监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Back is handled in priority order: close the popup if showing, else close the main menu
		// if open, else ask to exit when payMode is 1; only payMode 2 passes it to the default
		// handling. Other keys always go to the default handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else if (MainActivity.menu.isOpen()) {
				MainActivity.menu.close();
			} else if (this.payMode == 1) {
				DialogUtil.showExitDialog(this);
			} else if (this.payMode == 2) {
				return super.onKeyDown(keyCode, event);
			}
			return flag;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		// A non-null "person_detail" extra turns the left button into a back button and sets
		// payMode 2; otherwise it returns to main with payMode 1.
		String params = getIntent().getStringExtra("person_detail");
		if (params != null) {
			this.leftMenuBtn.setBackgroundResource(R.drawable.return_btn_bg);
			this.leftMenuBtn.setText("返回");
			this.payMode = 2;
			this.leftMenuBtn.setOnClickListener(new BackToPersonListener(this));
		} else {
			this.payMode = 1;
			this.leftMenuBtn.setOnClickListener(new BackToMainListener(this));
		}

		if (ApplicationConfig.isLoggedIn()) {
			// The balance is queried only when logged in and the balance text does not yet parse
			// as a number, so a shown balance is not fetched again on each start.
			try {
				Double.valueOf(Double.parseDouble(userBalance.getText()
						.toString()));
			} catch (Exception e) {
				queryBalance();
			}

		}
		super.onStart();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Log.v("tag", event.getAction() + "");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// A touch down on the activity's own surface asks for the soft keyboard to be hidden.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			break;
		}
		}
		return super.onTouchEvent(event);
	}

}
