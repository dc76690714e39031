/*
 * Shows the amount due for an order passed in by intent, lets the user offset it with account
 * balance and a coupon, and submits payment by account, Alipay or WeChat. initIntentData reads the
 * order number, type, price and time limit. initView starts a once-a-second countdown, holding a
 * partial wake lock, unless the order is a K8 or match-rating order. initData then requests the
 * balance (code 7) and a usable coupon (code 8). Replies arrive in success/failure keyed by
 * request code, checkbox changes recompute amountNeedPay through setNeedPay, and pay() sends the
 * order to a service chosen by orderType; SDK results return through PayCallback, and onPaySuccess
 * clears related screens and opens a result page for the order type.
 */
package com.lanlador.find.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingCompletedActivity;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.club.activity.BillingActivity;
import com.lanlador.find.club.activity.ClubBuyOrderActivity;
import com.lanlador.find.club.activity.ClubBuySubmitOrderActivity;
import com.lanlador.find.club.activity.ClubReserveSubmitOrderActivity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.account.entity.ClubCouponEntity;
import com.lanlador.my.account.entity.UserAccountBalanceEntity;
import com.lanlador.my.integral.activity.IntegralCommodityDetailActivity;
import com.lanlador.my.integral.activity.IntegralMineActivity;
import com.lanlador.my.integral.activity.IntegralStoreListActivity;
import com.lanlador.my.integral.activity.IntegralSubmitOrderActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.activity.MyPaySuccessOrderDetailActivity;
import com.lanlador.publics.escrow.business.AlipayUtil;
import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.escrow.callback.PayCallback;
import com.lanlador.publics.escrow.entity.ali.AliPayResp;
import com.lanlador.publics.escrow.entity.wx.WechatPayResp;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.view.linearlayout.SelectPayMethodView;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品第三方支付
 *
**/
public class GoodsPayActivity extends BaseActivity implements PayCallback {

