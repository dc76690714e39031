/*
 * Robolectric tests that drive the older "My" screens of the app against a local server, from a
 * signed-in user. Each test opens an activity with an Intent, or with none, and then waits on a
 * condition for the text the server's answers fill in. It then types or taps, and checks the toast
 * shown, the Intent of the next screen, or a dialog. Any test that reaches a confirmation dialog
 * accepts it through confirm(). Every test gets its own server and sign-in, and its windows are
 * closed before that server stops.
 */
package com.lanlador.my.old;

import static com.lanlador.Screens.click;
import static com.lanlador.Screens.count;
import static com.lanlador.Screens.next;
import static com.lanlador.Screens.open;
import static com.lanlador.Screens.rows;
import static com.lanlador.Screens.tap;
import static com.lanlador.Screens.text;
import static com.lanlador.Screens.to;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.finds.activity.MyCLubsQuizDetailsActivity;
import com.lanlador.my.finds.activity.MyFindsActivity;
import com.lanlador.my.finds.activity.MyRecommendClubsActivity;
import com.lanlador.my.main.activity.MyAccountActivity;
import com.lanlador.my.main.activity.MyActivity;
import com.lanlador.my.main.activity.MyBalanceDetailsActivity;
import com.lanlador.my.main.activity.MyBalanceeExpensesDetailActivity;
import com.lanlador.my.main.activity.MyPointsDetailActivity;
import com.lanlador.my.main.activity.MyPointsRecordsActivity;
import com.lanlador.my.main.entity.consume.MemProductEntity;
import com.lanlador.my.recharge.AccountRechargeActivity;
import com.lanlador.my.recharge.PaySuccessActivity;
import com.lanlador.my.refund.activity.RefundActivity;
import com.lanlador.my.setting.activity.MyGeneralSettingsActivity;
import com.lanlador.my.setting.activity.MyRecommendAppActivity;
import com.lanlador.my.wallet.activity.MyEquipmentOrderDetailActivity;
import com.lanlador.my.wallet.activity.MyEquipmentOrdersActivity;
import com.lanlador.my.wallet.activity.MyVoucherActivity;
import com.lanlador.publics.escrow.PaymentJobsTest;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.lanlador.util.SharedPreferenceUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The first "My" area (wallet, points, balance, vouchers, equipment orders, recharge, refund, finds, settings), each started by an Intent. */
@RunWith(RobolectricTestRunner.class)
public class OldMyJobsTest {

    /**
     * Set in setUp and stopped in tearDown, so each test has a server of its own.
     */
    private LocalServer server;

    /**
     * Each test begins signed in, with the server taken before signIn runs.
     */
    @Before
    public void setUp() throws Exception {
        server = LocalApp.server();
        LocalApp.signIn();
    }

    @After
    public void tearDown() {
        // Windows are closed first, while the server they talk to is still up.
        LocalApp.closeWindows();
        server.stop();
    }

