/*
 * Shows the user's total balance and links to the balance history and recharge screens. Each
 * onResume asks the account service for the balance with request code 1 through the inherited
 * callback. The result then reaches success, which parses it, sums the two amounts and shows the
 * formatted total. The computed balance is kept in a field so the balance-row click can pass it on
 * as an Intent extra.
 */
package com.lanlador.my.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.news.UserAccountEntity;
import com.lanlador.my.recharge.AccountRechargeActivity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 我的资产
 */
public class MyAccountActivity extends BaseActivity {

    @Bind(R.id.tv_balance)
    TextView tv_balance;

    /**
     * Stays 0 until the first successful response, and is reset to 0 if the response cannot be
     * parsed.
     */
    private double balance = 0;

    @Override
    public int getContentViewId() {
        return R.layout.my_account;
    }

    @Override
    public void success(int method, String data) {
        super.success(method, data);
        // Request code 1 matches the one passed in onResume; other codes are ignored here.
        switch (method) {
            case 1:
                UserAccountEntity entity = GsonUtil.from(data, UserAccountEntity.class);
                if (entity == null) {
                    balance = 0;
                } else {
                    // The shown total includes the amount to be restored from auctions, e.g.
                    // balance 100.5 plus auctionRestore 20 gives 120.5.
                    balance = entity.balance + entity.auctionRestore;
                }
                tv_balance.setText(StringUtil.formatPriceStr(Double.valueOf(balance)));
                break;
        }
    }

    @OnClick({R.id.relative_balance, R.id.relative_recharge})
    void clickItem(View v) {
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.relative_balance://余额记录
                mIntent = new Intent();
                // Passed as a double extra holding the last loaded total, not a fresh value.
                mIntent.putExtra("balance", balance);
                mIntent.setClass(context, MyBalanceDetailsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.relative_recharge://充值
                mIntent = new Intent();
                mIntent.setClass(context, AccountRechargeActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_my_balance);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so returning from recharge shows the new total.
        SFactory.getMyAccountService().getMyAccountBalanceNew(callback, 1);
    }

}
