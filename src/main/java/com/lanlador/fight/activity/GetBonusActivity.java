/*
 * Lets the user pay out a bonus either to a bound Alipay or WeChat account or into the in-app
 * balance. initIntentData reads the bonus and enables or disables the form. initData fetches the
 * bound accounts with code 3 to preselect a payout account, and onResume refreshes the identity
 * status with code 4. confirmWithdraw checks the amount and sends the payout with code 1, and a
 * successful reply opens WithdrawalSuccessActivity and closes this screen. The fields type,
 * withDrawalType, authenticationStatue and bonus carry the user's choices between the listeners
 * and the callbacks.
 */
package com.lanlador.fight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

/**
 * 领取奖金
 *
 */
public class GetBonusActivity extends BaseActivity {

    /**
     * Maximum that can be paid out; it bounds confirmWithdraw and is copied into the amount field
     * by withdrawAll.
     */
    private double bonus;
    /**
     * Set by the radio group listener; it decides the minimum amount and the method code sent by
     * confirmWithdraw.
     */
    private int type = 0;//0为提现,1为转入余额

    @Override
    protected void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode) {
            case 1:
                SingleStringResult respon = GsonUtil.from(result, SingleStringResult.class);
                // The server message is toasted whatever the status; only status 0 moves on to the
                // success screen.
                SToast.showLong(context, respon.message);
                if (respon.status == 0) {
                    Bundle bundle = new Bundle();
                    // For a withdrawal the success text depends on withDrawalType (1 gives the
                    // Alipay text, anything else the WeChat text); SuccessType passes type on in
                    // both cases.
                    if (type == 0) {
                        if (withDrawalType == 1) {
                            bundle.putString("success", "转入支付宝成功，预计1-2个工作日到账");
                        } else {
                            bundle.putString("success", "转入微信成功，预计1-2个工作日到账");
                        }
                        bundle.putInt("SuccessType", type);
                    } else {
                        bundle.putString("success", "已成功转入17snk余额");
                        bundle.putInt("SuccessType", type);
                    }
                    ActivityUtil.startActivity(context, WithdrawalSuccessActivity.class, bundle);
                    // Finishing removes this form from the back stack once the payout is accepted.
                    finish();
                }
                break;
            case 3:
                // Case 3 parses the bound-account info from the reply's "value" member.
                String value = GsonUtil.getString(result, "value");
                UserEntity user = GsonUtil.from(value, UserEntity.class);
                if (user != null) {
                    // Copies the QQ, Sina and WeChat bind flags into the stored user and saves it;
                    // the Alipay flag is used only for the choice below.
                    UserEntity userSaved = UserUtil.getUser();
                    userSaved.bindQQAccount = user.bindQQAccount;
                    userSaved.bindSinaAccount = user.bindSinaAccount;
                    userSaved.bindWechatAccount = user.bindWechatAccount;
                    UserUtil.saveUser(userSaved);
                    if (user.bindAlipayAccount || user.bindWechatAccount) {
                        fgb_select_account.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                        fgb_select_account_image.setVisibility(View.VISIBLE);

                        // The per-user preference "withdrawalType" plus the user id holds the last
                        // choice written by onActivityResult (1 or 2), or 0 when nothing was
                        // saved.
                        int defaultType = SharedPreferenceUtil.get(context, "withdrawalType" + UserUtil.getUserId(), 0);
                        switch (defaultType) {
                            case 1:
                                fgb_select_account.setText(getString(R.string.alipay));
                                withDrawalType = defaultType;
                                fgb_select_account_image.setImageResource(R.drawable.bonus_alipay_logo);
                                break;
                            case 2:
                                fgb_select_account.setText(getString(R.string.wechat));
                                withDrawalType = defaultType;
                                fgb_select_account_image.setImageResource(R.drawable.bonus_wechat_logo);
                                break;

                            case 0:
                                // With no saved choice, Alipay is preferred when bound, otherwise
                                // WeChat; for example, with both bound withDrawalType becomes 1.
                                if (user.bindAlipayAccount) {
                                    fgb_select_account.setText(getString(R.string.alipay));
                                    withDrawalType = 1;
                                    fgb_select_account_image.setImageResource(R.drawable.bonus_alipay_logo);
                                } else if (user.bindWechatAccount) {
                                    fgb_select_account.setText(getString(R.string.wechat));
                                    withDrawalType = 2;
                                    fgb_select_account_image.setImageResource(R.drawable.bonus_wechat_logo);
                                }
                                break;
                        }
                    }
                }
                break;
            case 4:
                // Case 4 stores only the reply status; 0 sends confirmWithdraw to
                // BindingIdentityActivity instead of paying out.
                authenticationStatue = GsonUtil.getInt(result, "status");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches selectAccount; result code 1 carries the account picked.
        if (requestCode == 1) {
            switch (resultCode) {
                case 1:
                    String name = data.getStringExtra("withdrawalName");
                    fgb_select_account.setText(name);
                    fgb_select_account.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    // This local type shadows the field. The picker's withdrawalType 0 maps to 1
                    // and any other value maps to 2. The mapped value is saved per user and
                    // becomes the default next time; for example, a picker value of 0 stores 1 and
                    // shows the Alipay logo.
                    int type = data.getIntExtra("withdrawalType", 0);
                    fgb_select_account_image.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        SharedPreferenceUtil.set(context, "withdrawalType" + UserUtil.getUserId(), 1);
                        withDrawalType = 1;
                        fgb_select_account_image.setImageResource(R.drawable.bonus_alipay_logo);
                    } else {
                        withDrawalType = 2;
                        fgb_select_account_image.setImageResource(R.drawable.bonus_wechat_logo);
                        SharedPreferenceUtil.set(context, "withdrawalType" + UserUtil.getUserId(), 2);
                    }
                    break;
            }
        }
    }

    @BindView(R.id.fgh_amount_edit)
    EditText fghAmountEdit;
    @BindView(R.id.fgb_tax)
    TextView fgbTax;
    @BindView(R.id.fgb_select_account_layout)
    LinearLayout fgb_select_account_layout;
    @BindView(R.id.fgb_select_account_image)
    ImageView fgb_select_account_image;
    @BindView(R.id.fgb_select_account)
    TextView fgb_select_account;
    @OnClick(R.id.fgb_select_account)
    void selectAccount() {
        ActivityUtil.startActivityForResult(context, SelectEscrowAccountActivity.class, 1);
    }

    // 0 提现  1 转入余额
    @BindView(R.id.cash_withdrawal)
    RadioButton cashWithdrawal;
    @BindView(R.id.cash_balance)
    RadioButton cashBalance;
    @BindView(R.id.fgb_withdraw_confirm)
    Button fgb_withdraw_confirm;
    @BindView(R.id.cash_rg)
    RadioGroup cashRg;
    @BindView(R.id.fgb_withdraw_all)
    TextView fgb_withdraw_all;

    @OnClick(R.id.fgb_withdraw_all)
    void withdrawAll() {
        // Uses Java's double-to-string form, so a bonus of 12.5 fills in "12.5".
        fghAmountEdit.setText(bonus + "");
    }

    /**
     * Stays -1 until an account is chosen; confirmWithdraw then asks the user to pick a method.
     */
    private int withDrawalType = -1;//1为支付宝,2为微信
    /**
     * Starts at 0, so a confirm tapped before the code-4 reply arrives opens the identity screen.
     */
    private int authenticationStatue = 0;//0 未实名验证

    //确认提现
    @OnClick(R.id.fgb_withdraw_confirm)
    void confirmWithdraw() {
        String inputStr = fghAmountEdit.getText().toString();
        // Continues only when StringUtil.NumComplyRule accepts the typed text.
        if (StringUtil.NumComplyRule(context, inputStr)) {
            double inputNum = Double.parseDouble(inputStr);
                // The minimum is 1 for a withdrawal and 0.1 for a balance transfer; for example,
                // 0.5 is rejected for a withdrawal but allowed into the balance.
                if(type==0){
                    if(inputNum<1){
                        SToast.showShort(context,"少于1元不可提现");
                        return;
                    }
                }else {
                    if(inputNum<0.1){
                        SToast.showShort(context,"少于0.1元不可提现");
                        return;
                    }
                }
                // Amounts above bonus are refused, and the toast shows the maximum.
                if (inputNum > bonus) {
                    SToast.showShort(context, "最多可转出" + bonus + "元");
                } else {
                    double amount = Double.parseDouble(inputStr);
                    // The identity check comes before the method choice, so an unverified user is
                    // never asked to pick an account.
                    if (authenticationStatue == 0) {
                        ActivityUtil.startActivity(context, BindingIdentityActivity.class);
                    } else {
                        // The last argument of getBonusWithdrawal is 1 or 2 for the chosen account
                        // and 3 for the balance; every call uses request code 1.
                        switch (type) {
                            case 0:
                                switch (withDrawalType) {
                                    case 1:
                                        SFactory.getMatchService().getBonusWithdrawal(callback, 1, amount, 1);
                                        break;
                                    case 2:
                                        SFactory.getMatchService().getBonusWithdrawal(callback, 1, amount, 2);
                                        break;
                                    default:
                                        SToast.showShort(context, "请选择提现方式");
                                        break;
                                }
                                break;
                            case 1:
                                SFactory.getMatchService().getBonusWithdrawal(callback, 1, amount, 3);
                                break;
                        }
                    }
                }
            }
        }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an identity status changed on another screen is picked up when
        // this one comes back.
        SFactory.getMyAttributeService().getAuthenticationStatue(callback, 4);
    }

    @Override
    public void initData() {
        super.initData();
        getUserEscrowInfo();
    }

    private void getUserEscrowInfo() {
        // Shows progress, then requests the bound accounts with code 3.
        showProgress();
        SFactory.getMyAttributeService().getUserBindThirdPartyInfo(callback, 3);
    }

    @Override
    public void initView() {
        super.initView();
        //转帐选择
        cashRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.cash_withdrawal:
                    type = 0;
                    fgb_select_account_layout.setVisibility(View.VISIBLE);
                    break;
                case R.id.cash_balance:
                    type = 1;
                    fgb_select_account_layout.setVisibility(View.GONE);
                    break;
            }
        });
        fghAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Previews the net amount after 20% tax as the user types; for example, typing 50
                // shows 40. Text the rule rejects hides the preview, and a parse failure is only
                // logged.
                try {
                    String price = s.toString();
                    if (StringUtil.NumComplyRuleNoToast(price)) {
                        double inputNum = Double.parseDouble(price);
                        fgbTax.setVisibility(View.VISIBLE);
                        fgbTax.setText("扣除20%个税，实际转出" + StringUtil.formatPriceStrNoSymbol(Double.parseDouble(String.valueOf(inputNum * 0.8))) + "元");
                    } else {
                        fgbTax.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Defaults to 0 when the extra is missing; any value of 0 or less disables the amount
        // field, the confirm button and withdraw-all.
        bonus = intent.getDoubleExtra("bonus", 0);
        if (bonus <= 0) {
            fgb_withdraw_confirm.setEnabled(false);
            fghAmountEdit.setHint("金额不足，无法提现");
            fghAmountEdit.setEnabled(false);
            fgb_withdraw_all.setEnabled(false);
        } else {
            // The initial preview uses the whole bonus; for example, a bonus of 10 gives 8
            // formatted by keep2Decimal.
            fgbTax.setText("扣除20%个税，实际转出" + StringUtil.keep2Decimal(bonus * 0.8) + "元");
            fghAmountEdit.setEnabled(true);
            fghAmountEdit.setHint("本次最多可提现" + String.valueOf(bonus) + "元");
            fgb_withdraw_confirm.setEnabled(true);
            fgb_withdraw_all.setEnabled(true);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.get_bonus;
    }


    @Override
    public int getContentViewId() {
        return R.layout.fight_get_bonus;
    }
}
