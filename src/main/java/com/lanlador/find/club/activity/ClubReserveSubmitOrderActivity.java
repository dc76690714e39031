/*
 * Confirms a club table reservation, shows its price and discounts, and offers an optional
 * free-order lucky draw before payment. initIntentData fills the order fields and wires
 * PublicDiscountPayTypeView, and initData sends requests 7 and 11. The draw panel is set up only
 * when request 11 fails for a user without an exclusive card. A draw runs from the introduce
 * dialog (request 9 plus speedAlgorithm) to the result dialog, and the amounts it stores are
 * applied later by skipToPay. Confirming sends request 4, whose reply leads either to payment with
 * the adjusted amount or straight to the order detail screen.
 */
package com.lanlador.find.club.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.SpellLuckBoxAdapter;
import com.lanlador.find.club.entity.OrderFreeEntity;
import com.lanlador.find.club.entity.SpellLuckBox;
import com.lanlador.find.club.util.SpellLuckHtmlUtil;
import com.lanlador.find.club.util.SpellLuckmachine;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.order.activity.MyPaySuccessOrderDetailActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.PublicDiscountPayTypeView;
import com.view.textview.HtmlVerticalMarqueeView;

import java.util.ArrayList;
import java.util.Locale;

public class ClubReserveSubmitOrderActivity extends BaseActivity {

    @BindView(R.id.crso_club_name)
    TextView crso_club_name;
    @BindView(R.id.crso_period)
    TextView crso_period;
    @BindView(R.id.crso_table_type)
    TextView crso_table_type;
    @BindView(R.id.crso_price)
    TextView crsoPrice;
    @BindView(R.id.crso_discount_hint)
    TextView crsoDiscountHint;
    @BindView(R.id.crso_total_price_str)
    TextView crso_total_price_str;
    @BindView(R.id.crso_total_price)
    TextView crsoTotalPrice;
    @BindView(R.id.crso_confirm)
    Button crsoConfirm;
    @BindView(R.id.crso_have_discount)
    TextView crso_have_discount;
    @BindView(R.id.crso_not_enough_anhour_hint)
    TextView crso_not_enough_anhour_hint;
    @BindView(R.id.public_discount_paytype_view)
    PublicDiscountPayTypeView mPayTypeView;
    @BindView(R.id.crso_no_exclusive_rela)
    RelativeLayout crso_no_exclusive_rela;
    @BindView(R.id.crso_no_exclusive_desc)
    TextView crso_no_exclusive_desc;
    @BindView(R.id.crso_no_vip_rela)
    RelativeLayout crso_no_vip_rela;
    @BindView(R.id.crso_no_vip_desc)
    TextView crso_no_vip_desc;
    @BindView(R.id.spell_luck_marqueeView)
    HtmlVerticalMarqueeView spell_luck_marqueeView;
    @BindView(R.id.spell_luck_no_qualified)
    TextView spell_luck_no_qualified;
    @BindView(R.id.spell_luck_recycle)
    RecyclerView spell_luck_recycle;
    @BindView(R.id.spell_luck_text)
    TextView spell_luck_text;
    @BindView(R.id.spell_luck_tips_layout)
    LinearLayout spell_luck_tips_layout;
    @BindView(R.id.spell_luck_bugle)
    ImageView spell_luck_bugle;
    @BindView(R.id.spell_luck_click)
    ImageView spell_luck_click;
    @BindView(R.id.spell_luck_bg)
    ImageView spell_luck_bg;
    @BindView(R.id.free_tab_layout)
    LinearLayout free_tab_layout;
    @BindView(R.id.free_machine_layout)
    RelativeLayout free_machine_layout;


