/*
 * Shows one account entry passed in by the balance list under the extra "data", filling the order
 * number, type, signed amount, time, remark and validity rows. Each optional row is shown or
 * hidden from the entry's own fields, and the amount's label and color depend on its sign.
 */
package com.lanlador.my.account.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.account.entity.UserAccountDetailEntity;

import java.util.Locale;

/**
 * 账户交易信息详情activity
 */
public class MyBalanceeExpensesDetailActivity extends BaseActivity {

    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_order_income_money)
    TextView tv_order_income_money;
    @BindView(R.id.tv_order_valid)
    TextView tv_order_valid;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_info)
    TextView tv_order_info;
    @BindView(R.id.tv_incomeType)
    TextView tv_incomeType;
    @BindView(R.id.mpd_order_no_layout)
    LinearLayout mpd_order_no_layout;
    @BindView(R.id.tv_order_valid_layout)
    LinearLayout tv_order_valid_layout;


    @Override
    public void initData() {
        // Expects extras with a UserAccountDetailEntity under "data", the key
        // MyBalanceDetailsActivity uses when it opens this screen.
        UserAccountDetailEntity accountDetailEntity = (UserAccountDetailEntity) getIntent().getExtras().getSerializable("data");
        if (NullUtil.isNotNull(accountDetailEntity.orderNo)) {
            mpd_order_no_layout.setVisibility(View.VISIBLE);
            tv_order_no.setText(accountDetailEntity.orderNo);
        } else {
            mpd_order_no_layout.setVisibility(View.GONE);
        }
        tv_order_type.setText(accountDetailEntity.typeText);
        // Only a positive value counts as income with an orange amount; zero or below takes the
        // expenditure label and hint color, so a value of 0 shows as expenditure.
        if (accountDetailEntity.value > 0) {
            tv_incomeType.setText(String.format(Locale.getDefault(), "%s", getString(R.string.income)));
            tv_order_income_money.setText(StringUtil.formatPriceStr(accountDetailEntity.value));
            tv_order_income_money.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            tv_incomeType.setText(String.format(Locale.getDefault(), "%s", getString(R.string.expenditure)));
            tv_order_income_money.setText(StringUtil.formatPriceStr(accountDetailEntity.value));
            tv_order_income_money.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        }
        tv_order_time.setText(accountDetailEntity.createDate);
        // An empty or null remark is replaced with a fixed placeholder text rather than left
        // blank.
        if (TextUtils.isEmpty(accountDetailEntity.remark)) {
            tv_order_info.setText("无");
        } else {
            tv_order_info.setText(accountDetailEntity.remark);
        }

        // A validDay of 0 or less hides the whole validity row; otherwise the count is shown with
        // a unit suffix, so 30 shows as 30 followed by that suffix.
        if (accountDetailEntity.validDay <= 0) {
            tv_order_valid_layout.setVisibility(View.GONE);
        } else {
            tv_order_valid.setText(accountDetailEntity.validDay + "天");
        }


    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_my_income_detail);
    }

    @Override
    public int getContentViewId() {
        return R.layout.mine_payments_details;
    }
}
