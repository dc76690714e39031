package com.lanlador.publics.escrow;

import static com.lanlador.Screens.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.activity.R;
import com.lanlador.activity.wxapi.WXPayEntryActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.activity.MyPaySuccessOrderDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Paying an order on the pay screen, as the booking screens open it (order 90060006: a table booked for 76). */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalApp.server();
        LocalApp.signIn();
    }

    @After
    public void tearDown() {
        LocalApp.closeWindows();
        server.stop();
    }

    /** The pay screen for the booking, once it shows the user's balance. */
    static GoodsPayActivity payScreen() throws Exception {
        Intent intent = new Intent().putExtra("price", 76.0).putExtra("orderNo", "90060006").putExtra("orderType", 1).putExtra("isSupportQueue", 1);
        GoodsPayActivity pay = Robolectric.buildActivity(GoodsPayActivity.class, intent).setup().get();
        TextView balance = pay.findViewById(R.id.gp_account_balance);
        LocalApp.await(() -> balance.getText().toString().startsWith("￥"));
        return pay;
    }

    /** Paid from the balance: the balance goes down by the price and the result page opens; the order, shown again, keeps its cancel button. */
    @Test
    public void balancePaysTheOrder() throws Exception {
        // The order's screen, left for the pay screen while its pay countdown runs.
        ActivityController<MyOrderDetailActivity> order = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "90060006").putExtra("orderType", 1)).setup();
        TextView cancel = order.get().findViewById(R.id.meod_cancel);
        LocalApp.await(() -> "取消".equals(cancel.getText().toString()));
        order.pause();
        GoodsPayActivity pay = payScreen();
        assertEquals("￥200", ((TextView) pay.findViewById(R.id.gp_account_balance)).getText().toString());
        assertEquals("￥0", ((TextView) pay.findViewById(R.id.gp_need_pay)).getText().toString());
        // Each figure has its label: the balance's box, the price's and the rest's rows.
        assertEquals("账户余额", ((TextView) pay.findViewById(R.id.gp_account_check)).getText().toString());
        assertEquals("订单金额", label(pay, R.id.gp_total_price));
        assertEquals("还需支付", label(pay, R.id.gp_need_pay));
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(pay).peekNextStartedActivity() != null;
        });
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyPaySuccessOrderDetailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("90060006", result.getStringExtra("orderNo"));

        GoodsPayActivity again = payScreen();
        assertEquals("￥124", ((TextView) again.findViewById(R.id.gp_account_balance)).getText().toString());

        // Back on the order, now booked: its cancel button (取消预订) stays past the countdown's next tick.
        order.resume();
        LocalApp.await(() -> "取消预订".equals(cancel.getText().toString()) && cancel.isShown());
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertTrue(cancel.isShown());
        order.pause().stop().destroy();
    }

    /** Alipay: the order string goes to the Alipay stand-in, which answers unpaid, and the screen says so. */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        GoodsPayActivity pay = payScreen();
        ((CheckBox) pay.findViewById(R.id.gp_account_check)).setChecked(false);
        assertEquals("￥76", ((TextView) pay.findViewById(R.id.gp_need_pay)).getText().toString());
        // Each box sits in the row whose tap ticks it.
        assertEquals(pay.findViewById(R.id.stpp_ali_rela), pay.findViewById(R.id.stpp_ali).getParent());
        assertEquals(pay.findViewById(R.id.stpp_wechat_rela), pay.findViewById(R.id.stpp_wechat).getParent());
        pay.findViewById(R.id.stpp_ali_rela).performClick();
        assertTrue(((CheckBox) pay.findViewById(R.id.stpp_ali)).isChecked());
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        String cancelled = RuntimeEnvironment.getApplication().getString(R.string.pay_cancel);
        LocalApp.await(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
    }

    /**
     * WeChat: the prepay goes to the WeChat SDK and the screen waits; WeChat hands its result to
     * WXPayEntryActivity, which ends the wait. A cancel leaves the pay screen, a paid result opens the result page.
     */
    @Test
    public void wechatResultEndsTheWait() throws Exception {
        GoodsPayActivity pay = payScreen();
        ((CheckBox) pay.findViewById(R.id.gp_account_check)).setChecked(false);
        pay.findViewById(R.id.stpp_wechat_rela).performClick();
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> wechatRequests() == 1);
        // The wait is a dialog fragment, shown once the looper has run after the click.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        ShadowLooper.idleMainLooper();
        assertFalse(waiting.isShowing());
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());

        pay.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> wechatRequests() == 2);
        wechatAnswers(BaseResp.ErrCode.ERR_OK, null);
        LocalApp.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyPaySuccessOrderDetailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("90060006", result.getStringExtra("orderNo"));
    }

    /** How many requests the pay screen has handed the WeChat SDK (it passes none on, as no WeChat app is installed here). */
    private static long wechatRequests() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(log -> log.msg.startsWith("sendReq")).count();
    }

    /** Sends a pay result (for the payment of that prepay id) to the app the way the WeChat app does, and lets the activity it names take it. */
    public static void wechatAnswers(int errCode, String prepayId) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    /** When the balance does not cover the order (9002: 1288 for a cue), paying asks for a pay method and sends nothing. */
    @Test
    public void shortBalanceAsksForAPayMethod() throws Exception {
        Intent intent = new Intent().putExtra("price", 1288.0).putExtra("orderNo", "9002").putExtra("orderType", 5);
        GoodsPayActivity pay = Robolectric.buildActivity(GoodsPayActivity.class, intent).setup().get();
        TextView needPay = pay.findViewById(R.id.gp_need_pay);
        LocalApp.await(() -> "￥1088".equals(needPay.getText().toString()));
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        assertEquals(pay.getString(R.string.please_select_pay_method), ShadowToast.getTextOfLatestToast());
        assertEquals("￥200", ((TextView) pay.findViewById(R.id.gp_account_balance)).getText().toString());
    }
}