    private String clubId;
    private String tableTypeId;
    private String beginTime;
    private String endTime;
    private String clubName;
    private String tableTypeName;
    private String selectTimeInfo;
    /**
     * Price after the privilege discount, read from the privilegeAmount extra with 0 when absent;
     * submitOrder starts the amount due from it.
     */
    private double actualAmount;
    /**
     * Amount handed to GoodsPayActivity: submitOrder sets the base value, then skipToPay adds or
     * removes the draw amounts just before opening payment.
     */
    private double needToPayAfterCreate;
    /**
     * Read from the isSupportQueue extra with a default of 1, then copied into the order entity
     * and into both follow-up bundles.
     */
    private int mIsSupportQueue;
    /**
     * Decides in the request 11 failure branch whether the draw tab is hidden (true) or the draw
     * panel is built (false).
     */
    private boolean isUserExclusive;
    private SpellLuckBoxAdapter spellLuckBoxAdapter;
    /**
     * Reused list that initMachineData refills with exactly 20 boxes; the adapter is given this
     * same list.
     */
    private ArrayList<SpellLuckBox> boxes = new ArrayList<>();
    /**
     * Draw rules text stored by request 10 with status 0 and shown in the introduce dialog.
     */
    private String description;
    /**
     * Set true only when request 11 succeeds. skipToPay then uses the last_ amounts from that
     * earlier draw and ignores any draw joined on this screen.
     */
    private boolean IsHasQuanlificationUnused = false;
    /**
     * Set when request 9 succeeds, so that skipToPay applies amountFree and amountPay.
     */
    private boolean isTakePartIn = false;
    /**
     * amountFree comes only from request 9, while amountPay is set by both request 9 and request
     * 10 (status 0), the later reply winning.
     */
    private double amountFree = 0;
    private double amountPay = 0;
    /**
     * Amounts from an earlier unused draw, filled by request 11; last_amountFree stays 0 when that
     * reply has status 2.
     */
    private double last_amountFree = 0;
    private double last_amountPay = 0;
    /**
     * Order number returned by request 4, passed on to either the payment screen or the order
     * detail screen.
     */
    private String orderNo;