    @BindView(R.id.gp_account_rela)
    RelativeLayout gpAccountRela;
    @BindView(R.id.gp_discountrela)
    RelativeLayout gp_discountrela;
    @BindView(R.id.gp_discount_check)
    CheckBox gp_discount_check;
    @BindView(R.id.gp_account_check)
    CheckBox gpAccountCheck;
    @BindView(R.id.gp_account_balance)
    TextView gpAccountBalance;
    @BindView(R.id.gp_total_price)
    TextView gpTotalPrice;
    @BindView(R.id.gp_need_pay)
    TextView gpNeedPay;
    @BindView(R.id.gp_discount_linea)
    LinearLayout gp_discount_linea;
    @BindView(R.id.gd_count_down)
    TextView gd_count_down;
    @BindView(R.id.gd_count_down_layout)
    RelativeLayout gd_count_down_layout;
    @BindView(R.id.gp_discount_name)
    TextView gp_discount_name;
    @BindView(R.id.gp_pay_confirm)
    Button gp_pay_confirm;
    @BindView(R.id.gp_pay_method_linea)
    LinearLayout gp_pay_method_linea;
    @BindView(R.id.select_pay_method)
    SelectPayMethodView selectPayMethodView;
    /**
     * orderNo identifies the order in every pay request and order-detail bundle; a non-empty
     * tableId picks the shorter default time limit and the table-specific timeout message.
     */
    private String orderNo, tableId;
    /**
     * Counted down by one on each timer tick; it is clamped to zero or more in initIntentData.
     */
    private long validTime;//有效时间单位秒
    /**
     * Runs task once a second from initView; it is cancelled on timeout and in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Mirror the balance and coupon checkboxes; setNeedPay reads both, and isUseCoupon also
     * decides whether pay() sends a couponId.
     */
    private boolean isUseCash, isUseCoupon;
    /**
     * balance comes from request 7. amountNeedPay is the remainder after the discount and balance,
     * and pay() uses it to choose account-only payment when it reaches zero.
     */
    private double balance, amountNeedPay;
    private double price;
    /**
     * Only forwarded to MemberCenterActivity when an order of type 1001 succeeds.
     */
    private int isMemberShip;
    private int orderType;
    /**
     * Only forwarded to the success page of order types 1 and 4.
     */
    private int isSupportQueue;
    private ClubCouponEntity clubCouponEntity;
    /**
     * When true, no countdown runs, and a successful payment opens the match-rating completed
     * page.
     */
    private boolean isUserK8;
    private boolean isFromClub;//是否来自俱乐部会员购买支付页面
    private boolean isMatchRating;//赛事评分 开房
    private String recordId;
    private PowerManager.WakeLock wakeLock;
    /**
     * Each tick formats validTime as minutes, the colon_mark_english string and zero-padded
     * seconds, so 125 shows as 2, then the separator, then 05. At zero it stops the timer, frees
     * the wake lock and offers a dialog that leads to the order detail.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            runOnUiThread(() -> {
                long minute = validTime / 60;
                long second = validTime % 60;
                gd_count_down.setText(String.format(Locale.getDefault(), "%d%s%s", minute, getString(R.string.colon_mark_english), second > 9 ? second : "0" + second));
                if (validTime <= 0) {
                    wakeLock.release();
                    timer.cancel();
                    int msgStr;
                    // These order types share the time limits chosen in initIntentData, so the
                    // message matches the limit: table orders, other reservations, and everything
                    // else.
                    if (orderType == 1 || orderType == 4 || orderType == 1001) {
                        if (NullUtil.isNotNull(tableId)) {
                            msgStr = R.string.overtime_pay_order_rtable_dialog_title;
                        } else {
                            msgStr = R.string.overtime_pay_order_reserve_dialog_title;
                        }
                    } else {
                        msgStr = R.string.overtime_pay_order_other_dialog_title;
                    }
                    // The dialog is skipped when the activity is already closing, because it needs
                    // a live window.
                    if (!isFinishing()) {
                        DialogUtil.instanceMaterialDialog(context, false, R.string.overtime_pay_order_dialog_title_main, getString(msgStr), R.string.close, (dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                Bundle bundle = getOrderDetailBundle();
                                ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);
                                finish();
                            }
                        });
                    }
                }
                // Decremented after the check, so the zero display and the timeout happen on the
                // same tick.
                validTime--;
            });
        }
    };

    @Override
    protected void success(int what, String result) {
        super.success(what, result);
        // what is the request code that pay() and initData passed with each call: 1 Alipay, 5
        // account, 6 WeChat, 7 balance, 8 coupon.
        switch (what) {
            case 1://支付宝支付
                SingleResult<AliPayResp> aliPayResult = GsonUtil.from(result, new TypeToken<SingleResult<AliPayResp>>() {
                }.getType());
                // Status 0 means the server settled the order without the SDK, for example when
                // the balance covered it. Any other status hands the returned parameters to the
                // Alipay SDK, which reports back through onPaySuccess or onPayFailure.
                if (aliPayResult.status == 0) {
                    SToast.showShort(context, aliPayResult.message);
                    onPaySuccess();
                } else {
                    AliPayResp aliPayResp = aliPayResult.value;
                    AlipayUtil.getInstance().pay(context, aliPayResp, this);
                }
                break;
            case 5://支付
                SingleStringResult accountPayResult = GsonUtil.from(result, SingleStringResult.class);
                SToast.showShort(context, accountPayResult.message);
                onPaySuccess();
                break;
            case 6://微信支付
                SingleResult<WechatPayResp> wxPayResult = GsonUtil.from(result, new TypeToken<SingleResult<WechatPayResp>>() {
                }.getType());
                if (wxPayResult.status == 0) {
                    SToast.showShort(context, wxPayResult.message);
                    onPaySuccess();
                } else {
                    WechatPayResp prePayResp = wxPayResult.value;
                    // The prepay reply carries the order number, which replaces the current one so
                    // later order-detail bundles use it.
                    orderNo = prePayResp.orderNo;
                    WechatUtil.getInstance().pay(context, prePayResp, this);
                }

                break;
            case 7:
                UserAccountBalanceEntity userAccountBalanceEntity = GsonUtil.from(result, UserAccountBalanceEntity.class);
                if (userAccountBalanceEntity != null) {
                    balance = userAccountBalanceEntity.value;
                    // With no positive balance, both the balance row and the pay-method row are
                    // hidden. Otherwise the balance checkbox is ticked, which fires isUseBalance
                    // and lowers the amount due.
                    if (balance <= 0) {
                        gp_pay_method_linea.setVisibility(View.GONE);
                        gpAccountRela.setVisibility(View.GONE);
                    } else {
                        gpAccountRela.setVisibility(View.VISIBLE);
                        gpAccountBalance.setText(StringUtil.formatPriceStr(balance));
                        gpAccountCheck.setChecked(true);
                    }
                } else {
                    gp_pay_method_linea.setVisibility(View.GONE);
                    gpAccountRela.setVisibility(View.GONE);
                }
                break;
            case 8:
                clubCouponEntity = GsonUtil.from(result, ClubCouponEntity.class);
                // A coupon is offered only for orders of type 4. Ticking its checkbox fires
                // isUseCoupon, so the discount shows at once.
                if (clubCouponEntity != null && orderType == 4) {//只有购买台费订单才能使用优惠券
                    gp_discount_check.setChecked(true);
                    gp_discount_linea.setVisibility(View.VISIBLE);
                    gp_discount_name.setText(clubCouponEntity.description);
                } else {
                    gp_discount_linea.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void failure(int what, String result) {
        super.failure(what, result);
        switch (what) {
            case 1://支付宝支付
            case 5://支付
            case 6://微信支付
                SToast.showString(context, R.string.pay_failure);
                break;
            // A failed balance request hides the balance rows, so isUseCash stays false and the
            // full amount remains due.
            case 7:
                gp_pay_method_linea.setVisibility(View.GONE);
                gpAccountRela.setVisibility(View.GONE);
                break;
        }
        // Runs for every request code, so a progress dialog shown by pay() or initData is always
        // closed on failure.
        dismissProgressIrrevocable();
    }

    @OnClick(R.id.gp_pay_confirm)
    void pay() {
        int tag = selectPayMethodView.getPayType();
        // Payment proceeds only when isBindPhone returns true.
        if (UserUtil.isBindPhone(context)) {
            // An amount due of zero or less means balance and coupon cover the order, so it goes
            // as an account payment (code 5) even if no third-party method is selected.
            if (amountNeedPay <= 0) {
                pay(5);
                showProgressIrrevocable();
            } else if (tag == 0) {
                SToast.showString(context, R.string.please_select_pay_method);
            } else {
                // The selector's tag 1 maps to Alipay request 1 and tag 2 to WeChat request 6; any
                // other non-zero tag sends nothing.
                switch (tag) {
                    case 1:
                        pay(1);
                        break;
                    case 2:
                        pay(6);
                        break;
                }
            }
        }
    }

    /**
     * payType serves both as the request code routed back to success/failure and as the payment
     * method sent to the server. isUseCash tells the server to draw on the balance.
     */
    private void pay(int payType) {
        showProgressIrrevocable();
        if (orderType == 1) {//预定台费订单
            SFactory.getClubService().payReserveOrder(callback, payType, orderNo, isUseCash, payType);
        } else if (orderType == 3) {//购买积分订单
            SFactory.getStoreService().payIntegralOrder(callback, payType, orderNo, isUseCash, payType);
        } else if (orderType == 4) {//购买台费订单
            // Reads couponId only when the coupon box is ticked, which request 8 allows only after
            // a coupon was returned for a type 4 order.
            String couponId = isUseCoupon ? clubCouponEntity.couponId : null;
            SFactory.getClubService().payBuyOrder(callback, payType, orderNo, isUseCash, couponId, payType);
        } else if (orderType == 1001) {//俱乐部会员购买支付页面
            SFactory.getMyAccountService().getMyMenberPurchasePay(callback, payType, isUseCash, orderNo, payType);
        } else if (orderType == 5 || orderType == 7) {
            SFactory.getStoreService().payProductOrder(callback, payType, orderNo, isUseCash, payType);
        } else if (orderType == 6) {//俱乐部内消费
            SFactory.getClubService().orderClubProductPay(callback, payType, orderNo, isUseCash, payType);
        } else {//购买器材订单
            SFactory.getStoreService().payOrder(callback, payType, orderNo, isUseCash, payType);
        }
    }

