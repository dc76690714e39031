/*
 * Shows the discounts an order can use and the amount left to pay, inside a FrameLayout that
 * inflates its own rows. initDate sends request 1 on one shared callback; its answer fills
 * payments and the selected type list, may lead to request 6, and always leads to 5, and the
 * answer to 6 leads to 2 and 4. Each answer updates rows and calls refresh or refreshMoney, which
 * sum the selected types and write two bottom views the caller supplies. The caller sets those
 * views, wineAmount and then totalAmount beforehand, and later copies the selections onto an order
 * with addDiscountValue.
 */
package com.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.BestPayTypeEntity;
import com.lanlador.find.club.entity.ClubExclusiveAndVipCardEntity;
import com.lanlador.find.club.entity.ClubExclusiveCardEntity;
import com.lanlador.find.club.entity.PaymentsEntity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.Locale;

public class PublicDiscountPayTypeView extends FrameLayout {
    private Context context;
    private String clubId;
    /**
     * Created once in init and shared by every method. Its four no-card and no-membership fields
     * are filled later, by setExclusiveAndvVipLayout or by initDate.
     */
    private PayTypeViewHolder holder;
    /**
     * Created by initDate and reused for every follow-up request, so the request code alone tells
     * the handler which answer arrived. It is null until initDate runs.
     */
    private RequestCallback callback;

    /**
     * These order arguments are kept from initDate so getSpellLuckquanlificationUnused can repeat
     * the best-pay-type request unchanged.
     */
    private double mOrderAmount;
    private int mOrderType;
    private String mTableTypeId;
    private String mDrinksAmount;
    private double wineAmount;       //付费饮品金额
    private double totalAmount;      //哟啊计算的总额,包括饮品加桌费
    private double actualAmount;      //商户实收
    private double snkDiscount;//17SNK优惠金额
    /**
     * Set by request code 2. While it is null, refreshMoney skips the card balance rows and shows
     * the plain payable amount.
     */
    private ClubExclusiveCardEntity exclusiveCard;
    private ClubExclusiveAndVipCardEntity clubExclusiveAndVipCardEntity;
    private double kgoldAmount;
    /**
     * Card saving, computed as equalValue minus usedValue of the type 4 payment. An equal value of
     * 120 bought with 100 of face value gives 20.
     */
    private double exclusiveprivilege;
    private double integralDiscountAmount;
    private String discountExplain;
    private double firstorderDiscountAmount = 0;
    private double promotionValue;
    private double exclusiveEqualValue;  //专享卡抵扣价值
    private double exclusiveUsedValue; //专享卡抵扣使用的面值
    /**
     * Points to spend, taken from the type 5 usedValue and cut to a whole number.
     */
    private long integralValue;

    /**
     * Rewritten on every refreshMoney call. The purchase offers in codes 2 and 4 subtract it to
     * find the extra saving.
     */
    private double otherDiscountAmount;//均除17SNK之外的优惠
    private CallBackNeedPay callBackNeedPay;
    private ArrayList<PaymentsEntity> payments;
    /**
     * Codes of the selected discount types (4 card, 5 points, 7 first order, 8 K coin, 9 coupon)
     * that refresh sums and addDiscountValue copies. It starts as the server's default list and is
     * changed by initBestPayments and checkIntegral.
     */
    private ArrayList<Integer> defaultTypes;
    private String exclusiveCardNo;

    /**
     * Supplied by the caller and written by refreshMoney and the spell-luck methods. Both must be
     * set before any request answer arrives, or those writes fail.
     */
    private TextView bottomLayoutDiscountView, bottomLayoutPriceView;

    private boolean isShowDiscountExplain;//是否显示优惠说明

    public PublicDiscountPayTypeView(Context context) {
        super(context);
        init(context);
    }

