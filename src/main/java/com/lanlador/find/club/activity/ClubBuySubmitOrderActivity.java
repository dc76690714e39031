/*
 * Runs the club order confirmation screen: prices from the launching intent are shown, and a
 * pay-type view applies discounts to the bottom total. It asks the server (task 11) for an unused
 * free-order qualification; without one, users who are not exclusive get a 20-box wheel whose
 * eligibility (task 10), draw (task 9) and animation change the amounts. Confirming sends task 2,
 * then opens the pay screen with a price adjusted by the stored free-order amounts, or on status 2
 * goes straight to a result screen. Answers return through success and failure by task id, and
 * shared fields carry the amounts between them.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingCompletedActivity;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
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
import java.util.Date;

public class ClubBuySubmitOrderActivity extends BaseActivity {
    @BindView(R.id.cbso_club_name)
    TextView cbso_club_name;
    @BindView(R.id.cbso_club_date)
    TextView cbso_club_date;
    @BindView(R.id.cbso_table_expenses)
    TextView cbso_table_expenses;
    @BindView(R.id.cbso_wine_expenses)
    TextView cbso_wine_expenses;
    @BindView(R.id.cbso_office_layout)
    LinearLayout cbso_office_layout;
    @BindView(R.id.cbso_discount_money)
    TextView cbso_discount_money;
    @BindView(R.id.cbso_total_price_str)
    TextView cbso_total_price_str;
    @BindView(R.id.cbso_total_price)
    TextView cbso_total_price;
    @BindView(R.id.cbso_confirm)
    Button cbso_confirm;
    @BindView(R.id.public_discount_paytype_view)
    PublicDiscountPayTypeView mPayTypeView;
    @BindView(R.id.cbso_have_discount)
    TextView cbso_have_discount;
    @BindView(R.id.crso_no_exclusive_rela)
    RelativeLayout crso_no_exclusive_rela;
    @BindView(R.id.crso_no_exclusive_desc)
    TextView crso_no_exclusive_desc;
    @BindView(R.id.crso_no_vip_rela)
    RelativeLayout crso_no_vip_rela;
    @BindView(R.id.crso_no_vip_desc)
    TextView crso_no_vip_desc;

    @BindView(R.id.spell_luck_tips_layout)
    LinearLayout spell_luck_tips_layout;
    @BindView(R.id.spell_luck_marqueeView)
    HtmlVerticalMarqueeView spell_luck_marqueeView;
    @BindView(R.id.spell_luck_recycle)
    RecyclerView spell_luck_recycle;
    @BindView(R.id.spell_luck_bugle)
    ImageView spell_luck_bugle;
    @BindView(R.id.spell_luck_bg)
    ImageView spell_luck_bg;
    @BindView(R.id.spell_luck_click)
    ImageView spell_luck_click;
    @BindView(R.id.spell_luck_text)
    TextView spell_luck_text;
    @BindView(R.id.spell_luck_no_qualified)
    TextView spell_luck_no_qualified;
    @BindView(R.id.free_machine_layout)
    RelativeLayout free_machine_layout;
    @BindView(R.id.free_tab_layout)
    LinearLayout free_tab_layout;

    /**
     * initView takes tableExpenses minus this value as the office discount, so a price below
     * tableExpenses gives a positive discount.
     */
    private double officePrice;
    private double tableExpenses;
    private String clubId;
    private String clubName;
    private double wineExpenses;
    /**
     * Starts as table plus drinks in initIntentData and loses the office discount in initView; for
     * example table 200, drinks 100 and office price 150 give 300 - 50 = 250. confirmOrder
     * subtracts the pay-type view's other discounts from it.
     */
    private double tableAndWineAmount;
    private String tableId;
    private String gameId;
    private String orderNo;
    /**
     * Amount handed to the pay screen; confirmOrder sets its base and skipToPay adds or removes
     * the free-order amounts.
     */
    private double needToPayAfterCreate;
    /**
     * Defaults to -1 when the intent carries none, and goes into the order unchanged.
     */
    private int gatheringCode;
    /**
     * When true, a status-2 order opens the match rating screen with gameId instead of the order
     * detail screen; the flag is also forwarded to the pay screen.
     */
    private boolean isUserK8;
    /**
     * When task 11 fails, exclusive users get the wheel tab hidden instead of the wheel.
     */
    private boolean isUserExclusive;

    /**
     * Filled by initFreeMachineLaout and read by the wheel dialogs and animations; both are 0
     * until that method runs.
     */
    private int screenHeight, screenWidth;

    /**
     * The wheel's cells, rebuilt in place by initMachineData; the adapter is given this same list.
     */
    private ArrayList<SpellLuckBox> boxes = new ArrayList<>();
    private SpellLuckBoxAdapter spellLuckBoxAdapter;
    /**
     * Created anew for each draw in speedAlgorithm; it stays null until the first draw.
     */
    private SpellLuckmachine spellLuckmachine;

    /**
     * 是否有免单资格
     */
    private boolean IsHasQuanlificationUnused = false;

    /**
     * 是否已参与免单活动
     */
    private boolean isTakePartIn = false;

    /**
     * 额外免单金额
     */
    private double amountFree = 0;

    /**
     * 额外支付金额
     */
    private double amountPay = 0;

    /**
     * 下放到转盘的免单额外金额(提交订单时的获取的)
     */
    private double last_amountFree = 0;

    /**
     * 下放到转盘的支付额外金额(提交订单时获取的)
     */
    private double last_amountPay = 0;


    private String description;//详解

    /**
     * Set from the task 9 answer; the wheel's end handler reads it, 1 giving a win and 2 a loss,
     * while any other value shows no result.
     */
    private int status = 0;//七天免单后的状态

    /**
     * Shown total sent with the task 9 request, used when its answer arrives.
     */
    private double joinNeedPay = 0;


    /**
     * Builds the order from the intent values and the pay-type discounts and sends it as task 2;
     * the answer arrives in success or failure.
     */
    @OnClick(R.id.cbso_confirm)
    void confirmOrder() {
        // Without a login nothing is sent and the button stays enabled.
        if (!UserUtil.isLogin(context)) {
            return;
        }
        showProgressIrrevocable();
        // Base price for the pay screen, fixed at confirm time; skipToPay later applies the
        // free-order amounts to it.
        needToPayAfterCreate = tableAndWineAmount - mPayTypeView.getOtherDiscountSum();
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.userId = UserUtil.getUserId();
        orderEntity.mobile = UserUtil.getMobile();
        orderEntity.clubId = clubId;
        orderEntity.clubName = clubName;
        orderEntity.tableAmount = tableExpenses;
        orderEntity.drinksAmount = wineExpenses;
        // tableId and gameId are copied only when present, so the entity keeps its own values
        // otherwise.
        if (NullUtil.isNotNull(tableId)) {
            orderEntity.tableId = tableId;
        }

        if (NullUtil.isNotNull(gameId)) {
            orderEntity.gameId = gameId;
        }
        orderEntity.gatheringCode = gatheringCode;
        // The pay-type view returns the entity with its selected discount values added, and the
        // result replaces the local reference.
        orderEntity = mPayTypeView.addDiscountValue(orderEntity);
        // Stays disabled until task 2 answers, so one tap sends one order; both success and
        // failure enable it again.
        cbso_confirm.setEnabled(false);
        showProgress();
        UmengUtil.onEvent(context, "reserve_confirm_order");
        SFactory.getClubService().createBuyOrder(callback, 2, orderEntity);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Null until the first draw, so there is only a thread to stop once a wheel has been
        // created.
        if (spellLuckmachine != null) {
            spellLuckmachine.stopThread();
        }
    }

    /**
     * Releases the wheel on teardown: its thread stops, its sounds are freed and no result follows.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (spellLuckmachine != null) {
            spellLuckmachine.release();
        }
    }

    @Override
    protected void success(int taskId, String object) {
        super.success(taskId, object);
        switch (taskId) {
            // Order created: the value is the order number, and the next steps wait 2 seconds on a
            // new Handler before the progress is dismissed.
            case 2:
                cbso_confirm.setEnabled(true);
                final SingleStringResult orderResult = GsonUtil.from(object, SingleStringResult.class);
                orderNo = orderResult.value;
                new Handler().postDelayed(() -> {
                    dismissProgressIrrevocable();

                    // Status 1 goes to payment and status 2 to a finished order; any other status
                    // only dismisses the progress.
                    if (1 == orderResult.status) {//正常状态
                        skipToPay();
                    } else if (2 == orderResult.status) {//已有免单卡直接支付成功
                        UmengUtil.onEvent(context, "reserve_pay_order_by_exclusivecard", UserUtil.getNickName());
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        bundle.putInt("orderType", 4);
                        bundle.putBoolean("isFromBuyOrder", true);
                        if (isUserK8) {//无论什么巅峰联赛都去这赛事评价界面
                            ActivityUtil.startActivity(context, MatchRatingCompletedActivity.class, "firstGameId", gameId);
                        } else {
                            ActivityUtil.startActivity(context, MyPaySuccessOrderDetailActivity.class, bundle);
                        }
                        // Removes the booking flow's screens from the stack, this one included,
                        // and finishes, so they are not left beneath the result screen.
                        ActivityStackUtil.getInstanse().popActivity(MatchRatingDetailActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(ClubBuySubmitOrderActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(BillingActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(ClubBuyOrderActivity.class);
                        ActivityStackUtil.getInstanse().popActivity(ClubsActivity.class);
                        finish();
                    }
                }, 2000);
                break;
            // Draw answer: the server's amounts replace those from task 10, the wheel button is
            // locked, and both totals show amountPay plus the total seen when joining; for example
            // a shown 80 and amountPay 5 display 85.
            case 9:
                isTakePartIn = true;
                SingleResult<OrderFreeEntity> promotioncode = GsonUtil.from(object, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                amountFree = promotioncode.value.amountFree;
                amountPay = promotioncode.value.amountPay;
                spell_luck_click.setEnabled(false);
                status = promotioncode.status;
                spell_luck_text.setText(String.format("本单金额%s元", StringUtil.formatPriceStrNoSymbol(amountPay + joinNeedPay)));
                cbso_total_price.setText(StringUtil.formatPriceRemainStr(amountPay + joinNeedPay));
                // status has already been stored by this point; the wheel's end handler reads it
                // to choose between win and loss.
                speedAlgorithm();
                break;
            // Eligibility answer, requested each time the pay-type view reports a new amount.
            // Status 0 stores description and amountPay, starts the broadcast marquee and enables
            // the wheel button; -1 shows the server's HTML message and disables it; other statuses
            // change nothing.
            case 10:
                SingleResult<OrderFreeEntity> result = GsonUtil.from(object, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                OrderFreeEntity value = result.value;
                switch (result.status) {
                    case 0:
                        description = value.description;
                        amountPay = value.amountPay;
                        spell_luck_no_qualified.setVisibility(View.GONE);
                        spell_luck_marqueeView.setVisibility(View.VISIBLE);
                        spell_luck_marqueeView.startWithList(value.broadcasts);
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_click);
                        spell_luck_click.setEnabled(true);
                        break;
                    case -1:
                        spell_luck_marqueeView.setVisibility(View.GONE);
                        spell_luck_no_qualified.setVisibility(View.VISIBLE);
                        spell_luck_no_qualified.setText(HtmlUtil.getTextFromHtml(result.message));
                        spell_luck_click.setImageResource(R.drawable.img_spell_luck_no_click);
                        spell_luck_click.setEnabled(false);
                        break;
                }
                break;
            // An unused qualification exists: its amounts go to the pay-type view, whose callback
            // receives the current price m and rewrites the bottom total.
            case 11:
                SingleResult<OrderFreeEntity> unusedResult = GsonUtil.from(object, new TypeToken<SingleResult<OrderFreeEntity>>() {
                });
                OrderFreeEntity unusedValue = unusedResult.value;
                switch (unusedResult.status) {
                    case 1://无限免
                        last_amountFree = unusedValue.amountFree;
                        last_amountPay = unusedValue.amountPay;
                        mPayTypeView.getSpellLuckquanlificationUnused(1, unusedValue.amountFree, unusedValue.amountPay, m -> {
                            // If the free amount covers m, only last_amountPay is shown;
                            // otherwise, for example m 100, free 30 and pay 5 show 100 - 30 + 5 =
                            // 75.
                            if ((last_amountFree - m) >= 0) {
                                cbso_total_price.setText(StringUtil.formatPriceRemainStr(last_amountPay));
                                cbso_have_discount.setText("已免单");
                            } else {
                                cbso_total_price.setText(StringUtil.formatPriceRemainStr(m - last_amountFree + last_amountPay));
                                cbso_have_discount.setText("已免单" + last_amountFree + "元");
                            }
                        });
                        break;
                    // The seven-day type adds no free amount; the total is m plus the extra pay,
                    // for example 100 + 5 = 105. last_amountFree stays 0 unless a type-1 answer
                    // set it earlier.
                    case 2://七天免单
                        last_amountPay = unusedValue.amountPay;
                        mPayTypeView.getSpellLuckquanlificationUnused(2, 0, unusedValue.amountPay, m -> {
                            if (last_amountFree == 0) {
                                double totle = m + last_amountPay;
                                cbso_total_price.setText(StringUtil.formatPriceRemainStr(totle));
                            }
                        });
                        break;
                }
                // Explains the qualification in a dialog and hides the wheel tab; the flag set
                // next makes skipToPay use the last_ amounts instead of the draw amounts.
                spellLuckActivityCostTip(unusedValue.description);
                free_tab_layout.setVisibility(View.GONE);
                IsHasQuanlificationUnused = true;
                break;
        }
    }

    @Override
    protected void failure(int taskId, String object) {
        super.failure(taskId, object);
        // A failed order enables confirm again and dismisses the progress, so the user can retry.
        if (taskId == 2) {
            cbso_confirm.setEnabled(true);
            dismissProgressIrrevocable();
        } else if (taskId == 11) {//没有免单资格
            // Exclusive users get no wheel. Everyone else gets it with the first box lit, sized to
            // the screen and pulled open.
            if (isUserExclusive) {
                free_tab_layout.setVisibility(View.GONE);
            } else {
                free_tab_layout.setVisibility(View.VISIBLE);
                initMachineData(-1);
                initFreeMachineLaout();
            }
            IsHasQuanlificationUnused = false;
        }
    }

    /**
     * 转盘免单结果弹窗
     *
     * @param code 0免单成功，其他免单失败
     */
    private void spellLuckResult(final int code) {
        // The dialog sizes are fractions of the screenHeight and screenWidth fields, which
        // initFreeMachineLaout fills before the wheel can be clicked.
        PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_result)
                .addClose(R.id.img_results)
                .setViewListener(new PublicDialogFragment.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        ImageView img_results = (ImageView) v.findViewById(R.id.img_results);
                        TextView k_gold = (TextView) v.findViewById(R.id.k_gold);
                        RelativeLayout.LayoutParams img_results_param = (RelativeLayout.LayoutParams) img_results.getLayoutParams();
                        img_results_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // A win hides the coin text and shows the free image. A loss shows a
                        // taller image and writes amountPay into the coin text, placed 27% down
                        // the screen.
                        if (code == 0) {//免单成功
                            k_gold.setVisibility(View.GONE);
                            img_results_param.setMargins(0, (int) (screenHeight * 0.187), 0, 0);
                            img_results_param.width = (int) (screenWidth * 0.871);
                            img_results_param.height = (int) (screenHeight * 0.504);
                            img_results.setLayoutParams(img_results_param);
                            img_results.setImageResource(R.drawable.img_spell_luck_results_free);
                        } else {//免单失败
                            img_results_param.setMargins(0, (int) (screenHeight * 0.100), 0, 0);
                            img_results_param.width = (int) (screenWidth * 0.795);
                            img_results_param.height = (int) (screenHeight * 0.643);
                            img_results.setLayoutParams(img_results_param);
                            img_results.setImageResource(R.drawable.img_spell_luck_results_nofree);

                            RelativeLayout.LayoutParams k_gold_param = (RelativeLayout.LayoutParams) k_gold.getLayoutParams();
                            k_gold_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            k_gold.setVisibility(View.VISIBLE);
                            k_gold_param.setMargins(0, (int) (screenHeight * 0.270), 0, 0);
                            k_gold.setLayoutParams(k_gold_param);
                            k_gold.setText(StringUtil.formatPriceStrNoSymbol(amountPay));
                        }
                    }
                })
                .setCancelOutside(true)
                .setTag("digTreasureQuantityExhaustedDialog")
                .show();
    }

    /**
     * 转盘免费说明
     *
     * @param description 说明内容(html)
     */
    private void spellLuckActivityCostTip(final String description) {
        PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_activity_cost)
                .addClose(R.id.cost_btn)
                .setViewListener(v -> {
                    // Measures the screen itself, because on the task-11 success path
                    // initFreeMachineLaout does not run and the fields would still be 0.
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    int screenHeight = ScreenUtil.getScreenHeight(context);
                    CostHolder holder = new CostHolder(v);
                    RelativeLayout.LayoutParams costLayoutParams = new RelativeLayout.LayoutParams((int) (screenWidth * 0.767), (int) (screenHeight * 0.450));
                    costLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    holder.costLayout.setLayoutParams(costLayoutParams);
                    // A width of -1 is MATCH_PARENT; the text box starts 15.2% down the screen
                    // with 20 dp side margins and shows the HTML description.
                    RelativeLayout.LayoutParams costTextParams = new RelativeLayout.LayoutParams(-1, (int) (screenHeight * 0.188));
                    costTextParams.setMargins(DipUtil.dip2px(context, 20), (int) (screenHeight * 0.152), DipUtil.dip2px(context, 20), 0);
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
     * 免单费说明
     */
    class CostHolder extends ViewHolder {
        /**
         * The cost dialog resizes costLayout, costText and costBtn through these fields; costBg is
         * only bound.
         */
        @BindView(R.id.cost_bg)
        ImageView costBg;
        @BindView(R.id.cost_layout)
        RelativeLayout costLayout;
        @BindView(R.id.cost_text)
        TextView costText;
        @BindView(R.id.cost_btn)
        TextView costBtn;


        public CostHolder(View view) {
            super(view);
        }
    }

    /**
     * 跳转到准备支付页面
     */
    private void skipToPay() {
        // Uses the last_ amounts from task 11 when a qualification exists, otherwise the draw
        // amounts from task 9 if the user joined. If neither applies, the confirm-time price is
        // sent unchanged.
        if (IsHasQuanlificationUnused) {//已有免单资格的
            // With both amounts at 0 the price is left as it is.
            if (last_amountPay > 0 || last_amountFree > 0) {
                // A free amount lowers the price but never below the extra pay: price 100, free 30
                // and pay 5 give 75, while price 20 gives 5.
                if (last_amountFree > 0) {
                    if (needToPayAfterCreate >= last_amountFree) {
                        needToPayAfterCreate = needToPayAfterCreate - last_amountFree + last_amountPay;
                    } else {
                        needToPayAfterCreate = last_amountPay;
                    }
                } else {//七天免单
                    // For example price 100 with an extra pay of 5 gives 105.
                    needToPayAfterCreate = needToPayAfterCreate + last_amountPay;
                }
            }
        } else {//免单活动初始化金额
            if (isTakePartIn) {//是否参加了活动,若参加了判断活动是否免单
                // Same rule as above, applied to the draw's amountFree and amountPay.
                if (amountFree != 0) {
                    if (needToPayAfterCreate >= amountFree) {
                        needToPayAfterCreate = needToPayAfterCreate - amountFree + amountPay;
                    } else {
                        needToPayAfterCreate = amountPay;
                    }
                } else {//七天活动
                    needToPayAfterCreate = needToPayAfterCreate + amountPay;
                }
            }
        }
        // orderType 4 is the same type value passed to the qualification check and to the pay-type
        // view's initDate.
        Bundle bundle = new Bundle();
        bundle.putDouble("price", needToPayAfterCreate);
        bundle.putString("orderNo", orderNo);
        bundle.putString("tableId", tableId);
        bundle.putInt("orderType", 4);
        bundle.putBoolean("isUserK8", isUserK8);
        ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
    }

    /**
     * Hands the pay-type view the totals and the bottom views it writes into, registers the amount
     * listener, and calls initDate last with the office price as the order amount.
     */
    private void initDiscountPayType(double totalAmount, double snkDiscount, double orderAmount) {
        mPayTypeView.setWineAmount(wineExpenses);
        mPayTypeView.setTotalAmount(totalAmount);
        mPayTypeView.setSnkDiscount(snkDiscount);
        mPayTypeView.setShowDiscountExplain(true);
        mPayTypeView.setBottomLayoutDiscountView(cbso_have_discount);
        mPayTypeView.setBottomLayoutPriceView(cbso_total_price);
        mPayTypeView.setExclusiveAndvVipLayout(crso_no_exclusive_rela, crso_no_exclusive_desc, crso_no_vip_rela, crso_no_vip_desc);
        // Each amount change checks wheel eligibility again (task 10) for that amount and updates
        // the wheel's amount text.
        mPayTypeView.SetMoneyListener((double money) -> {
            SFactory.getClubService().getFreePromotioncode(callback, 10, money);//获取免单活动参与资格
            spell_luck_text.setText(String.format("本单金额%s元", StringUtil.formatPriceStrNoSymbol(money)));
        });
        mPayTypeView.initDate(orderAmount, 4, clubId, null, String.valueOf(wineExpenses));
    }

    @Override
    public void initData() {
        super.initData();
        if (NullUtil.isNotNull(tableId)) {//已经选台的再次下单需要跳过免单的校验
            free_tab_layout.setVisibility(View.GONE);
        } else {
            // On success this applies a stored qualification; on failure it shows the wheel to
            // users who are not exclusive.
            SFactory.getClubService().getFreeQuanlificationUnused(callback, 11, clubId, 4);//再次下单免单抵扣校验
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The office discount is table price minus office price; for example 200 and 150 give 50,
        // shown as minus 50, and 0 or less hides the office row. It reads values that
        // initIntentData has set, including the summed tableAndWineAmount.
        double officeDiscount = tableExpenses - officePrice;
        tableAndWineAmount = tableAndWineAmount - officeDiscount;
        if (officeDiscount <= 0) {
            cbso_office_layout.setVisibility(View.GONE);
        }
        cbso_discount_money.setText(String.format("%s%s", getString(R.string.minus), StringUtil.formatPriceStr(officeDiscount)));
        // The pay-type view receives the table price as the total, the office discount, and the
        // office price as the order amount.
        initDiscountPayType(tableExpenses, officeDiscount, officePrice);
    }

    /**
     * 初始化转盘信息
     *
     * @param flag 点亮的格子下标，-1时默认点亮第一个
     */
    private void initMachineData(int flag) {
        // Rebuilds all 20 boxes with only index flag lit; -1 lights box 0, and any other value
        // outside 0 to 19 lights none.
        boxes.clear();
        for (int i = 0; i < 20; i++) {
            SpellLuckBox box = new SpellLuckBox();
            if (flag == i) {
                box.visiable = 1;
            } else {
                box.visiable = 0;
            }
            boxes.add(box);
        }
        if (flag == -1) {//进入界面默认显示第一个
            boxes.get(0).visiable = 1;
        }
    }

    /**
     * 初始化转盘
     */
    private void initFreeMachineLaout() {
        // Every wheel size is a fraction of the screen; the machine's full height is 38.1% of the
        // screen height, the same distance the pull and close animations use.
        screenHeight = ScreenUtil.getScreenHeight(context);
        screenWidth = ScreenUtil.getScreenWidth(context);
        LinearLayout.LayoutParams free_machine_layout_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.381));
        free_machine_layout.setLayoutParams(free_machine_layout_param);

        RelativeLayout.LayoutParams spell_luck_recycle_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.859), (int) (screenHeight * 0.100));
        spell_luck_recycle_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        spell_luck_recycle_param.setMargins(0, (int) (screenHeight * 0.061), 0, 0);
        spell_luck_recycle.setLayoutParams(spell_luck_recycle_param);
        // Ten columns, so the 20 boxes form two rows.
        spell_luck_recycle.setLayoutManager(new GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false));
        spellLuckBoxAdapter = new SpellLuckBoxAdapter(context);
        spellLuckBoxAdapter.setList(boxes);
        spell_luck_recycle.setAdapter(spellLuckBoxAdapter);

        RelativeLayout.LayoutParams spell_luck_text_param = (RelativeLayout.LayoutParams) spell_luck_text.getLayoutParams();
        spell_luck_text_param.setMargins((int) (screenWidth * 0.070), (int) (screenHeight * 0.230), 0, 0);
        spell_luck_text.setLayoutParams(spell_luck_text_param);

        RelativeLayout.LayoutParams spell_luck_tips_layout_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.855), (int) (screenHeight * 0.029));
        spell_luck_tips_layout_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        spell_luck_tips_layout_param.setMargins(0, (int) (screenHeight * 0.175), 0, 0);
        spell_luck_tips_layout.setLayoutParams(spell_luck_tips_layout_param);

        LinearLayout.LayoutParams spell_luck_bugle_param = new LinearLayout.LayoutParams((int) (screenHeight * 0.029), (int) (screenHeight * 0.029));
        spell_luck_bugle.setLayoutParams(spell_luck_bugle_param);

        RelativeLayout.LayoutParams spell_luck_click_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.402), (int) (screenHeight * 0.062));
        spell_luck_click_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        spell_luck_click_param.setMargins(0, (int) (screenHeight * 0.225), (int) (screenWidth * 0.065), 0);
        spell_luck_click.setLayoutParams(spell_luck_click_param);
        // Opens the introduce dialog with the amountPay and description stored most recently,
        // normally those of the last task-10 answer.
        spell_luck_click.setOnClickListener((View view) -> {
            UmengUtil.onEvent(context, "order_free_attend", UserUtil.getNickName());
            spellLuckActivityIntroduce(amountPay, description);
        });
        // Ends by pulling the wheel open, so it shows as soon as it is set up.
        pullSpellLuckMochine();
    }

    /**
     * Shows the rules dialog with a prize text built from amountPay; choosing to join requests the
     * draw (task 9) and closes the dialog, and the dismiss listener logs a cancel event.
     */
    private void spellLuckActivityIntroduce(final double amountPay, final String description) {
        final PublicDialogFragment publicDialogFragment = PublicDialogFragment.newInstance(getSupportFragmentManager());
        publicDialogFragment.updataConfig(0.8f, Gravity.CENTER, -1, -1);
        publicDialogFragment.setLayoutRes(R.layout.dialog_spell_luck_activity_introduce)
                .addClose(R.id.spell_introduce_close)//关闭
                .addClick(R.id.spell_introduce_want_layout, new View.OnClickListener() {//参与
                    @Override
                    public void onClick(View view) {
                        UmengUtil.onEvent(context, "order_free_attend_confirm", UserUtil.getNickName());
                        // The amount sent is read back from the shown total with the ￥ sign
                        // removed, so it includes whatever the pay-type view last wrote there.
                        double needPay = Double.parseDouble(cbso_total_price.getText().toString().replace("￥", ""));
                        SFactory.getClubService().getFreeQuanlification(callback, 9, needPay);//我要免单
                        // The shown total and the spinning are updated once task 9 answers.
                        joinNeedPay = needPay;
                        publicDialogFragment.dismiss();
                    }
                })
                .setViewListener(v -> {//初始化界面
                    IntroduceHolder holder = new IntroduceHolder(v);

                    // Positions are fractions of the screen fields, which are set because this
                    // dialog opens only from the wheel; -1 is MATCH_PARENT.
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

                    RelativeLayout.LayoutParams spell_introduce_content_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.660), (int) (screenHeight * 0.350));
                    spell_introduce_content_param.setMargins((int) (screenWidth * 0.172), (int) (screenHeight * 0.420), 0, 0);
                    holder.spellIntroduceContent.setLayoutParams(spell_introduce_content_param);
                    holder.spellIntroduceContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                    holder.spellIntroduceContent.setText(description);

                    RelativeLayout.LayoutParams spell_introduce_want_param = new RelativeLayout.LayoutParams((int) (screenWidth * 0.553), (int) (screenHeight * 0.076));
                    spell_introduce_want_param.setMargins((int) (screenWidth * 0.227), (int) (screenHeight * 0.820), 0, 0);
                    holder.spell_introduce_want_layout.setLayoutParams(spell_introduce_want_param);
                    holder.spellIntroduceWant.setText(amountPay + "");
                })
                .setCancelOutside(true)
                .setTag("digTreasureQuantityExhaustedDialog")
                .show();
        publicDialogFragment.setOnDismissLister(() -> UmengUtil.onEvent(context, "order_free_cancel", UserUtil.getNickName()));
    }

    /**
     * 点击转盘进行转动
     */
    private void speedAlgorithm() {
        // A callback value other than 10000 is the index to light: the list is rebuilt and the
        // adapter attached again. 10000 marks the end, where status picks a win (1) or a loss (2)
        // and the pay-type view gets the matching amounts.
        spellLuckmachine = new SpellLuckmachine(context, (Integer integer) -> {
            // No update is made once context is null.
            if (context == null) {
                return;
            } else {
                if (integer != 10000) {
                    initMachineData(integer);
                    spellLuckBoxAdapter.setList(boxes);
                    spell_luck_recycle.setAdapter(spellLuckBoxAdapter);
                } else {
                    switch (status) {
                        case 1:
                            spellLuckResult(0);//免单成功
                            spell_luck_click.setImageResource(R.drawable.img_spell_luck_wine);
                            mPayTypeView.getSpellLuckDataOperate(1, amountFree, amountPay);
                            break;
                        case 2:
                            spellLuckResult(1);//免单失败
                            spell_luck_click.setImageResource(R.drawable.img_spell_luck_no_click);//变灰
                            mPayTypeView.getSpellLuckDataOperate(2, 0, amountPay);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 代付免费点击
     */
    @OnClick(R.id.free_tab_layout)
    void freeTabLayout() {
        pullSpellLuckMochine();
    }

    /**
     * 拉出转盘
     */
    private void pullSpellLuckMochine() {
        // Slides the machine down from 38.1% of the screen height above its place to 0 over 1000
        // ms, while its height grows from 0 to that value over 1200 ms; on a 2000 px screen both
        // cover 762 px.
        free_tab_layout.setVisibility(View.GONE);
        free_machine_layout.setVisibility(View.VISIBLE);
        final ValueAnimator animator = ValueAnimator.ofFloat(-(int) (screenHeight * 0.381), 0);
        animator.setTarget(free_machine_layout);
        animator.setDuration(1000).start();
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setTranslationY(animatedValue);
        });
        final ValueAnimator heightanimator = ValueAnimator.ofFloat(0, (int) (screenHeight * 0.381));
        heightanimator.setDuration(1200).start();
        heightanimator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) animatedValue));
        });
    }

    /**
     * 收起转盘
     */
    private void closeSpellLuckMachine() {
        // Reverse of the pull: when the 1000 ms slide ends, the machine is hidden and the tab
        // shown again, while the 1200 ms height shrink may still be running.
        final ValueAnimator animator = ValueAnimator.ofFloat(0, -(int) (screenHeight * 0.381));
        animator.setTarget(free_machine_layout);
        animator.setDuration(1000).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                free_machine_layout.setVisibility(View.GONE);
                free_tab_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setTranslationY(animatedValue);
        });
        final ValueAnimator heightanimator = ValueAnimator.ofFloat((int) (screenHeight * 0.381), 0);
        heightanimator.setDuration(1200).start();
        heightanimator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            free_machine_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) animatedValue));
        });
    }

    /**
     * 隐藏转盘
     */
    @OnClick(R.id.free_machine_layout_dismiss)
    void freeTabLayoutDismiss() {
        closeSpellLuckMachine();
    }

    /**
     * 购买免单卡
     */
    @OnClick({R.id.crso_no_exclusive_rela, R.id.crso_no_exclusive_desc})
    void buyExclusive() {
        // Both the row and its description open the exclusive-card page for this club.
        UmengUtil.onEvent(context, "club_order_submit_purchase_exclusivecard", UserUtil.getNickName());
        ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, "clubId", clubId);
    }

    @OnClick(R.id.crso_no_vip_rela)
    void buyVip() {
        UmengUtil.onEvent(context, "club_order_submit_purchase_vip", UserUtil.getNickName());
        ActivityUtil.startActivity(context, MemberCenterActivity.class);
    }

    @Override
    public void initIntentData(Intent data) {
        super.initIntentData(data);
        // Reads every price and id from the launching intent, then shows the name, the current
        // time and the prices; missing prices become 0 and gatheringCode becomes -1.
        clubId = data.getStringExtra("clubId");
        clubName = data.getStringExtra("clubName");
        tableExpenses = data.getDoubleExtra("tableExpenses", 0d);
        wineExpenses = data.getDoubleExtra("wineExpenses", 0d);
        officePrice = data.getDoubleExtra("officePrice", 0d);
        isUserExclusive = data.getBooleanExtra("isUserExclusive", false);
        isUserK8 = data.getBooleanExtra("isUserK8", false);
        gatheringCode = data.getIntExtra("gatheringCode", -1);
        tableId = data.getStringExtra("tableId");
        gameId = data.getStringExtra("gameId");
        cbso_club_name.setText(clubName);
        cbso_club_date.setText(DateUtil.getYearToMinuteForChina(DateUtil.getFormat(new Date(System.currentTimeMillis()),
                "yyyy-MM-dd HH:mm:ss")));
        cbso_table_expenses.setText(StringUtil.formatPriceStr(tableExpenses));
        cbso_wine_expenses.setText(StringUtil.formatPriceStr(wineExpenses));
        // Starting sum, which initView then lowers by the office discount.
        tableAndWineAmount = tableExpenses + wineExpenses;
    }

    @Override
    public int getTitleRes() {
        return R.string.confirm_order;
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_buy_submit_order_layout;
    }

    /**
     * 转盘说明弹窗
     */
    static class IntroduceHolder extends ViewHolder {
        /**
         * The introduce dialog's view listener resizes each of these and fills in the tip, content
         * and want texts.
         */
        @BindView(R.id.spell_introduce_bg)
        ImageView spellIntroduceBg;
        @BindView(R.id.spell_introduce_close)
        View spellIntroduceClose;
        @BindView(R.id.spell_introduce_tip)
        TextView spellIntroduceTip;
        @BindView(R.id.spell_introduce_content)
        TextView spellIntroduceContent;
        @BindView(R.id.spell_introduce_want_layout)
        LinearLayout spell_introduce_want_layout;
        @BindView(R.id.spell_introduce_want)
        TextView spellIntroduceWant;

        public IntroduceHolder(View view) {
            super(view);
        }
    }

}