    @Override
    protected void success(final int requestId, final String response) {
        super.success(requestId, response);
        SingleIntResult notEnoughAnhourResult;
        // Each case matches the request id given to the service call: 4 creates the order, 7
        // checks the booking length, 9 joins the draw, 10 loads draw data and 11 checks for an
        // earlier unused draw.
        switch (requestId) {

            case 4:

                // Re-enables the button that submitOrder disabled as soon as any reply arrives,
                // before the status is checked.
                crsoConfirm.setEnabled(true);
                final SingleStringResult orderResult = GsonUtil.from(response, SingleStringResult.class);
                orderNo = orderResult.value;
                // The progress dialog stays up for 2000 ms before this runs. A status other than 1
                // or 2 only dismisses it and leaves the user on this screen.
                new Handler().postDelayed(() -> {
                    dismissProgressIrrevocable();

                    if (orderResult.status == 1) {
                        skipToPay();

                    } else if (orderResult.status == 2) {
                        // Status 2 opens no payment screen. It goes directly to the order detail
                        // and pops this screen, ClubBuyOrderActivity and ClubsActivity from the
                        // stack.
                        UmengUtil.onEvent(context, "reserve_pay_order_by_exclusivecard", UserUtil.getNickName());

                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        bundle.putInt("orderType", 1);
                        bundle.putInt("isSupportQueue", mIsSupportQueue);
                        ActivityUtil.startActivity(context, MyPaySuccessOrderDetailActivity.class, bundle);
                        ActivityStackUtil.getInstanse().popActivity(ClubReserveSubmitOrderActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(ClubBuyOrderActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(ClubsActivity.class);
                    }
                }, 2000);
                break;
            case 7:
                //预约时长不足一小时的提示
                notEnoughAnhourResult = GsonUtil.from(response, new TypeToken<SingleIntResult>() {
                });

                if (notEnoughAnhourResult != null && notEnoughAnhourResult.status == -1) {
                    crso_not_enough_anhour_hint.setVisibility(View.GONE);
                } else {
                    crso_not_enough_anhour_hint.setVisibility(View.GONE);
                }
                break;

            //参与免单活动的结果
            case 9:
                // status keeps this reply's status; speedAlgorithm reads it when the machine
                // finishes to choose the free or the not-free result.
                isTakePartIn = true;
                SingleResult<OrderFreeEntity> promotioncode = GsonUtil.from(response, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                // The draw button stays disabled after joining, so the draw can be entered once
                // per screen.
                spell_luck_click.setEnabled(false);
                amountFree = promotioncode.value.amountFree;
                amountPay = promotioncode.value.amountPay;
                status = promotioncode.status;


                break;

            //用来判断免单动画框的出现以及金额状态
            case 10:
                SingleResult<OrderFreeEntity> result = GsonUtil.from(response, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                // value is read before the switch but is never dereferenced in the -1 branch.
                // Statuses other than -1 and 0 change nothing on screen.
                OrderFreeEntity value = result.value;
                switch (result.status) {
                    case -1:
                        // No qualification: the marquee gives way to the server's message rendered
                        // from HTML, and the draw button is greyed out and disabled.
                        spell_luck_marqueeView.setVisibility(View.GONE);
                        spell_luck_no_qualified.setVisibility(View.VISIBLE);
                        spell_luck_no_qualified.setText(HtmlUtil.getTextFromHtml(result.message));
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_no_click);
                        spell_luck_click.setEnabled(false);
                        break;
                    case 0:
                        // Stores description and amountPay for the introduce dialog that the draw
                        // button opens, then starts the broadcast marquee and enables the button.
                        description = value.description;
                        amountPay = value.amountPay;
                        spell_luck_no_qualified.setVisibility(View.GONE);
                        spell_luck_marqueeView.setVisibility(View.VISIBLE);
                        spell_luck_marqueeView.startWithList(value.broadcasts);
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_click);
                        spell_luck_click.setEnabled(true);

                        break;
                }
                break;
            /**
             * 用于查询是否有翻牌资格且未参与
             */
            case 11:
                SingleResult<OrderFreeEntity> unusedResult = GsonUtil.from(response, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                OrderFreeEntity unusedValue = unusedResult.value;
                switch (unusedResult.status) {
                    // The earlier draw granted a free amount. The pay view calls back with
                    // exclusiveMoney each time it reports. Example with free 30 and pay 5:
                    // exclusiveMoney 20 gives a total of 5 and "已免单"; exclusiveMoney 40 gives 40 -
                    // 30 + 5 = 15 and "已免单30.0元", since a double prints with ".0".
                    case 1:
                        last_amountFree = unusedValue.amountFree;
                        last_amountPay = unusedValue.amountPay;
                        mPayTypeView.getSpellLuckquanlificationUnused(1, last_amountFree, last_amountPay, new PublicDiscountPayTypeView.SpellLuckMoneyUnused() {
                            @Override
                            public void MoneyUnused(double exclusiveMoney) {
                                if (last_amountFree - exclusiveMoney >= 0) {
                                    crsoTotalPrice.setText(StringUtil.formatPriceRemainStr(last_amountPay));
                                    crso_have_discount.setText("已免单");
                                } else {
                                    crsoTotalPrice.setText(StringUtil.formatPriceRemainStr(exclusiveMoney - last_amountFree + last_amountPay));
                                    crso_have_discount.setText("已免单" + last_amountFree + "元");
                                }
                            }
                        });
                        break;
                    case 2:
                        // No free amount, only a pay amount, so the pay view gets 0.00 as the free
                        // value.
                        last_amountPay = unusedValue.amountPay;
                        mPayTypeView.getSpellLuckquanlificationUnused(2, 0.00, last_amountPay, new PublicDiscountPayTypeView.SpellLuckMoneyUnused() {
                            @Override
                            public void MoneyUnused(double exclusiveMoney) {
                                // The total becomes exclusiveMoney plus the pay amount, for
                                // example 40 + 5 = 45, but only while last_amountFree is still 0.
                                if (last_amountFree == 0) {
                                    double totle = exclusiveMoney + last_amountPay;
                                    crsoTotalPrice.setText(StringUtil.formatPriceRemainStr(totle));
                                }

                            }
                        });
                        break;
                }
                // Runs for any status, so unusedValue must be non-null here. The notice dialog is
                // followed by hiding the draw tab, so this order offers no new draw.
                spellLuckActivityCostTip(unusedValue.description);
                free_tab_layout.setVisibility(View.GONE);
                // From here on, skipToPay takes its adjustment from the last_ amounts.
                IsHasQuanlificationUnused = true;

                break;
        }

    }

    @Override
    protected void failure(final int requestId, final String error) {
        super.failure(requestId, error);
        switch (requestId) {
            case 4:
                // Undoes the disable from submitOrder and closes the progress dialog, so the order
                // can be confirmed again.
                crsoConfirm.setEnabled(true);
                dismissProgressIrrevocable();
                break;
            case 11:
                // A failed request 11 is the only path that builds the draw panel. Exclusive-card
                // users get no tab. Everyone else gets 20 boxes with box 0 lit, and the panel is
                // laid out and pulled down at once.
                if (isUserExclusive) {
                    free_tab_layout.setVisibility(View.GONE);
                } else {
                    free_tab_layout.setVisibility(View.VISIBLE);
                    initMachineData(-1);
                    initFreeMachineLaout();
                }
                IsHasQuanlificationUnused = false;
                break;
        }
    }

    /**
     * Holder for the introduce dialog's views; its fields are the ones that
     * IntroduceHolder_ViewBinding fills and clears. spellLuckActivityIntroduce creates a fresh
     * holder each time the dialog view is built.
     */
    static class IntroduceHolder extends ViewHolder {
        @BindView(R.id.spell_introduce_bg)
        ImageView spellIntroduceBg;
        @BindView(R.id.spell_introduce_close)
        View spellIntroduceClose;
        @BindView(R.id.spell_introduce_tip)
        TextView spellIntroduceTip;
        @BindView(R.id.spell_introduce_content)
        TextView spellIntroduceContent;
        @BindView(R.id.spell_introduce_want)
        TextView spellIntroduceWant;
        @BindView(R.id.spell_introduce_want_layout)
        LinearLayout spell_introduce_want_layout;

        public IntroduceHolder(View contentView) {
            super(contentView);
        }
    }

    /**
     * Holder for the cost notice dialog's views, whose fields CostHolder_ViewBinding fills and
     * clears. spellLuckActivityCostTip creates a fresh holder each time.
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

        public CostHolder(View contentView) {
            super(contentView);
        }

    }

    /**
     * Shows the draw result. Code 0 shows the free image and hides k_gold; any other code shows
     * the not-free image, with k_gold showing amountPay. Sizes come from the screenWidth and
     * screenHeight fields set by initFreeMachineLaout. Example on a 1080x1920 screen: code 0 gives
     * a 940x967 image placed 359 px from the top.
     */
    private void spellLuckResult(final int code) {

        PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_result)
                .addClose(R.id.img_results)
                .setViewListener(v -> {
                    ImageView img_results = (ImageView) v.findViewById(R.id.img_results);
                    TextView k_gold = (TextView) v.findViewById(R.id.k_gold);
                    RelativeLayout.LayoutParams img_results_param = (RelativeLayout.LayoutParams) img_results.getLayoutParams();
                    img_results_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    if (code == 0) {
                        k_gold.setVisibility(View.GONE);
                        img_results_param.setMargins(0, (int) (screenHeight * 0.187), 0, 0);
                        img_results_param.width = (int) (screenWidth * 0.871);
                        img_results_param.height = (int) (screenHeight * 0.504);
                        img_results.setLayoutParams(img_results_param);
                        img_results.setImageResource(R.drawable.img_spell_luck_results_free);

                    } else {
                        img_results_param.setMargins(0, (int) (screenHeight * 0.1), 0, 0);
                        img_results_param.width = (int) (screenWidth * 0.795);
                        img_results_param.height = (int) (screenHeight * 0.643);
                        img_results.setLayoutParams(img_results_param);
                        img_results.setImageResource(R.drawable.img_spell_luck_results_nofree);

                        RelativeLayout.LayoutParams k_gold_param = (RelativeLayout.LayoutParams) k_gold.getLayoutParams();
                        k_gold_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        k_gold.setVisibility(View.VISIBLE);
                        k_gold_param.setMargins(0, (int) (screenHeight * 0.27), 0, 0);
                        k_gold.setLayoutParams(k_gold_param);
                        // amountPay is the field value left by request 9, or by request 10 if no
                        // request 9 reply has arrived.
                        k_gold.setText(StringUtil.formatPriceStrNoSymbol(amountPay));
                    }
                })
                .setCancelOutside(true)
                .setTag("digTreasureQuantityExhaustedDialog")
                .show();
    }

    /**
     * Shows the notice for an earlier unused draw, with description rendered from HTML, and
     * cost_btn closes it. The screen size is read locally because this dialog opens from request
     * 11's success path, where initFreeMachineLaout never runs and the size fields are still 0.
     */
    private void spellLuckActivityCostTip(String description) {
        PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_activity_cost)
                .addClose(R.id.cost_btn)

                .setViewListener(v -> {
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    int screenHeight = ScreenUtil.getScreenHeight(context);
                    CostHolder holder = new CostHolder(v);

                    // The dialog box is centred at 76.7% of the width and 45% of the height, for
                    // example 828x864 px on a 1080x1920 screen.
                    RelativeLayout.LayoutParams costLayoutParams = new RelativeLayout.LayoutParams((int) (screenWidth * 0.767), (int) (screenHeight * 0.450));
                    costLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    holder.costLayout.setLayoutParams(costLayoutParams);


                    RelativeLayout.LayoutParams costTextParams = new RelativeLayout.LayoutParams(-1, (int) (screenHeight * 0.188));
                    costTextParams.setMargins(DipUtil.dip2px(context, 20f), (int) (screenHeight * 0.152), DipUtil.dip2px(context, 20f), 0);
                    holder.costText.setLayoutParams(costTextParams);
                    holder.costText.setText(HtmlUtil.getTextFromHtml(description));

                    RelativeLayout.LayoutParams costBtnParams = (RelativeLayout.LayoutParams) holder.costBtn.getLayoutParams();
                    costBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    costBtnParams.setMargins(0, (int) (screenHeight * 0.373), 0, 0);
                    holder.costBtn.setLayoutParams(costBtnParams);

                })
                .setCancelOutside(true)
                .setTag("digTreasureQuantityExhaustedDialog")
                .show();
    }

    /**
     * Adjusts needToPayAfterCreate and opens payment. An earlier unused draw takes priority over
     * one joined here. In either case the free amount is subtracted, and if it exceeds the amount
     * due only the pay amount remains; the pay amount is then added. Example: due 50, free 30, pay
     * 5 gives 25; due 20 gives 5; free 0 gives 55.
     */
    private void skipToPay() {
        if (IsHasQuanlificationUnused) {
            // If last_amountPay is 0 or less, the earlier draw leaves the amount unchanged, even
            // when last_amountFree is set.
            if (last_amountPay > 0) {
                if (last_amountFree > 0) {
                    if (needToPayAfterCreate >= last_amountFree) {
                        needToPayAfterCreate = needToPayAfterCreate - last_amountFree + last_amountPay;
                    } else {
                        needToPayAfterCreate = last_amountPay;
                    }
                } else {
                    needToPayAfterCreate = needToPayAfterCreate + last_amountPay;
                }
            }
        } else {
            // Without a joined draw, the amount computed in submitOrder goes to payment as it is.
            if (isTakePartIn) {
                if (amountFree != 0) {
                    if (needToPayAfterCreate >= amountFree) {

                        needToPayAfterCreate = needToPayAfterCreate - amountFree + amountPay;
                    } else {

                        needToPayAfterCreate = amountPay;
                    }
                } else {

                    needToPayAfterCreate = needToPayAfterCreate + amountPay;
                }

            }
        }

        Bundle bundle = new Bundle();
        bundle.putDouble("price", needToPayAfterCreate);
        bundle.putString("orderNo", orderNo);
        bundle.putInt("orderType", 1);
        bundle.putInt("isSupportQueue", mIsSupportQueue);
        ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
    }


    @OnClick(R.id.crso_confirm)
    void submitOrder() {
        if (UserUtil.isBindPhone(context)) {
            showProgressIrrevocable();
            needToPayAfterCreate = actualAmount - mPayTypeView.getOtherDiscountSum();

            OrderEntity orderEntity = new OrderEntity();
            orderEntity.userId = UserUtil.getUserId();
            orderEntity.mobile = UserUtil.getMobile();
            orderEntity.clubId = clubId;
            orderEntity.clubName = clubName;
            orderEntity.tableTypeId = tableTypeId;
            orderEntity.tableTypeName = tableTypeName;
            orderEntity.beginTime = beginTime;
            orderEntity.endTime = endTime;
            orderEntity.timeframeDesc = selectTimeInfo;
            orderEntity.actualAmount = actualAmount;
            orderEntity.isSupportQueue = mIsSupportQueue;

            // addDiscountValue returns the entity that is sent, so the reassignment is needed for
            // the discounts to reach request 4.
            orderEntity = mPayTypeView.addDiscountValue(orderEntity);
            // Stays disabled until request 4 succeeds or fails, so a second tap cannot send
            // another order while one is pending.
            crsoConfirm.setEnabled(false);
            UmengUtil.onEvent(context, "reserve_confirm_order");
            SFactory.getClubService().createReserveOrder(callback, 4, orderEntity);
        }
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        //判断预约时长是否不足一小时
        SFactory.getClubService().isNotEnoughAnHour(callback, 7, beginTime);
        SFactory.getClubService().getFreeQuanlificationUnused(callback, 11, clubId, 1);//再次下单免单抵扣校验

    }

    /**
     * The machine is null until the first spin. Its thread is stopped on pause, and the machine
     * is released on destroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (spellLuckmachine != null) {
            spellLuckmachine.stopThread();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (spellLuckmachine != null) {
            spellLuckmachine.release();
        }
    }

    /**
     * Rebuilds boxes as 20 new boxes with only index i marked visible. An i of -1 lights box 0.
     * For example, i = 7 lights only box 7, and any i of 20 or more lights none. With the
     * 10-column grid, the 20 boxes form two rows.
     */
    private void initMachineData(int i) {
        boxes.clear();
        for (int j = 0; j < 20; j++) {
            SpellLuckBox box = new SpellLuckBox();
            if (i == j) {
                box.visiable = 1;
            } else {
                box.visiable = 0;
            }
            boxes.add(box);
        }
        if (i == -1) {
            boxes.get(0).visiable = 1;
        }
    }

    /**
     * Pixel screen size, assigned only in initFreeMachineLaout and 0 until then. The panel
     * animations, the introduce dialog and the result dialog all scale from these fields.
     */
    private int screenHeight;
    private int screenWidth;

    /**
     * Sizes each part of the draw panel as a fraction of the screen, binds boxes to a new adapter,
     * wires the draw button and then pulls the panel down. Example at 1920 px height: the panel is
     * 731 px tall, and the grid is 192 px tall, starting 117 px down.
     */
    private void initFreeMachineLaout() {
        screenHeight = ScreenUtil.getScreenHeight(context);
        screenWidth = ScreenUtil.getScreenWidth(context);

        LinearLayout.LayoutParams free_machine_layout_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.381));
        free_machine_layout.setLayoutParams(free_machine_layout_param);