    /**
     * Accepts the confirmation dialog the last click raised.
     */
    private static void confirm() {
        // Runs the main looper's pending work first, since the dialog may only be shown by a
        // posted step; without this the latest dialog read could be an older one, or none.
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Recharge: the balance shows; an amount under 50 or not a number is refused, Alipay answers unpaid, which the screen shows, and WeChat's paid answer opens the success page. */
    @Test
    public void rechargeThroughAlipayAndWechat() throws Exception {
        AccountRechargeActivity recharge = open(AccountRechargeActivity.class, null);
        // ￥200.00 is the balance the server reports for the signed-in user; later tests on the
        // account and "My" pages expect the same figure.
        LocalApp.await(() -> "￥200.00".equals(text(recharge, R.id.recharge_user_balance)));
        // The way to pay is chosen in the pay item view alone: no other 支付 texts under the button.
        assertEquals(null, recharge.findViewById(R.id.unomppay));
        EditText amount = recharge.findViewById(R.id.recharge_edit_input);
        // 30 is below the minimum of 50, so the first toast is the minimum-amount refusal.
        amount.setText("30");
        click(recharge, R.id.recharge_btn);
        assertEquals("充值金额不能少于50！", ShadowToast.getTextOfLatestToast());
        // "." is not a number, so the format check refuses it.
        amount.setText(".");
        click(recharge, R.id.recharge_btn);
        assertEquals("充值金额格式不正确！", ShadowToast.getTextOfLatestToast());
        // 100 passes both checks and goes to the default way of paying, whose unpaid answer shows
        // as the pay_cancel toast.
        amount.setText("100");
        click(recharge, R.id.recharge_btn);
        LocalApp.await(() -> recharge.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));

        // Choosing WeChat changes the way to pay, so the same button now sends a WeChat prepay.
        click(recharge, R.id.weixinpay);
        click(recharge, R.id.recharge_btn);
        // The static weiXinPay field is only filled once the prepay is started, so waiting on it
        // orders the steps before the prepay id is read.
        LocalApp.await(() -> ReflectionHelpers.getStaticField(WeiXinPay.class, "weiXinPay") != null); // the prepay went to WeChat
        String prepayId = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(WeiXinPay.class, "weiXinPay"), "prepayId");
        // Plays WeChat's success answer for that prepay id, which should move the screen on to the
        // success page.
        PaymentJobsTest.wechatAnswers(BaseResp.ErrCode.ERR_OK, prepayId);
        next(recharge, PaySuccessActivity.class);
    }

    /** Refund: the coupon's refundable amount shows; a reason and the confirmation submit it. */
    @Test
    public void refundIsAppliedForWithAReason() throws Exception {
        MemProductEntity coupon = new MemProductEntity();
        coupon.id = 8301;
        coupon.code = "Q20240501";
        coupon.clubsName = "星牌台球俱乐部";
        // The coupon goes in the extra keyed by its class name, which is how the refund screen
        // reads it.
        RefundActivity refund = open(RefundActivity.class, to(RefundActivity.class).putExtra(MemProductEntity.class.getName(), coupon));
        assertEquals("券号:Q20240501", text(refund, R.id.tv_mineCouponNum));
        // ￥38.50 comes from the server for this coupon; the final dialog checks the same figure.
        LocalApp.await(() -> "￥38.50".equals(text(refund, R.id.tv_refundNum)));

        ListView reasons = refund.findViewById(R.id.list_refundExplain);
        // Clicks the first reason by handing the list its own row view for position 0.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        click(refund, R.id.btn_refund);
        confirm();
        // The success notice is a second dialog, so the wait reads whichever dialog is latest
        // until its message holds the submitted amount.
        LocalApp.await(() -> {
            AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
            return String.valueOf(shadowOf(done).getMessage()).contains("优惠券退款申请已成功提交，共￥38.50");
        });
    }

    /** Refund with the "other" reason needs the user's own words before anything is sent. */
    @Test
    public void otherRefundReasonNeedsText() {
        RefundActivity refund = open(RefundActivity.class, to(RefundActivity.class).putExtra(MemProductEntity.class.getName(), new MemProductEntity()));
        ListView reasons = refund.findViewById(R.id.list_refundExplain);
        // The last reason is taken as "other", so the index is the adapter's count minus one.
        int other = reasons.getAdapter().getCount() - 1;
        reasons.performItemClick(reasons.getAdapter().getView(other, null, reasons), other, 0);
        // Picking "other" shows the text box, and the empty box then blocks the submit with the
        // toast below.
        assertEquals(android.view.View.VISIBLE, refund.findViewById(R.id.edit_refundExplain).getVisibility());
        click(refund, R.id.btn_refund);
        assertEquals("请输入您的退款原因", ShadowToast.getTextOfLatestToast());
    }

    /** Wallet v1: the account shows the balance; its records open the detail of one change. */
    @Test
    public void accountBalanceAndItsRecords() throws Exception {
        MyAccountActivity account = open(MyAccountActivity.class, null);
        LocalApp.await(() -> "￥200.00".equals(text(account, R.id.tv_balance)));
        click(account, R.id.relative_balance);
        Intent records = next(account, MyBalanceDetailsActivity.class);
        // The records screen gets the balance as a double extra; the delta of 0 asks for exactly
        // 200.0.
        assertEquals(200.0, records.getDoubleExtra("balance", 0), 0);
        MyBalanceDetailsActivity balance = open(MyBalanceDetailsActivity.class, records);
        // Two rows are the balance changes the server returns.
        LocalApp.await(() -> count(rows(balance)) == 2);

        // Opens one change directly by order id 7901 instead of through a row; the server answers
        // it as a ￥276.00 Alipay recharge.
        MyBalanceeExpensesDetailActivity change = open(MyBalanceeExpensesDetailActivity.class, to(MyBalanceeExpensesDetailActivity.class).putExtra("orderId", "7901"));
        LocalApp.await(() -> "收入：".equals(text(change, R.id.tv_incomeType)));
        assertEquals("￥276.00", text(change, R.id.tv_order_money));
        assertEquals("支付宝充值", text(change, R.id.tv_order_info));
    }

    /** Points v1: the total opens its records. */
    @Test
    public void pointsAndTheirRecords() throws Exception {
        MyPointsDetailActivity points = open(MyPointsDetailActivity.class, null);
        LocalApp.await(() -> "500分".equals(text(points, R.id.tv_point)));
        // The records screen reuses the total it was sent: the 500分 shows without waiting.
        click(points, R.id.Rela_pointRecord);
        Intent records = next(points, MyPointsRecordsActivity.class);
        MyPointsRecordsActivity list = open(MyPointsRecordsActivity.class, records);
        assertEquals("500分", text(list, R.id.tv_mine_pointNum));
        LocalApp.await(() -> count(rows(list)) >= 2);
    }

    /** Vouchers and equipment orders v1: the voucher total and use records; an awaiting order is cancelled. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void vouchersAndEquipmentOrderCancel() throws Exception {
        MyVoucherActivity vouchers = open(MyVoucherActivity.class, null);
        // Both the ￥30.00 total and the single use record must have arrived before the wait ends.
        LocalApp.await(() -> "￥30.00".equals(text(vouchers, R.id.my_voucher)) && count(rows(vouchers)) == 1);

        MyEquipmentOrdersActivity orders = open(MyEquipmentOrdersActivity.class, null);
        LocalApp.await(() -> count(rows(orders)) == 1);
        // The first data row sits after any header views, so the header count is that row's
        // adapter position.
        View row = rows(orders).getAdapter().getView(rows(orders).getHeaderViewsCount(), null, rows(orders));
        assertEquals("FURY 碳纤维球杆", ((TextView) row.findViewById(R.id.meoi_title)).getText().toString());
        // The style line is built as the style label, a colon, then the order's colour and size.
        assertEquals(orders.getString(R.string.style) + orders.getString(R.string.colon) + "黑色 57寸", ((TextView) row.findViewById(R.id.meoi_style)).getText().toString());
        // Awaiting payment: the row's button reads 去支付 and opens the payment of its order.
        TextView payRow = row.findViewById(R.id.meoi_order_status);
        assertEquals("去支付", payRow.getText().toString());
        payRow.performClick();
        // The pay button must pass a non-empty order number to the payment screen.
        assertTrue(next(orders, GoodsPayActivity.class).getStringExtra("orderNo").length() > 0);
        tap(rows(orders), 0);
        Intent detailIntent = next(orders, MyEquipmentOrderDetailActivity.class);
        MyEquipmentOrderDetailActivity detail = open(MyEquipmentOrderDetailActivity.class, detailIntent);
        LocalApp.await(() -> "FURY 碳纤维球杆".equals(text(detail, R.id.meod_name)));
        assertEquals("阿杰", text(detail, R.id.meod_shipping_name));
        // Before cancelling, the order reads as awaiting payment, and only then are pay and cancel
        // expected to show.
        assertEquals(detail.getString(R.string.waitpaid), text(detail, R.id.med_order_status_text));
        // Awaiting payment: pay and cancel, which the page scrolls to on the phone, no pay time.
        assertTrue(detail.findViewById(R.id.meod_pay).isShown());
        assertFalse(detail.findViewById(R.id.meod_pay_time).isShown());
        // Lays the page out at phone size, so that reachable checks the buttons can be scrolled to
        // there.
        Screens.showOnPhone(detail);
        Screens.reachable(detail, R.id.meod_cancel);
        Screens.reachable(detail, R.id.meod_pay);
        click(detail, R.id.meod_cancel);
        confirm();
        // The cancel is done once the status text turns to canceled, and the cancel button then
        // hides.
        LocalApp.await(() -> detail.getString(R.string.canceled).equals(text(detail, R.id.med_order_status_text)));
        assertFalse(detail.findViewById(R.id.meod_cancel).isShown());
        // Opened again, the cancelled order offers neither.
        MyEquipmentOrderDetailActivity cancelled = open(MyEquipmentOrderDetailActivity.class, detailIntent);
        // Reopened from the same Intent, the order loads its canceled state, so the page offers
        // neither button.
        LocalApp.await(() -> cancelled.getString(R.string.canceled).equals(text(cancelled, R.id.med_order_status_text)));
        assertFalse(cancelled.findViewById(R.id.meod_pay).isShown() || cancelled.findViewById(R.id.meod_cancel).isShown());
    }

    /** My v1: the page shows the user, points and balance; the activities entry lists my finds, whose club row opens my recommended clubs; my quiz records show their prices. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void myPageAndMyFinds() throws Exception {
        MyActivity my = open(MyActivity.class, null);
        // The points and balance both come from the server, so the wait holds until both are
        // shown.
        LocalApp.await(() -> "500".equals(text(my, R.id.my_point_count)) && "￥200.00".equals(text(my, R.id.my_balance_count)));
        assertEquals("球友阿杰", text(my, R.id.my_nickname));
        // on the phone its user block and counts show, signed in, and leave room for the scrolled rows below them
        Screens.showOnPhone(my);
        // Each of these views must be reachable at phone size, with the page signed in.
        for (int id : new int[]{R.id.toolbar_back, R.id.my_point_count, R.id.my_balance_count, R.id.my_main_fans_count,
                R.id.my_activity_rela, R.id.my_nickname, R.id.my_personal_data_rela}) {
            Screens.reachable(my, id);
        }
        // touch is used here rather than click, so the row itself must take the touch and open my
        // finds.
        Screens.touch(my, R.id.my_activity_rela);
        next(my, MyFindsActivity.class);

        MyFindsActivity finds = open(MyFindsActivity.class, null);
        LocalApp.await(() -> count(rows(finds)) == 2);
        tap(rows(finds), 0);
        next(finds, MyRecommendClubsActivity.class);
        MyRecommendClubsActivity clubs = open(MyRecommendClubsActivity.class, null);
        // The title must end with the club count, 2, which matches the two rows.
        LocalApp.await(() -> count(rows(clubs)) == 2 && text(clubs, R.id.my_recommend_clubs_title).endsWith("2"));
        MyCLubsQuizDetailsActivity quiz = open(MyCLubsQuizDetailsActivity.class, null);
        LocalApp.await(() -> count(rows(quiz)) == 2);
        // Header count plus one is the second data row, the friend's bid priced at ￥2.88.
        View friendsBid = rows(quiz).getAdapter().getView(rows(quiz).getHeaderViewsCount() + 1, null, rows(quiz));
        assertEquals("￥2.88", ((TextView) friendsBid.findViewById(R.id.mcqdi_price)).getText().toString());
    }

    /** Settings v1: a switch is stored; the recommended apps are listed. */
    @Test
    public void generalSettingsAndRecommendedApps() throws Exception {
        MyGeneralSettingsActivity settings = open(MyGeneralSettingsActivity.class, null);
        click(settings, R.id.showImageSwithcBnt);
        // The default of true means a false here can only come from the stored switch.
        assertFalse(SharedPreferenceUtil.get(settings, "is_display_image_for_no_wifi", true));

        MyRecommendAppActivity apps = open(MyRecommendAppActivity.class, null);
        ListView list = apps.findViewById(R.id.listview);
        // Two recommended apps come from the server.
        LocalApp.await(() -> list.getAdapter().getCount() == 2);
        // The first entry must be a real item, not a null placeholder.
        assertTrue(list.getAdapter().getItem(0) != null);
    }
}