    @OnCheckedChanged(R.id.gp_account_check)
    void isUseBalance(boolean isUseCash) {
        this.isUseCash = isUseCash;
        setNeedPay();
    }

    @OnCheckedChanged(R.id.gp_discount_check)
    void isUseCoupon(boolean isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
        setNeedPay();
    }

    /**
     * The discount multiplies the price and the balance is then subtracted, flooring at zero. For
     * example, price 100 with discount 0.8 gives 80; a balance of 30 leaves 50, and a balance of
     * 90 leaves 0.
     */
    private void setNeedPay() {
        if (isUseCoupon && clubCouponEntity != null) {//使用折扣券
            amountNeedPay = price * clubCouponEntity.discount;
        } else {
            amountNeedPay = price;
        }

        if (isUseCash && balance > 0) {
            amountNeedPay = amountNeedPay > balance ? (amountNeedPay - balance) : 0;
        }
        gpNeedPay.setText(StringUtil.formatPriceStr(amountNeedPay));
    }

    @Override
    public void onPayFailure() {
        dismissProgressIrrevocable();
    }

    /**
     * Waits two seconds before closing the progress dialog and navigating. Nothing here checks
     * whether the activity is still alive when the delayed step runs.
     */
    @Override
    public void onPaySuccess() {
        new Handler().postDelayed(() -> {
            dismissProgressIrrevocable();
            popActivity(true);
            Bundle bundle = getOrderDetailBundle();
            String firstGameId = SharedPreferenceUtil.get(context, "firstGameId", null);
            // K8 and match-rating orders always end on the match-rating completed page with the
            // stored firstGameId. For type 1001 no page opens here, because popActivity restarts
            // MemberCenterActivity.
            if (!isUserK8 && !isMatchRating) {
                if (orderType != 1001) {
                    if (orderType == 1 || orderType == 4) {
                        bundle.putInt("isSupportQueue", isSupportQueue);
                        if (orderType == 4) {
                            bundle.putBoolean("isFromBuyOrder", true);
                        }
                        ActivityUtil.startActivity(context, MyPaySuccessOrderDetailActivity.class, bundle);
                    } else if (orderType == 6) {//俱乐部内消费
                        ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                    } else if (orderType == 7) {
                        String url;
                        // Type 7 opens the certificate progress web page for the current user and
                        // this recordId.
                        url = AppConfig.IP_M + "weChatOfficialAccounts/activity/ratingCertificate/giveProgressOfCcie.html?userId=" + UserUtil.getUserId() + "&recordId=" + recordId;
                        ActivityUtil.startWebActivity(context, url, "我的证书");
                    } else {
                        bundle.putBoolean("isFromPaySuccess", true);
                        ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);
                    }
                }
            } else {
                ActivityUtil.startActivity(context, MatchRatingCompletedActivity.class, "firstGameId", firstGameId);
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        popActivity(false);
        // The order detail is opened on back unless the order is type 6 or 1001, or the payment
        // screen was launched from the order list or order detail, since those screens are already
        // behind it.
        if (orderType != 6 && !getIntent().getBooleanExtra("isFromOrderList", false) && orderType != 1001 && !getIntent().getBooleanExtra("isFromOrderDetail", false)) {
            Bundle bundle = getOrderDetailBundle();
            ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and frees the wake lock if still held, so neither outlives the
        // screen.
        timer.cancel();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    private Bundle getOrderDetailBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putInt("orderType", orderType);
        return bundle;
    }

    /**
     * Removes this screen and, after a successful payment, the billing screen. Then, by order
     * type, it removes the flow's earlier screens and logs an analytics event with the user's
     * nickname.
     */
    private void popActivity(boolean isPaySuccess) {
        ActivityStackUtil.getInstanse().popActivity(GoodsPayActivity.class);
        if (isPaySuccess) {
            ActivityStackUtil.getInstanse().popActivity(BillingActivity.class);
        }
        switch (orderType) {
            case 1://预定台费
            case 4://购买台费
                UmengUtil.onEvent(context, "reserve_pay_order", UserUtil.getNickName());
                // Match-rating orders come from the rating detail screen, so only that screen is
                // removed instead of the club reservation and purchase screens.
                if (isMatchRating) {
                    ActivityStackUtil.getInstanse().popActivity(MatchRatingDetailActivity.class);
                } else {
                    ActivityStackUtil.getInstanse().popActivity(ClubReserveSubmitOrderActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(ClubBuySubmitOrderActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(ClubBuyOrderActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(ClubsActivity.class);
                }
                break;
            case 2://度赐器材
                UmengUtil.onEvent(context, "exclusive_card_pay_order", UserUtil.getNickName());
                ActivityStackUtil.getInstanse().popActivity(ExclusiveSubmitOrderActivity.class);
                ActivityStackUtil.getInstanse().popActivity(ExclusiveDetailActivity.class);
                ActivityStackUtil.getInstanse().popActivity(EquipmentMarketActivity.class);
                break;
            case 3://购买积分
                UmengUtil.onEvent(context, "integral_convert_pay_order", UserUtil.getNickName());
                ActivityStackUtil.getInstanse().popActivity(IntegralSubmitOrderActivity.class);
                ActivityStackUtil.getInstanse().popActivity(IntegralCommodityDetailActivity.class);
                ActivityStackUtil.getInstanse().popActivity(IntegralStoreListActivity.class);
                ActivityStackUtil.getInstanse().popActivity(IntegralMineActivity.class);
                break;
            case 5://购买普通商品
                UmengUtil.onEvent(context, "equipment_pay_order", UserUtil.getNickName());
                ActivityStackUtil.getInstanse().popActivity(EquipmentSubmitOrderActivity.class);
                ActivityStackUtil.getInstanse().popActivity(ShoppingCarActivity.class);
                ActivityStackUtil.getInstanse().popActivity(ProductDetailsActivity.class);
                ActivityStackUtil.getInstanse().popActivity(ListOfGoodsActivity.class);
                break;
            case 6://购买俱乐部内商品
                ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                break;
            // On success, type 1001 removes MemberCenterActivity and starts it again with
            // isFromClub and isMemberShip, so it reloads after the purchase.
            case 1001://购买俱乐部会员现金支付页面
                if (isPaySuccess) {
                    ActivityStackUtil.getInstanse().popActivity(GoodsPayActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(MemberCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromClub", isFromClub);
                    bundle.putInt("isMemberShip", isMemberShip);
                    ActivityUtil.startActivity(context, MemberCenterActivity.class, bundle);
                } else {
                    ActivityStackUtil.getInstanse().popActivity(GoodsPayActivity.class);
                }
                break;
        }
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.pay);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_pay;
    }

    @Override
    public void initView() {
        super.initView();
        // price was already clamped in initIntentData, so the total and the initial amount due are
        // at least 0.01.
        gpTotalPrice.setText(StringUtil.formatPriceStr(price));
        amountNeedPay = price;
        gpNeedPay.setText(StringUtil.formatPriceStr(amountNeedPay));

        // The countdown area's height is 40% of the screen width, for example 432 px on a 1080 px
        // wide screen.
        int scaleHeight = (int) ((ScreenUtil.getScreenWidth(context)) * 0.4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleHeight);
        gd_count_down_layout.setLayoutParams(layoutParams);

        if (isUserK8) {
            gd_count_down_layout.setVisibility(View.GONE);
        } else if (!isMatchRating) {
            // A partial wake lock keeps the CPU running so the countdown keeps ticking while the
            // screen is off. It lasts at most 80 minutes (4,800,000 ms), which is longer than the
            // largest default limit of 60 minutes.
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
                // Without reference counting, one release frees the lock however many times it was
                // acquired, so the timeout tick and onDestroy can both release it.
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(1000 * 60 * 80);
            }
            // The first tick runs immediately, so the countdown shows before a second has passed.
            timer.schedule(task, 0, 1000);
        } else {
            gd_count_down_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        // Both requests report through the shared callback, and their order of arrival does not
        // matter, because setNeedPay recomputes from the current state each time.
        SFactory.getMyAccountService().getMyCashBalance(callback, 7);
        SFactory.getClubService().clubCouponUserSuitable(callback, 8, orderNo);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        isUserK8 = intent.getBooleanExtra("isUserK8", false);
        orderNo = intent.getStringExtra("orderNo");
        tableId = intent.getStringExtra("tableId");
        // -1 is the default when no type is passed, which pay() sends to the general store
        // payment.
        orderType = intent.getIntExtra("orderType", -1);
        isMemberShip = intent.getIntExtra("isMemberShip", 0);
        price = intent.getDoubleExtra("price", 0);
        isSupportQueue = intent.getIntExtra("isSupportQueue", -1);
        isFromClub = intent.getBooleanExtra("isFromClub", false);
        // Defaults to the field's current value, which is false on a fresh activity.
        isMatchRating = intent.getBooleanExtra("isMatchRating", isMatchRating);//是否赛事评分
        recordId = intent.getStringExtra("recordId");
        // An intent value overrides these defaults: 5 minutes for table orders of types 1, 4 and
        // 1001, 15 minutes for their other orders, and 60 minutes for all remaining types.
        if (orderType == 1 || orderType == 4 || orderType == 1001) {
            if (NullUtil.isNotNull(tableId)) {
                validTime = intent.getLongExtra("payOrderValidTime", 5 * 60);//默认五分钟
            } else {
                validTime = intent.getLongExtra("payOrderValidTime", 15 * 60);//默认十五分钟
            }
        } else {
            validTime = intent.getLongExtra("payOrderValidTime", 60 * 60);///默认六十分钟
        }
        validTime = validTime >= 0 ? validTime : 0;
        // A missing or non-positive price becomes 0.01, so the amount due is never zero unless
        // balance or coupon makes it so.
        price = price > 0 ? price : 0.01;
    }
}