        RelativeLayout.LayoutParams spell_luck_recycle_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.859), (int) (screenHeight * 0.1));
        spell_luck_recycle_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        spell_luck_recycle_param.setMargins(0, (int) (screenHeight * 0.061), 0, 0);
        spell_luck_recycle.setLayoutParams(spell_luck_recycle_param);
        spell_luck_recycle.setLayoutManager(new GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false));
        spellLuckBoxAdapter = new SpellLuckBoxAdapter(context);
        spellLuckBoxAdapter.setList(boxes);
        spell_luck_recycle.setAdapter(spellLuckBoxAdapter);


        RelativeLayout.LayoutParams spell_luck_text_param = (RelativeLayout.LayoutParams) spell_luck_text.getLayoutParams();
        spell_luck_text_param.setMargins((int) (screenWidth * 0.07), (int) (screenHeight * 0.23), 0, 0);
        spell_luck_text.setLayoutParams(spell_luck_text_param);

        RelativeLayout.LayoutParams spell_luck_tips_layout_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.855), (int) (screenHeight * 0.029));
        spell_luck_tips_layout_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        spell_luck_tips_layout_param.setMargins(0, (int) (screenHeight * 0.175), 0, 0);
        spell_luck_tips_layout.setLayoutParams(spell_luck_tips_layout_param);

        // Both sides of the bugle icon are taken from the height, so it stays square whatever the
        // width.
        LinearLayout.LayoutParams spell_luck_bugle_param = new LinearLayout.LayoutParams((int) (screenHeight * 0.029), (int) (screenHeight * 0.029));
        spell_luck_bugle.setLayoutParams(spell_luck_bugle_param);

        RelativeLayout.LayoutParams spell_luck_click_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.402), (int) (screenHeight * 0.062));
        spell_luck_click_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        spell_luck_click_param.setMargins(0, (int) (screenHeight * 0.225), (int) (screenWidth * 0.065), 0);
        spell_luck_click.setLayoutParams(spell_luck_click_param);
        // Opens the introduce dialog with the amountPay and description last stored by request 10
        // (or request 9).
        spell_luck_click.setOnClickListener(view -> {
            UmengUtil.onEvent(context, "order_free_attend", UserUtil.getNickName());
            spellLuckActivityIntroduce(amountPay, description);
        });

        pullSpellLuckMochine();

    }

    /**
     * Shows the draw introduction. Its confirm area joins the draw and starts the machine. The
     * amountPay parameter shadows the field, so the dialog and the confirm handler use the value
     * passed when the button was tapped.
     */
    private void spellLuckActivityIntroduce(double amountPay, String description) {

        PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_activity_introduce)
                .addClose(R.id.spell_introduce_close)
                .addClick(R.id.spell_introduce_want_layout, v -> {
                    UmengUtil.onEvent(context, "order_free_attend_confirm", UserUtil.getNickName());

                    // Reads the amount due back from the total text: the ￥ sign is removed and the
                    // rest must parse as a double, otherwise parseDouble throws
                    // NumberFormatException. Example: "￥25.00" with amountPay 5 sends 25.0 in
                    // request 9 and shows 30 as the new total.
                    String substring = crsoTotalPrice.getText().toString().replace("￥", "");
                    double needPay = Double.parseDouble(substring);
                    SFactory.getClubService().getFreeQuanlification(callback, 9, needPay);
                    spell_luck_text.setText("本单金额" + StringUtil.formatPriceStrNoSymbol(needPay + amountPay) + "元");
                    spell_luck_click.setImageResource(R.drawable.img_spell_luck_no_click);
                    spell_luck_click.setEnabled(false);
                    crsoTotalPrice.setText(StringUtil.formatPriceRemainStr(needPay + amountPay));
                    publicDialogFragment.dismiss();

                    //执行本地拉霸算法
                    speedAlgorithm();

                })
                .setViewListener(v -> {
                    IntroduceHolder holder = new IntroduceHolder(v);

                    RelativeLayout.LayoutParams spell_introduce_bg_param = new RelativeLayout.LayoutParams(-1, (int) (screenHeight * 0.908));
                    spell_introduce_bg_param.setMargins((int) (screenWidth * 0.018), (int) (screenHeight * 0.045), (int) (screenWidth * 0.026), (int) (screenHeight * 0.045));
                    holder.spellIntroduceBg.setLayoutParams(spell_introduce_bg_param);

                    RelativeLayout.LayoutParams spell_introduce_close_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.116), (int) (screenWidth * 0.116));
                    spell_introduce_close_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    spell_introduce_close_param.setMargins(0, (int) (screenHeight * 0.045), (int) (screenWidth * 0.026), 0);
                    holder.spellIntroduceClose.setLayoutParams(spell_introduce_close_param);

                    RelativeLayout.LayoutParams spell_introduce_tip_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.660), (int) (screenHeight * 0.134));
                    spell_introduce_tip_param.setMargins((int) (screenWidth * 0.172), (int) (screenHeight * 0.205), 0, 0);
                    holder.spellIntroduceTip.setLayoutParams(spell_introduce_tip_param);
                    SpellLuckHtmlUtil.setText(holder.spellIntroduceTip, amountPay);


                    RelativeLayout.LayoutParams spell_introduce_content_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.660), (int) (screenHeight * 0.360));
                    spell_introduce_content_param.setMargins((int) (screenWidth * 0.172), (int) (screenHeight * 0.420), 0, 0);
                    holder.spellIntroduceContent.setLayoutParams(spell_introduce_content_param);

                    holder.spellIntroduceContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                    holder.spellIntroduceContent.setText(description);

                    RelativeLayout.LayoutParams spell_introduce_want_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.553), (int) (screenHeight * 0.076));
                    spell_introduce_want_param.setMargins((int) (screenWidth * 0.227), (int) (screenHeight * 0.820), 0, 0);
                    holder.spell_introduce_want_layout.setLayoutParams(spell_introduce_want_param);

                    // Concatenating with an empty string prints the raw double, for example 5.0.
                    holder.spellIntroduceWant.setText(amountPay + "");
                })
                .setCancelOutside(true)
                .setTag("digTreasureQuantityExhaustedDialog")
                .show();
        publicDialogFragment.setOnDismissLister(() -> UmengUtil.onEvent(context, "order_free_cancel", UserUtil.getNickName()));
    }

    private SpellLuckmachine spellLuckmachine;
    /**
     * 1免单，2不免单
     */
    private int status = 1;

    /**
     * Creates the machine with a callback. Any value other than 10000 lights the box at that index
     * and rebinds the adapter. The value 10000 ends the draw and picks the result from status,
     * which request 9 sets; a status other than 1 or 2 shows no result. The callback returns early
     * once context is null.
     */
    private void speedAlgorithm() {
        spellLuckmachine = new SpellLuckmachine(context, integer -> {
            if (null == context) {
                return;
            }
            if (integer != 10000) {
                initMachineData(integer);
                spellLuckBoxAdapter.setList(boxes);
                spell_luck_recycle.setAdapter(spellLuckBoxAdapter);
            } else {
                switch (status) {
                    case 1:
                        spellLuckResult(0);
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_wine);
                        // Passes the won free amount and the pay amount to the pay view. The
                        // not-free branch passes 0.00 as the free amount.
                        mPayTypeView.getSpellLuckDataOperate(1, amountFree, amountPay);
                        break;
                    case 2:
                        spellLuckResult(1);
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_no_click);
                        mPayTypeView.getSpellLuckDataOperate(2, 0.00, amountPay);

                        break;
                }


            }
        });
    }

    @OnClick(R.id.free_tab_layout)
    void freeTabLayout() {
        pullSpellLuckMochine();
    }

    /**
     * 拉出免单动画
     */
    private void pullSpellLuckMochine() {
        // Slides the panel in: its translation moves from minus its height to 0 over 1000 ms while
        // its height grows from 0 to full over 1200 ms. At 1920 px both run over 731 px.
        free_tab_layout.setVisibility(View.GONE);
        free_machine_layout.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(-(int) (screenHeight * 0.381), 0);
        animator.setTarget(free_machine_layout);
        animator.setDuration(1000)
                .start();
        //位移
        animator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setTranslationY(animatedValue);
        });

        //高度
        ValueAnimator heightanimator = ValueAnimator.ofFloat(0, (int) (screenHeight * 0.381));
        heightanimator.setDuration(1200)
                .start();
        heightanimator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) animatedValue));

        });
    }


    /**
     * 去掉免单动画
     */
    private void closeSpellLuckMachine() {
        // Reverse of pullSpellLuckMachine. Only the end of the 1000 ms slide swaps the panel back
        // to the tab, which happens while the 1200 ms height animation is still running.
        ValueAnimator animator = ValueAnimator.ofFloat(0, -(int) (screenHeight * 0.381));
        animator.setTarget(free_machine_layout);
        animator.setDuration(1000)
                .start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                free_machine_layout.setVisibility(View.GONE);
                free_tab_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //位移
        animator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setTranslationY(animatedValue);
        });

        //高度
        ValueAnimator heightanimator = ValueAnimator.ofFloat((int) (screenHeight * 0.381), 0);
        heightanimator.setDuration(1200)
                .start();
        heightanimator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) animatedValue));
        });

    }

    /**
     * 关闭拉霸图标，并将布局还原到之前的样子
     */
    @OnClick(R.id.spell_luck_close)
    void freeTabLayoutDismiss() {
        closeSpellLuckMachine();
    }

    @OnClick({R.id.crso_no_exclusive_rela, R.id.crso_no_exclusive_desc})
    void buyExclusive() {
        UmengUtil.onEvent(context, "club_order_submit_purchase_exclusivecard", UserUtil.getNickName());
        ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, "clubId", clubId);
    }

    @OnClick({R.id.crso_no_vip_rela})
    void buyVip() {
        // Opens the member centre with no extras.
        UmengUtil.onEvent(context, "club_order_submit_purchase_vip", UserUtil.getNickName());
        ActivityUtil.startActivity(context, MemberCenterActivity.class);
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.confirm_order);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_submit_order;
    }

    @Override
    public void initIntentData(Intent data) {
        super.initIntentData(data);
        clubId = data.getStringExtra("clubId");
        tableTypeId = data.getStringExtra("tableTypeId");
        beginTime = data.getStringExtra("beginTime");
        endTime = data.getStringExtra("endTime");
        clubName = data.getStringExtra("clubName");
        tableTypeName = data.getStringExtra("tableTypeName");
        selectTimeInfo = data.getStringExtra("selectTimeInfo");
        double totalAmount = data.getDoubleExtra("price", 0);
        actualAmount = data.getDoubleExtra("privilegeAmount", 0);
        mIsSupportQueue = data.getIntExtra("isSupportQueue", 1);
        isUserExclusive = data.getBooleanExtra("isUserExclusive", false);

        crso_club_name.setText(clubName);
        crso_period.setText(selectTimeInfo);
        crso_table_type.setText(tableTypeName);
        crsoPrice.setText(StringUtil.formatPriceStr(totalAmount));
        // The discount shown is the list price minus the privilege price. For example, 100 - 80 =
        // 20 is shown after the minus string.
        double snkDiscount = totalAmount - actualAmount;
        crsoDiscountHint.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.minus), StringUtil.formatPriceStr(snkDiscount)));
        mPayTypeView.setTotalAmount(totalAmount);
        mPayTypeView.setSnkDiscount(snkDiscount);
        mPayTypeView.setShowDiscountExplain(true);
        mPayTypeView.setBottomLayoutDiscountView(crso_have_discount);
        mPayTypeView.setBottomLayoutPriceView(crsoTotalPrice);
        mPayTypeView.setExclusiveAndvVipLayout(crso_no_exclusive_rela, crso_no_exclusive_desc, crso_no_vip_rela, crso_no_vip_desc);
        // Each amount the pay view reports is sent as request 10 and written into the draw text,
        // so the draw data follows the current amount due.
        mPayTypeView.SetMoneyListener(new PublicDiscountPayTypeView.SpellLuckDataInterface() {
            @Override
            public void DataChanged(double money) {

                //拉霸数据
                SFactory.getClubService().getFreePromotioncode(callback, 10, money);
                spell_luck_text.setText("本单金额" + StringUtil.formatPriceStrNoSymbol(money) + "元");

            }
        });
        // initDate is called last, after the bottom views and the money listener have been handed
        // to the pay view.
        mPayTypeView.initDate(actualAmount, 1, clubId, tableTypeId, null);
    }
}
