/*
 * Drives the personal-area screens under Robolectric against a local server, with user 1001 signed
 * in before each test. Each test opens its screens through Screens.open, waits with LocalApp.await
 * for replies that arrive off the main thread, and then checks the screen's fields, the server's
 * stored data read back raw through NetworkUtil.post, or both. Setup resets First, starts the
 * server and only then signs in; teardown closes every window before it stops the server.
 */
package com.lanlador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.util.NetworkUtil;

import lanlador.server.LocalServer;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first version's own area, user 1001 signed in: profile, following, fans, recharge, vouchers, deals, orders, offers. */
@RunWith(RobolectricTestRunner.class)
public class FirstMyTest {
    /**
     * Held so that stop shuts down the same server that start launched for this test.
     */
    private LocalServer server;

    @Before
    public void start() throws Exception {
        // Reset runs before the server start and the sign-in, so the sign-in begins from First's
        // reset state.
        First.reset();
        server = LocalApp.server();
        // Sign-in follows the server start, so any request it makes finds the server running.
        First.signIn();
    }

    @After
    public void stop() {
        LocalApp.closeWindows();
        server.stop();
    }

    @Test
    public void personDetailShowsProfilePointsAndBalanceSavesChangesAndSignsOut() throws Exception {
        PersonDetailActivity page = Screens.open(PersonDetailActivity.class, null);
        // Balance and points come from a reply, so the test waits on both values together; the
        // name, signature and sex checks that follow then read a page whose reply has already been
        // applied.
        LocalApp.await(() -> "200.00".equals(page.balanceText.getText().toString()) && "500".equals(page.jifenText.getText().toString()));
        assertEquals("球友阿杰", page.nameText.getText().toString());
        assertEquals("一杆清台", page.tagText.getText().toString());
        assertEquals("男", page.sexText.getText().toString());
        // The points have their label; the ID-card row is named 身份证, and its tap shows the ID card.
        assertEquals("积分", Screens.label(page, R.id.pdetail_jifen));
        // findViewsWithText matches the label, and the label's parent is the row that owns the
        // click, so the click goes to the parent.
        ArrayList<View> idRow = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(idRow, "身份证", View.FIND_VIEWS_WITH_TEXT);
        ((View) idRow.get(0).getParent()).performClick();
        assertTrue(First.message().startsWith("身份证："));
        // Setting the text directly skips the sex dialog, which is tested on its own; the save
        // then sends what the field shows.
        page.sexText.setText("女");
        Screens.click(page, R.id.person_detail_save);
        LocalApp.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The raw reply must hold the sex as the enum name FEMALE, so the Chinese label shown on
        // the page is turned into that name on save.
        assertTrue(NetworkUtil.post("userInfo", "userId=1001").contains("\"sex\":\"FEMALE\""));
        // A second page is opened only to show that back finishes it; the first page stays open
        // for the exit check.
        PersonDetailActivity other = Screens.open(PersonDetailActivity.class, null);
        Screens.click(other, R.id.person_detail_back);
        assertTrue(other.isFinishing());
        Screens.click(page, R.id.person_detail_exit);
        // Exit finishes the page with result code 3 and also clears the signed-in state in
        // ApplicationConfig.
        assertEquals(3, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        assertFalse(ApplicationConfig.isLoggedIn());
    }

    @Test
    public void signatureUpdateIsStoredAndAnEmptyOneRefused() throws Exception {
        // Type 2 selects the signature editor and value seeds the field; the same intent is used
        // for both pages below.
        Intent sign = Screens.to(UpdateActivity.class).putExtra("type", 2).putExtra("value", "一杆清台");
        UpdateActivity left = Screens.open(UpdateActivity.class, sign);
        // This first page is used only to show that back finishes it.
        Screens.click(left, R.id.update_back);
        assertTrue(left.isFinishing());
        UpdateActivity page = Screens.open(UpdateActivity.class, sign);
        // An empty signature is refused with a message and the page stays open, so the same page
        // takes the valid save.
        page.signEdit.setText("");
        Screens.click(page, R.id.update_btn_save);
        assertEquals("签名为空", First.message());
        page.signEdit.setText("稳中求胜");
        Screens.click(page, R.id.update_btn_save);
        // The page finishes only after the save reply, hence the wait before the checks.
        LocalApp.await(page::isFinishing);
        // The new signature must be in both the in-memory profile and the server's copy.
        assertEquals("稳中求胜", ApplicationConfig.getUser().getProfile().getBrief());
        assertTrue(NetworkUtil.post("userInfo", "userId=1001").contains("稳中求胜"));
    }

    @Test
    public void sexChoiceHandsBackTheChosenSex() {
        // sex1 gives the current sex; tapping the female button puts the chosen sex in the result
        // intent's sex extra.
        SexChoiceDialog dialog = Screens.open(SexChoiceDialog.class, Screens.to(SexChoiceDialog.class).putExtra("sex1", "男"));
        Screens.click(dialog, R.id.pdetail_female_rb);
        assertEquals("女", shadowOf(dialog).getResultIntent().getStringExtra("sex"));
    }

    @Test
    public void personMainPageFollowsThePersonAndFansListMine() throws Exception {
        // personId 1002 is another user; following them should list the signed-in user among
        // 1002's fans.
        PersonMainPageActivity page = Screens.open(PersonMainPageActivity.class, Screens.to(PersonMainPageActivity.class).putExtra("personId", 1002L));
        Screens.click(page, R.id.person_main_btn_addCare);
        LocalApp.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(NetworkUtil.post("fans", "userId=1002").contains("球友阿杰"));
        Screens.click(page, R.id.person_main_back);
        assertTrue(page.isFinishing());
        FenSiActivity fans = Screens.open(FenSiActivity.class, null);
        ListView list = fans.findViewById(R.id.fensi_lv);
        // The fans of the signed-in user arrive in a reply; the list ends with two rows.
        LocalApp.await(() -> list.getAdapter().getCount() == 2);
        // the screen holds its list only; names and briefs are the rows' own
        assertEquals(1, ((android.view.ViewGroup) list.getParent()).getChildCount());
    }

    @Test
    public void rechargeShowsTheBalanceAndAnUnpaidOrderStaysUnpaid() throws Exception {
        RechargeActivity page = Screens.open(RechargeActivity.class, null);
        // The balance comes from the server and is shown with two decimals.
        LocalApp.await(() -> "200.00".equals(page.userBalance.getText().toString()));
        // Both bad amounts are refused with a toast before any payment starts: 30 is under the 50
        // minimum, and a lone dot is not a valid amount.
        page.amountInput.setText("30");
        Screens.click(page, R.id.recharge_btn);
        assertEquals("您充值的金额不能低于50元", ShadowToast.getTextOfLatestToast());
        page.amountInput.setText(".");
        Screens.click(page, R.id.recharge_btn);
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        page.amountInput.setText("100");
        Screens.click(page, R.id.recharge_btn);
        // With 100 and the default payment way the order is made but the payment reports that it
        // is unfinished.
        LocalApp.await(() -> "支付未完成".equals(First.message()));
        Screens.click(page, R.id.viprech_zfb_layout); // 支付宝网页支付: its page tells that nothing was paid
        // Recharging again after choosing web payment opens WebViewActivity, whose url extra is
        // read below.
        Screens.click(page, R.id.recharge_btn);
        URL web = new URL(Screens.next(page, WebViewActivity.class).getStringExtra("url"));
        // The \A delimiter makes Scanner return the whole page as one token.
        assertTrue(new Scanner(web.openStream(), "UTF-8").useDelimiter("\\A").next().contains("支付未完成"));
    }

    @Test
    public void vouchersDealsAndOrdersListMine() throws Exception {
        // All three screens are opened before the wait so that their requests run side by side;
        // the single wait needs exactly two vouchers and at least one deal and one order.
        DaiJinQuanActivity vouchers = Screens.open(DaiJinQuanActivity.class, null);
        DealActivity deals = Screens.open(DealActivity.class, null);
        OrderDetailsActivity orders = Screens.open(OrderDetailsActivity.class, null);
        LocalApp.await(() -> vouchers.adapter.getCount() == 2 && deals.adapter.getCount() > 0 && orders.orderAdapter.getCount() > 0);
        // The first voucher row's text1 holds the voucher's name.
        assertEquals("台费代金券", vouchers.adapter.getView(0, null, vouchers.listView).<android.widget.TextView>findViewById(android.R.id.text1).getText().toString());
        Screens.click(vouchers, R.id.deal_back);
        Screens.click(deals, R.id.deal_back);
        Screens.click(orders, R.id.order_back);
        assertTrue(vouchers.isFinishing() && deals.isFinishing() && orders.isFinishing());
    }

    @Test
    public void preferentialOfAChosenTypeIsAddedToMine() throws Exception {
        PreferentialActivity page = Screens.open(PreferentialActivity.class, null);
        // A number alone is refused: without a chosen type, submit shows a toast.
        page.numInput.setText("YP001");
        Screens.click(page, R.id.submit_btn);
        assertEquals("请选择优惠券类型", ShadowToast.getTextOfLatestToast());
        Screens.click(page, R.id.choose);
        // The types are loaded from the server and preferentialItems stays null until they arrive;
        // the dialog list is built from them.
        LocalApp.await(() -> page.preferentialItems != null);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.dg_pre_listView);
        // Row 1, the second type, is clicked through its own row view, which sets the chosen-type
        // text.
        types.getAdapter().getView(1, null, types).performClick();
        assertEquals("饮品优惠券", page.chooseText.getText().toString());
        Screens.click(page, R.id.submit_btn);
        // Submit starts the user's offer list, which is opened here from the intent the page
        // started.
        MyperentialActivity mine = Screens.open(MyperentialActivity.class, Screens.next(page, MyperentialActivity.class));
        LocalApp.await(() -> mine.adapter.getCount() == 2);
        // The list now holds two offers, and the new one, YP001, is first, with its number in
        // text2.
        assertEquals("YP001", mine.adapter.getView(0, null, null).<android.widget.TextView>findViewById(android.R.id.text2).getText().toString());
    }
}
