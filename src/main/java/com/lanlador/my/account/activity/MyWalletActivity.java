/*
 * Shows a wallet summary of K gold, cash, exclusive card balance, membership days, points and
 * saved amount, each with an unread badge, and opens the matching detail screen when a row is
 * tapped. Every onResume sends seven requests tagged 1 to 7, plus one that clears the unread
 * counts, so returning to the screen refreshes every value. success routes each reply by its tag
 * to one view. The points value is also kept in a field because the click handler passes it on.
 */
package com.lanlador.my.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.account.entity.UserAccountBalanceEntity;
import com.lanlador.my.integral.activity.IntegralMineActivity;
import com.lanlador.my.main.entity.UserWalletUnreadCountEntity;
import com.lanlador.util.ActivityUtil;

import java.text.MessageFormat;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.mw_spare_amount)
    TextView mwSpareAmount;
    @BindView(R.id.mw_kgold)
    TextView mwKgold;
    @BindView(R.id.mw_cash)
    TextView mwCash;
    @BindView(R.id.mw_exclusivecard)
    TextView mwExclusivecard;
    @BindView(R.id.mw_vip_validdays)
    TextView mwVipValiddays;
    @BindView(R.id.mw_integral)
    TextView mwIntegral;
    //新上线
    @BindView(R.id.mw_kgold_news)
    ImageView mw_kgold_news;
    @BindView(R.id.mw_cash_news)
    ImageView mw_cash_news;
    @BindView(R.id.mw_exclusivecard_news)
    ImageView mw_exclusivecard_news;
    @BindView(R.id.mw_vip_news)
    ImageView mw_vip_news;
    @BindView(R.id.mw_integral_news)
    ImageView mw_integral_news;
    /**
     * Holds the last points value from tag 5; it stays 0 until that reply arrives, and a tap on
     * the points row before then passes 0.
     */
    private int currentPoint;//当前积分

    @Override
    protected void success(int flag, String result) {
        super.success(flag, result);
        switch (flag) {
            case 1: {
                UserAccountBalanceEntity userAccountBalanceEntity = GsonUtil.from(result, UserAccountBalanceEntity.class);
                // Tags 1, 2 and 3 go through formatPriceStr, while tag 6 prints the raw double.
                mwKgold.setText(StringUtil.formatPriceStr(userAccountBalanceEntity.value));
            }
            break;
            case 2: {
                UserAccountBalanceEntity userAccountBalanceEntity = GsonUtil.from(result, UserAccountBalanceEntity.class);
                mwCash.setText(StringUtil.formatPriceStr(userAccountBalanceEntity.value));
            }
            break;
            case 3: {
                SingleDoubleResult exclusivecardResult = GsonUtil.from(result, SingleDoubleResult.class);
                mwExclusivecard.setText(StringUtil.formatPriceStr(exclusivecardResult.value));
            }
            break;
            case 4: {
                SingleIntResult singleIntResult = GsonUtil.from(result, SingleIntResult.class);
                // A positive day count shows the remaining days, and 0 or less shows the
                // not-opened text; MessageFormat groups digits by locale, so 1234 shows as 1,234.
                if (singleIntResult.value > 0) {
                    mwVipValiddays.setText(MessageFormat.format("剩余{0}天", singleIntResult.value));
                } else {
                    mwVipValiddays.setText("未开通");
                }
            }
            break;
            case 5: {
                SingleIntResult singleIntResult = GsonUtil.from(result, SingleIntResult.class);
                currentPoint = singleIntResult.value;
                mwIntegral.setText(String.valueOf(currentPoint));
            }
            break;
            case 6: {
                SingleDoubleResult economicalResult = GsonUtil.from(result, SingleDoubleResult.class);
                // String.valueOf prints the double as Java writes it, so 12 shows as 12.0, with no
                // price formatting.
                mwSpareAmount.setText(String.valueOf(economicalResult.value));
            }
            break;
            case 7: {
                UserWalletUnreadCountEntity userWalletUnreadCountEntity = GsonUtil.from(result, UserWalletUnreadCountEntity.class);
                // A null parse ends this case without touching the badges, which keep their
                // previous state.
                if (userWalletUnreadCountEntity == null) break;
                // Each badge is shown for a count above 0 and hidden otherwise, so each reply sets
                // all five.
                if (userWalletUnreadCountEntity.kgoldCount > 0) {
                    mw_kgold_news.setVisibility(View.VISIBLE);
                } else {
                    mw_kgold_news.setVisibility(View.GONE);
                }
                if (userWalletUnreadCountEntity.cashCount > 0) {
                    mw_cash_news.setVisibility(View.VISIBLE);
                } else {
                    mw_cash_news.setVisibility(View.GONE);
                }
                if (userWalletUnreadCountEntity.exclusiveCardCount > 0) {
                    mw_exclusivecard_news.setVisibility(View.VISIBLE);
                } else {
                    mw_exclusivecard_news.setVisibility(View.GONE);
                }
                if (userWalletUnreadCountEntity.vipCount > 0) {
                    mw_vip_news.setVisibility(View.VISIBLE);
                } else {
                    mw_vip_news.setVisibility(View.GONE);
                }
                if (userWalletUnreadCountEntity.integralCount > 0) {
                    mw_integral_news.setVisibility(View.VISIBLE);
                } else {
                    mw_integral_news.setVisibility(View.GONE);
                }

                break;
            }
        }
    }

    /**
     * One handler serves all five rows and picks the screen by the clicked view's id.
     */
    @OnClick({R.id.mw_kgold_layout, R.id.mw_cash_layout, R.id.mw_exclusivecard_layout, R.id.mw_vip_layout, R.id.mw_integral_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mw_kgold_layout:
                ActivityUtil.startActivity(context, MyKGoldDetailsActivity.class);
                break;
            case R.id.mw_cash_layout:
                ActivityUtil.startActivity(context, MyBalanceDetailsActivity.class);
                break;
            case R.id.mw_exclusivecard_layout:
                ActivityUtil.startActivity(context, MyExclusiveCardsActivity.class);
                break;
            case R.id.mw_vip_layout:
                ActivityUtil.startActivity(context, MemberCenterActivity.class);
                break;
            case R.id.mw_integral_layout:
                // Only the points screen gets an extra: the current points as a string under
                // "myIntegral".
                ActivityUtil.startActivity(context, IntegralMineActivity.class, "myIntegral", String.valueOf(currentPoint));
                break;
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.my_wallet;
    }


    @Override
    public int getContentViewId() {
        return R.layout.my_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tag numbers must match the cases in success; replies may return in any order because
        // each case updates only its own view.
        SFactory.getMyAccountService().getMyKgoldBalance(callback, 1);
        SFactory.getMyAccountService().getMyCashBalance(callback, 2);
        SFactory.getMyAccountService().getUserExclusiveCardBalance(callback, 3);
        SFactory.getMyAccountService().getMyMenberShipData(callback, 4);
        SFactory.getMyAccountService().getMyIntegral(callback, 5);
        SFactory.getMyAccountService().queryUserAccountEconomicalAmount(callback, 6);
        SFactory.getMyAttributeService().getUserWalletUnreadCount(callback, 7);
        // The unread counts are requested before this clear call is issued; the call takes no tag,
        // and no case in success is tied to it.
        SFactory.getMyAttributeService().clearUserWalletUnreadCount(callback);
    }
}
