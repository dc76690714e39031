/*
 * Shows the account balance passed in by the caller above a paged list of balance entries loaded
 * from the account service. The refreshing, paging and the shared list, pageNo and callback fields
 * come from BaseRefreshLoadActivity. getData requests a page, and getList turns the response JSON
 * into UserAccountDetailEntity items for the adapter. Tapping a row opens the single-entry detail
 * screen with that entry's id. The adapter's callback opens a rule popup over a full-screen
 * background layer, and the window field lets onBackPressed close that popup before leaving the
 * screen.
 */
package com.lanlador.my.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.adapter.MyIncomeStatementAdapter;
import com.lanlador.my.main.entity.news.UserAccountDetailEntity;
import com.lanlador.my.recharge.AccountRechargeActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 账户余额明细
 */
public class MyBalanceDetailsActivity extends BaseRefreshLoadActivity<UserAccountDetailEntity> {
	@Bind(R.id.tv_money)
	TextView tv_money;

	/**
	 * Opens the recharge screen and finishes this one, so going back from recharge does not return
	 * here.
	 */
	@OnClick({R.id.btn_recharge})
	void onClick() {
		ActivityUtil.startActivity(context, AccountRechargeActivity.class);
		finish();
	}

	@Override
	public void initData() {
		super.initData();

		// The balance is read only from the caller's "balance" extra, defaulting to 0 when it is
		// absent; this screen never fetches it.
		double balance = getIntent().getDoubleExtra("balance", 0);
		tv_money.setText(StringUtil.formatPriceStr(balance));
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_my_income_statement);
	}

	@Override
	public int getContentViewId() {
		return R.layout.mine_balance_details;
	}

	@Override
	protected BaseDyeAdapter<UserAccountDetailEntity> getAdapter() {
		// The callback ignores its Integer argument, so every callback from the adapter opens the
		// rule popup.
		return new MyIncomeStatementAdapter(context, list, new PublicCallBack<Integer>() {
			@Override
			public void onCallBack(Integer t) {
				showRule();
			}
		});
	}

    @Override
    protected void getData(int index) {
        // index is passed through as the request code, and pageNo, which the base class holds,
        // selects the page; the response comes back through callback.
        SFactory.getMyAccountService().getMyAccountBalanceDetails(callback, index, pageNo);
    }

    @Override
    protected ArrayList<UserAccountDetailEntity> getList(int index, String json) {
        // Only the list of the Pagination wrapper is kept; its paging fields are not used here.
        Pagination<UserAccountDetailEntity> paginationEntity = GsonUtil.from(json, new TypeToken<Pagination<UserAccountDetailEntity>>() {});
        return paginationEntity.list;
    }

    @Override
    protected void onPullItemClick(int position) {
		Intent in = new Intent();
		// The entry's id is sent as "orderId", which MyBalanceeExpensesDetailActivity passes to
		// getMyIncomeDetail.
		in.putExtra("orderId",list.get(position).id);
		in.setClass(context,MyBalanceeExpensesDetailActivity.class);
		startActivity(in);
    }

	/**
	 * Holds the latest rule popup and stays null until showRule first runs; onBackPressed checks
	 * it so that back closes the popup first.
	 */
	private PopupWindow window;

	/**
	 * 显示规则提示
	 */
	private void showRule() {
		// A new full-screen layer is added over the content on each call and is later only hidden,
		// never removed, so repeated calls leave several hidden layers.
		final RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundResource(R.drawable.hint_bg);
		this.addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		View view = LayoutInflater.from(context).inflate(R.layout.public_text_white_16, null);

		view.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 10),
				DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 10));

		TextView text_white_16 = (TextView) view.findViewById(R.id.text_white_16);
		String weekString = "免单返现金额只可用于球馆消费，不可申请退款。";
		text_white_16.setText(weekString);
		text_white_16.setGravity(Gravity.START);

		// Tapping the text goes through onBackPressed, which dismisses the showing popup instead
		// of leaving the activity.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
				layout.setVisibility(View.GONE);
			}
		});

		// Tapping the background layer dismisses the popup directly.
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				layout.setVisibility(View.GONE);
			}
		});

		// The popup is 80% of the screen width (e.g. 864 px on a 1080 px wide screen) and as tall
		// as its text.
		window = new PopupWindow(view, (int) (ScreenUtil.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
		window.setAnimationStyle(R.style.popu_animation);
		// Outside touches close the popup; the dismiss listener below hides the layer whichever
		// way the popup was closed.
		window.setOutsideTouchable(true);
		window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				layout.setVisibility(View.GONE);
			}
		});
	}


	@Override
	public void onBackPressed() {
		// While the popup is showing, back only dismisses it; otherwise normal back handling runs.
		if(window != null && window.isShowing()) {
			window.dismiss();
		} else {
			super.onBackPressed();
		}
	}
}