    public PublicDiscountPayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PublicDiscountPayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.public_discount_pay_type_layout, null);
        // The view is inflated without a parent and added with full width and wrapped height, so
        // its layout params come from this call rather than the layout's root.
        this.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        holder = new PayTypeViewHolder(view);
    }

    /**
     * Lets the caller supply the no-card and no-membership rows from outside this view. Any that
     * stay null are looked up inside this view by initDate.
     */
    public void setExclusiveAndvVipLayout(RelativeLayout no_exclusive_rela, TextView no_exclusive_desc, RelativeLayout no_vip_rela, TextView no_vip_desc) {
        holder.crso_no_exclusive_rela = no_exclusive_rela;
        holder.crso_no_exclusive_desc = no_exclusive_desc;
        holder.crso_no_vip_rela = no_vip_rela;
        holder.crso_no_vip_desc = no_vip_desc;
    }

    /**
     * Stores the order arguments and fills any missing no-card and no-membership views from this
     * view's own layout. It then builds the shared callback and fires request 1 behind a loading
     * dialog, which only code 1's success or failure dismisses.
     */
    public void initDate(double orderAmount, int orderType, final String clubId, String tableTypeId, String drinksAmount) {
        this.mOrderAmount = orderAmount;
        this.mOrderType = orderType;
        this.mTableTypeId = tableTypeId;
        this.mDrinksAmount = drinksAmount;

        if (holder.crso_no_exclusive_rela == null) {
            holder.crso_no_exclusive_rela = findViewById(R.id.crso_no_exclusive_rela);
        }
        if (holder.crso_no_exclusive_desc == null) {
            holder.crso_no_exclusive_desc = findViewById(R.id.crso_no_exclusive_desc);
        }
        if (holder.crso_no_vip_rela == null) {
            holder.crso_no_vip_rela = findViewById(R.id.crso_no_vip_rela);
        }
        if (holder.crso_no_vip_desc == null) {
            holder.crso_no_vip_desc = findViewById(R.id.crso_no_vip_desc);
        }

        actualAmount = orderAmount;
        this.clubId = clubId;

        callback = new RequestCallback2(context) {
            @Override
            public void success(int requestCode, String result) {
                switch (requestCode) {
                    case 1:
                        // The dialog is closed before parsing, so it goes away even if a later
                        // step throws.
                        DialogUtil.dismissManualLoadingDialog();
                        BestPayTypeEntity bestPayTypeEntity = GsonUtil.from(result, BestPayTypeEntity.class);
                        payments = bestPayTypeEntity.payments;
                        defaultTypes = bestPayTypeEntity.defaultTypes;

                        // The explanation link appears only when the caller enabled it and there
                        // is something to explain: either snkDiscount above zero or a payment
                        // list.
                        if (isShowDiscountExplain && (snkDiscount > 0 || NullUtil.isNotNull(payments))) {
                            holder.crso_privilege_explain.setVisibility(View.VISIBLE);
                        }
                        // Without payments nothing is summed, so refreshMoney(0) still writes the
                        // bottom views using snkDiscount alone.
                        if (NullUtil.isNotNull(payments)) {
                            initBestPayments();
                        } else {
                            refreshMoney(0);
                        }

                        // A null clubId or order type 2 skips the card lookup, so codes 6, 2 and 4
                        // never arrive for it. Request 5 is sent either way.
                        if (NullUtil.isNotNull(clubId) && orderType != 2) {
                            SFactory.getClubService().getUserExclusiveAndVipCard(callback, 6, clubId);
                        }
                        SFactory.getClubService().getFirstOrderDescription(callback, 5);
                        break;
                    case 2://查询专享卡
                        exclusiveCard = GsonUtil.from(result, ClubExclusiveCardEntity.class);
                        // A positive balance shows the card-payment row. With no balance, a card
                        // rate and the code 6 entity, the card is offered instead, with the extra
                        // saving it would bring.
                        if (exclusiveCard != null) {
                            if (exclusiveCard.balance > 0) {
                                holder.crso_use_exclusive_linea.setVisibility(View.VISIBLE);
                            } else {
                                holder.crso_use_exclusive_linea.setVisibility(View.GONE);
                                if (exclusiveCard.discount > 0 && clubExclusiveAndVipCardEntity != null) {//没有余额就显示购买
                                    holder.crso_exclusive_equal_linea.setVisibility(View.VISIBLE);
                                    holder.crso_exclusive_balance_layout.setVisibility(View.GONE);
                                    // Projected card saving is the non-drink part, totalAmount
                                    // minus wineAmount, times the share the card rate takes off.
                                    // Subtracting snkDiscount and the last otherDiscountAmount
                                    // leaves the extra saving, and the offer shows only when that
                                    // is positive.
                                    double exclusivePrivilegeAmount = StringUtil.keep2Decimal(
                                            (totalAmount - wineAmount) * ((100 - clubExclusiveAndVipCardEntity.exclusiveCardDiscount) / 100));
                                    double moreDiscount = StringUtil.keep2Decimal(
                                            exclusivePrivilegeAmount - snkDiscount - otherDiscountAmount);

                                    if (moreDiscount > 0) {
                                        holder.crso_no_exclusive_rela.setVisibility(View.VISIBLE);
                                        holder.crso_no_exclusive_desc.setText("购买专享卡\n本单可以再优惠" + moreDiscount + context.getString(R.string.yuan));
                                    } else {
                                        holder.crso_no_exclusive_rela.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // The card rate is printed with %d, so discount is an integer type.
                            // The refresh that follows recomputes the bottom amounts now that the
                            // card is known.
                            holder.crsoExclusiveDiscount.setText(String.format(Locale.getDefault(), "%s%d%s",
                                    context.getString(R.string.club_reserve_use_exclusive_discount_hint),
                                    exclusiveCard.discount, context.getString(R.string.percent)));
                            refresh();
                        }
                        break;
                    case 4://查询已付会员费信息
                        SingleIntResult isVipResult = GsonUtil.from(result, SingleIntResult.class);
                        // Only a value of 0 leads to the membership offer, which is computed the
                        // same way as the card offer above.
                        if (isVipResult.value == 0) {
                            holder.crso_exclusive_equal_linea.setVisibility(View.VISIBLE);
                            // clubExclusiveAndVipCardEntity is used without a null check. Request
                            // 4 is sent only from code 6, after that entity parsed non-null.
                            double vipPrivilegeAmount = StringUtil
                                    .keep2Decimal((totalAmount - wineAmount) * ((100 - clubExclusiveAndVipCardEntity.vipDiscount) / 100));
                            double moreDiscount = StringUtil.keep2Decimal(vipPrivilegeAmount - snkDiscount - otherDiscountAmount);
                            if (moreDiscount > 0) {
                                holder.crso_no_vip_rela.setVisibility(View.VISIBLE);
                                holder.crso_no_vip_desc.setText("成为17SNK会员\n本单可以再优惠" + moreDiscount + context.getString(R.string.yuan));
                            } else {
                                holder.crso_no_vip_rela.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 5:
                        SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                        // A null answer leaves the previous explanation text in place for the
                        // dialog.
                        if (singleStringResult != null) {
                            discountExplain = singleStringResult.value;
                        }
                        break;
                    case 6:
                        clubExclusiveAndVipCardEntity = GsonUtil.from(result, ClubExclusiveAndVipCardEntity.class);
                        if (clubExclusiveAndVipCardEntity != null) {
                            // A missing default list also skips the card lookup, since the check
                            // needs a list that lacks 7. Request 4 is sent whenever the entity
                            // parsed.
                            if (defaultTypes != null && !defaultTypes.contains(7)) {//不能同时用专享卡和首单优惠
                                SFactory.getClubService().getReserveExclusiveCard(callback, 2, clubId, tableTypeId);
                            }
                            if (clubExclusiveAndVipCardEntity.exclusiveCardAmount > 0) {
                            }
                            SFactory.getMyAccountService().getIsMenberShip(callback, 4);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void failure(int requestCode, String msg) {
                // Only a failure of request 1 is handled. On that path the card lookup goes
                // straight to code 2 without code 6, so the card-and-membership entity is not
                // fetched; other failed requests are ignored.
                switch (requestCode) {
                    case 1:
                        DialogUtil.dismissManualLoadingDialog();
                        if (NullUtil.isNotNull(clubId)) {
                            SFactory.getClubService().getReserveExclusiveCard(callback, 2, clubId, tableTypeId);
                        }
                        SFactory.getClubService().getFirstOrderDescription(callback, 5);
                        break;
                }
            }
        };
        DialogUtil.showLoadingDialogManualDismiss(context);
        SFactory.getClubService().getBestPayType(callback, 1,
                String.valueOf(orderAmount), orderType, clubId, tableTypeId, drinksAmount);
    }

    /**
     * Walks the server's payments, showing the row for each known type and storing its amounts.
     * Types 4 and 8 are added to the selection if missing, 7 is shown but counted only if the
     * server listed it, and points follow the server's default.
     */
    private void initBestPayments() {
        for (PaymentsEntity paymentsEntity : payments) {
            switch (paymentsEntity.type) {
                case 4://专享卡抵扣
                    holder.crso_use_exclusive_linea.setVisibility(View.VISIBLE);
                    exclusiveEqualValue = paymentsEntity.equalValue;
                    exclusiveUsedValue = paymentsEntity.usedValue;
                    exclusiveprivilege = paymentsEntity.equalValue - paymentsEntity.usedValue;
                    setPayTypeDiscountMoney(holder.crsoExclusiveDiscountAmount, exclusiveprivilege);
                    exclusiveCardNo = paymentsEntity.paymentNo;
                    if (defaultTypes != null && !defaultTypes.contains(4)) {
                        defaultTypes.add(4);
                    }
                    break;
                case 5://积分抵扣
                    holder.crso_use_integral_linea.setVisibility(View.VISIBLE);
                    integralDiscountAmount = paymentsEntity.equalValue;
                    // The cast drops any fraction, so a usedValue of 150.7 spends 150 points.
                    integralValue = (long) paymentsEntity.usedValue;
                    setPayTypeDiscountMoney(holder.crso_integral_discount, integralDiscountAmount);
                    //默认是否勾选
                    holder.crso_integral_check.setChecked(defaultTypes != null && defaultTypes.contains(paymentsEntity.type));
                    holder.crso_integral_desc.setText("可用" + integralValue + "积分抵扣");
                    break;
                case 7://首单优惠
                    holder.crso_use_firstorder_linea.setVisibility(View.VISIBLE);
                    setPayTypeDiscountMoney(holder.crsoFirstorderDiscountAmount, paymentsEntity.equalValue);
                    firstorderDiscountAmount = paymentsEntity.equalValue;
                    break;
                case 8://买单可以使用K币抵扣的金额
                    holder.crso_use_k_linea.setVisibility(View.VISIBLE);
                    setPayTypeDiscountMoney(holder.crso_k_discount_amount, paymentsEntity.equalValue);
                    kgoldAmount = paymentsEntity.equalValue;
                    if (defaultTypes != null && !defaultTypes.contains(8)) {
                        defaultTypes.add(8);
                    }
                    break;
                default:
                    break;
            }
        }
        // A single refresh after the loop sums the final selection.
        refresh();
    }

    private void setPayTypeDiscountMoney(TextView textView, double value) {
        // A negative value writes nothing and leaves the row's previous text, while zero still
        // shows as a minus amount.
        if (value >= 0) {
            textView.setText(String.format(Locale.getDefault(), "%s%s",
                    context.getString(R.string.minus), StringUtil.formatPriceStr(Double.valueOf(value))));
        }
    }

    /**
     * Sums the stored amount of each selected type code, so a code listed twice counts twice.
     * Unknown codes add nothing, and with no list the sum is 0.
     */
    private void refresh() {
        double discountSum = 0;
        if (NullUtil.isNotNull(defaultTypes)) {
            for (Integer integer : defaultTypes) {
                switch (integer) {
                    case 4://专享卡抵扣
                        discountSum += exclusiveprivilege;
                        break;
                    case 5://积分抵扣
                        discountSum += integralDiscountAmount;
                        break;
                    case 7://首单优惠
                        discountSum += firstorderDiscountAmount;
                        break;
                    case 8://K币抵扣
                        discountSum += kgoldAmount;
                        break;
                    case 9://优惠券
                        discountSum += promotionValue;
                        break;
                    default:
                        break;
                }
            }
            // Keeps the box in step with the list. setChecked notifies only on a change, so the
            // handler's own refresh finds the box already unchecked and stops.
            if (!defaultTypes.contains(5) && holder.crso_use_integral_linea.getVisibility() == View.VISIBLE) {
                holder.crso_integral_check.setChecked(false);
            }
        }
        refreshMoney(discountSum);
    }

    /**
     * Records discountSum as otherDiscountAmount, then writes the discount label and the payable
     * label. When the card has a balance it also fills the card rows, and finally it reports
     * needPay to the listener.
     */
    private void refreshMoney(double discountSum) {
        this.otherDiscountAmount = discountSum;
        if (snkDiscount + discountSum > 0) {
            String discountMoneyStr = StringUtil.formatPriceStr(snkDiscount + discountSum);
            bottomLayoutDiscountView.setVisibility(View.VISIBLE);
            bottomLayoutDiscountView.setText(String.format("已优惠%s", discountMoneyStr));
        } else {
            bottomLayoutDiscountView.setVisibility(View.GONE);
        }

        // Example: totalAmount 100, snkDiscount 5 and discountSum 10 give needPay 85. With a card
        // rate set, a balance of 100 shows 0.00 and a balance of 50 shows 35.
        double needPay = totalAmount - (snkDiscount + discountSum);
        if (exclusiveCard != null && exclusiveCard.discount > 0) {
            double remainPay = needPay - exclusiveCard.balance;
            if (remainPay <= 0) {
                bottomLayoutPriceView.setText(StringUtil.formatPriceRemainStr("0.00"));
            } else {
                bottomLayoutPriceView.setText(StringUtil.formatPriceRemainStr(Double.valueOf(remainPay)));
            }
        } else {
            bottomLayoutPriceView.setText(StringUtil.formatPriceRemainStr(Double.valueOf(needPay)));
        }

        // Adds the card saving back onto the non-drink payable amount. This is the base the card's
        // equal value is compared with below.
        double tableDiscountAmount = StringUtil.keep2Decimal(needPay - wineAmount + exclusiveprivilege);
        //专享卡
        if (exclusiveCard != null && exclusiveCard.balance > 0) {
            holder.crso_exclusive_equal_linea.setVisibility(View.VISIBLE);
            holder.crso_exclusive_balance_layout.setVisibility(View.VISIBLE);

            double exclusivePayAmount;//使用专享卡余额金额
            // When the card's equal value covers the total after snkDiscount and K coin, the card
            // pays the discounted non-drink part plus drinks. Total 100, drinks 20, snkDiscount 5,
            // K coin 5 and rate 80 give 70 × 0.2 + 20 = 34; dividing by 100.0 keeps the integer
            // rate from truncating.
            if (exclusiveEqualValue >= StringUtil.keep2Decimal(totalAmount - snkDiscount - kgoldAmount)) {
                exclusivePayAmount = (totalAmount - wineAmount - snkDiscount - kgoldAmount)
                        * (1 - exclusiveCard.discount / 100.0) + wineAmount;
                holder.crso_banlance_not_enough_layout.setVisibility(View.GONE);
            } else {
                exclusivePayAmount = exclusiveCard.balance;
                if (exclusiveEqualValue >= tableDiscountAmount) {//收款金额和折扣价比较
                    holder.crso_banlance_not_enough_layout.setVisibility(View.GONE);
                } else {
                    holder.crso_banlance_not_enough_layout.setVisibility(View.VISIBLE);
                    // Extra-saving hint: rate 80, tableDiscountAmount 50 and exclusiveprivilege 10
                    // give 0.8 × 50 − 10 = 30.
                    double moreChaji = StringUtil.keep2Decimal((exclusiveCard.discount / 100.0) * tableDiscountAmount - exclusiveprivilege);
                    holder.crso_more_discount.setText(new StringBuilder().append("卡内余额不足 全额结算可再优惠").append(moreChaji).append(context.getString(R.string.yuan)).toString());
                }
            }

            holder.crso_ka_banlance.setText(String.format("专享卡余额(%s)支付",
                    StringUtil.formatPriceStr(Double.valueOf(exclusiveCard.balance))));
            holder.crso_ka_discount_amount.setText(String.format("-%s", StringUtil.formatPriceStr(Double.valueOf(exclusivePayAmount))));
        }

        // The listener gets needPay before any card balance is taken off.
        if (callBackNeedPay != null) {
            callBackNeedPay.callForMoney(needPay);
        }
    }

    /**
     * Copies the amounts of the selected types onto the given order and returns the same object.
     * Type 9 and unknown codes copy nothing, and type 4 copies only when a card number was
     * received.
     */
    public OrderEntity addDiscountValue(OrderEntity orderEntity) {
        if (NullUtil.isNotNull(defaultTypes)) {
            for (Integer integer : defaultTypes) {
                switch (integer) {
                    case 4://专享卡抵扣
                        if (NullUtil.isNotNull(exclusiveCardNo)) {
                            orderEntity.exclusiveCardNo = exclusiveCardNo;
                        }
                        break;
                    case 5://积分抵扣
                        orderEntity.points = integralValue;
                        break;
                    case 7:
                        orderEntity.firstOrderAmount = firstorderDiscountAmount;
                        break;
                    case 8:
                        orderEntity.kgoldAmount = kgoldAmount;
                        break;
                    default:
                        break;
                }
            }
        }
        return orderEntity;
    }

    public void SetMoneyListener(CallBackNeedPay callBackNeedPay) {
        this.callBackNeedPay = callBackNeedPay;
    }

    public void setWineAmount(double wineAmount) {
        this.wineAmount = wineAmount;
    }

    public void setTotalAmount(double mTotalAmount) {
        // Adds the current wineAmount, so setWineAmount must be called first. Calling this with 80
        // after setting wine to 20 gives a total of 100.
        totalAmount = wineAmount + mTotalAmount;
    }


    public void setExclusiveCount(int counts) {
        // A count of 0 or less leaves the badge as it was.
        if (counts > 0) {
            holder.dpt_exclusive_count_layout.setVisibility(View.VISIBLE);
            holder.dpt_exclusive_count.setText(counts + "");
        }
    }

    public void setSnkDiscount(double discountSum) {
        this.snkDiscount = discountSum;
    }

    public void setBottomLayoutDiscountView(TextView bottomLayoutDiscountView) {
        this.bottomLayoutDiscountView = bottomLayoutDiscountView;
    }

    public void setBottomLayoutPriceView(TextView bottomLayoutPriceView) {
        this.bottomLayoutPriceView = bottomLayoutPriceView;
        ShowUtil.setTextAddRough(this.bottomLayoutPriceView);
    }

    public void getSpellLuckDataOperate(int type, double free, double pay) {
        // Type 1 shows both the pay and free rows and lowers the shown payable amount by free.
        // Type 2 shows only the pay row, and other types change nothing.
        switch (type) {
            case 1://是否有资格进行免单操作
                holder.crso_flag_spell_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_discount_amount.setText("+" + StringUtil.formatPriceRemainStr(Double.valueOf(pay)));

                holder.crso_flag_spell_free_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_free_discount_amount.setText("-" + StringUtil.formatPriceRemainStr(Double.valueOf(free)));

                // Reads back the payable label, so it must hold a plain number once the currency
                // sign is stripped, or parseDouble throws. A shown 50.00 with free 20 becomes
                // 30.00; free at or above the shown amount replaces it with pay.
                double mm = Double.parseDouble(bottomLayoutPriceView.getText().toString().replace("￥", ""));
                if (mm - free > 0) {
                    bottomLayoutPriceView.setText(StringUtil.formatPriceRemainStr(Double.valueOf(mm - free)));
                    bottomLayoutDiscountView.setText("已免单" + free + "元");
                } else {
                    bottomLayoutPriceView.setText(StringUtil.formatPriceRemainStr(Double.valueOf(pay)));
                    bottomLayoutDiscountView.setText("已免单");
                }

                break;
            case 2://不是够进行免单
                holder.crso_flag_spell_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_discount_amount.setText("+" + StringUtil.formatPriceRemainStr(Double.valueOf(pay)));
                holder.crso_flag_spell_free_layout.setVisibility(View.GONE);
                break;
        }
    }

    public void getSpellLuckquanlificationUnused(int type, double free, double pay, final CallBackNeedPay callBackNeedPay) {
        // Replaces the listener and repeats request 1 with the arguments stored by initDate, so
        // initDate must have run first. The new answers then rebuild the discounts and report
        // needPay to this listener.
        this.callBackNeedPay = callBackNeedPay;
        SFactory.getClubService().getBestPayType(callback, 1, String.valueOf(mOrderAmount), mOrderType, clubId, mTableTypeId, mDrinksAmount);
        switch (type) {
            case 1://非正常情况下 已经使用过免单资格
                holder.crso_flag_spell_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_discount_amount.setText("+" + StringUtil.formatPriceRemainStr(Double.valueOf(pay)));

                holder.crso_flag_spell_free_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_free_discount_amount.setText("-" + StringUtil.formatPriceRemainStr(Double.valueOf(free)));
                break;
            case 2://无免单资格
                holder.crso_flag_spell_layout.setVisibility(View.VISIBLE);
                holder.crso_spell_discount_amount.setText("+" + StringUtil.formatPriceRemainStr(Double.valueOf(pay)));
                holder.crso_flag_spell_free_layout.setVisibility(View.GONE);
                break;
        }
    }

    public void setShowDiscountExplain(boolean showDiscountExplain) {
        isShowDiscountExplain = showDiscountExplain;
    }

    public double getOtherDiscountSum() {
        // Returns the selected discounts from the last refreshMoney plus the card face value used
        // by the type 4 payment.
        return otherDiscountAmount + exclusiveUsedValue;
    }

    public void setViewBg(boolean isrsvBg) {
        int convertBg, itemBg;
        // True picks the light palette and false the dark one; the same item colour goes to every
        // discount row.
        if (isrsvBg) {
            convertBg = R.color.color_f2f2f2;
            itemBg = com.zalneto.android.core.R.color.white;
        } else {
            convertBg = com.zalneto.android.core.R.color.black;
            itemBg = R.color.public_item_bg;
        }

        holder.convert_layout.setBackgroundResource(convertBg);
        holder.crso_use_firstorder_linea.setBackgroundResource(itemBg);
        holder.crso_use_integral_linea.setBackgroundResource(itemBg);
        holder.crso_use_exclusive_linea.setBackgroundResource(itemBg);
        holder.crso_use_k_linea.setBackgroundResource(itemBg);
        holder.crso_privilege_explain.setBackgroundResource(itemBg);
        holder.crso_exclusive_equal_linea.setBackgroundResource(itemBg);
    }

    public interface CallBackNeedPay {
        /**
         * Receives needPay from each refreshMoney call, once set through SetMoneyListener or
         * getSpellLuckquanlificationUnused.
         */
        void callForMoney(double needPay);
    }

    /** CallBackNeedPay under the name the spell-luck (free order) screens use. */
    public interface SpellLuckMoneyUnused extends CallBackNeedPay {
        void MoneyUnused(double exclusiveMoney);

        @Override
        default void callForMoney(double needPay) {
            MoneyUnused(needPay);
        }
    }

    /** CallBackNeedPay for the payable-amount listener of the spell-luck screens. */
    public interface SpellLuckDataInterface extends CallBackNeedPay {
        void DataChanged(double money);

        @Override
        default void callForMoney(double needPay) {
            DataChanged(needPay);
        }
    }

    /**
     * Holds four cost views, which its binding class fills from a source view.
     */
    class CostHolder extends ViewHolder {
        @BindView(R.id.cost_bg)
        ImageView costBg;
        @BindView(R.id.cost_text)
        TextView costText;
        @BindView(R.id.cost_btn)
        TextView costBtn;
        @BindView(R.id.cost_layout)
        RelativeLayout costLayout;

        protected CostHolder() {
            super(null);
        }
    }

    /**
     * Holds the bound row views plus four unbound no-card and no-membership fields. Its handlers
     * read the outer view's context, clubId, discountExplain and defaultTypes.
     */
    class PayTypeViewHolder extends ViewHolder {
        @BindView(R.id.convert_layout)
        LinearLayout convert_layout;
        @BindView(R.id.crso_use_firstorder_linea)
        LinearLayout crso_use_firstorder_linea;
        @BindView(R.id.crso_use_integral_linea)
        LinearLayout crso_use_integral_linea;
        @BindView(R.id.crso_use_k_linea)
        LinearLayout crso_use_k_linea;
        @BindView(R.id.crso_use_exclusive_linea)
        LinearLayout crso_use_exclusive_linea;

        @BindView(R.id.crso_firstorder_discount_amount)
        TextView crsoFirstorderDiscountAmount;//抵扣优惠
        @BindView(R.id.crso_k_discount_amount)
        TextView crso_k_discount_amount;//抵扣优惠

        @BindView(R.id.crso_flag_spell_layout)
        RelativeLayout crso_flag_spell_layout;
        @BindView(R.id.crso_spell_discount_amount)
        TextView crso_spell_discount_amount;
        @BindView(R.id.crso_flag_spell_free_layout)
        RelativeLayout crso_flag_spell_free_layout;
        @BindView(R.id.crso_spell_free_discount_amount)
        TextView crso_spell_free_discount_amount;

        @BindView(R.id.crso_integral_check)
        CheckBox crso_integral_check;
        @BindView(R.id.crso_exclusive_discount)
        TextView crsoExclusiveDiscount;
        @BindView(R.id.crso_exclusive_discount_amount)
        TextView crsoExclusiveDiscountAmount;
        @BindView(R.id.crso_integral_desc)
        TextView crso_integral_desc;
        @BindView(R.id.crso_integral_discount)
        TextView crso_integral_discount;

        @BindView(R.id.dpt_exclusive_count_layout)
        LinearLayout dpt_exclusive_count_layout;
        @BindView(R.id.dpt_exclusive_count)
        TextView dpt_exclusive_count;


        @BindView(R.id.crso_exclusive_equal_linea)
        LinearLayout crso_exclusive_equal_linea;
        @BindView(R.id.crso_exclusive_balance_layout)
        RelativeLayout crso_exclusive_balance_layout;//有成为专享卡会员的资格
        @BindView(R.id.crso_ka_banlance)
        TextView crso_ka_banlance;//专享卡余额显示
        @BindView(R.id.crso_ka_discount_amount)
        TextView crso_ka_discount_amount;//使用专享卡余额支付

        @BindView(R.id.crso_banlance_not_enough_layout)
        RelativeLayout crso_banlance_not_enough_layout;//卡内余额不足
        @BindView(R.id.crso_more_discount)
        TextView crso_more_discount;//专享卡余额不足显示

        @BindView(R.id.crso_buy_new_card)
        TextView crso_buy_new_card;

        @BindView(R.id.crso_privilege_explain)
        TextView crso_privilege_explain;

        /**
         * Not bound by annotation: set by setExclusiveAndvVipLayout or looked up in initDate.
         */
        RelativeLayout crso_no_exclusive_rela;
        TextView crso_no_exclusive_desc;
        RelativeLayout crso_no_vip_rela;
        TextView crso_no_vip_desc;

        PayTypeViewHolder(View view) {
            super(view);
        }

        @OnClick({R.id.crso_no_exclusive_click, R.id.crso_buy_new_card})
        void buyExclusive() {
            // Logs an event with the user's nickname, then opens the card detail screen for this
            // clubId.
            UmengUtil.onEvent(context, "club_order_submit_purchase_exclusivecard", UserUtil.getNickName());
            ActivityUtil.startActivity(context, ExclusiveDetailActivity.class
                    , "clubId", clubId);
        }

        @OnClick(R.id.crso_no_vip_click)
        void buyVip() {
            UmengUtil.onEvent(context, "club_order_submit_purchase_vip", UserUtil.getNickName());
            ActivityUtil.startActivity(context, MemberCenterActivity.class);
        }

        @OnClick(R.id.crso_privilege_explain)
        void showDiscountExplain() {
            // Casts context to FragmentActivity, so the view must live in one for the dialog to
            // open. The dialog shows whatever discountExplain holds at click time, which is null
            // if code 5 has not answered.
            PublicDialogFragment lookAtDiscountExplain = PublicDialogFragment.newInstance(((FragmentActivity) context).getSupportFragmentManager());
            lookAtDiscountExplain.setLayoutRes(R.layout.club_reserve_submit_order_check_firstorder_rule)
                    .setViewListener(dialogView -> {
                        TextView crsocfr_text = dialogView.findViewById(R.id.crsocfr_text);
                        crsocfr_text.setText(discountExplain);

                        View crsocfr_close = dialogView.findViewById(R.id.crsocfr_close);
                        crsocfr_close.setOnClickListener(closeView -> lookAtDiscountExplain.dismiss());

                    }).setTag("lookAtDiscountExplain").show();
        }

        /**
         * Checking points makes 5 the only selected type and drops the card and K coin amounts
         * from the total. An answer without a default type list starts an empty one here.
         */
        @OnCheckedChanged(R.id.crso_integral_check)
        void checkIntegral(boolean isChecked) {
            if (defaultTypes == null) {
                defaultTypes = new ArrayList<>();
            }
            if (isChecked) {
                // Clearing also leaves first order and coupon out of the sum and out of
                // addDiscountValue.
                defaultTypes.clear();
                defaultTypes.add(5);
            } else {
                // The cast to Integer removes the value 5 rather than the element at index 5.
                defaultTypes.remove((Integer) 5);
            }
            refresh();
        }
    }
}
