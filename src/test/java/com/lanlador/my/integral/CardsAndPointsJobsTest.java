package com.lanlador.my.integral;

import static com.lanlador.Screens.label;
import static com.lanlador.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.main.activity.CommodityCardListActivity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.find.store.activity.ExclusiveSubmitOrderActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.account.activity.MyExclusiveCardConsumeRecordsActivity;
import com.lanlador.my.account.activity.MyExclusiveCardsActivity;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.my.account.entity.MyExclusiveCardRecordEntity;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;
import com.lanlador.my.integral.activity.IntegralCommodityDetailActivity;
import com.lanlador.my.integral.activity.IntegralExchangeRecordActivity;
import com.lanlador.my.integral.activity.IntegralMineActivity;
import com.lanlador.my.integral.activity.IntegralRecordsActivity;
import com.lanlador.my.integral.activity.IntegralStoreListActivity;
import com.lanlador.my.integral.activity.IntegralSubmitOrderActivity;
import com.lanlador.publics.banner.holder.BannerHolderClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cards and membership and points, from the wallet, banners and card list that open them. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndPointsJobsTest {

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

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T fromWallet(int entry, Class<T> screen) {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(entry).performClick();
        return open(wallet, screen);
    }

    /** The order of one card of the club at this place of the club list, from its card page. */
    private static ExclusiveSubmitOrderActivity cardOrder(int club, String clubName) throws Exception {
        ExclusiveDetailActivity detail = cardDetail(club, clubName);
        detail.findViewById(R.id.ed_bottom_btn).performClick();
        return open(detail, ExclusiveSubmitOrderActivity.class);
    }

    /** The exclusive card page of the club at this place of the club list (from banner code A9), in buy mode. */
    private static ExclusiveDetailActivity cardDetail(int club, String clubName) throws Exception {
        Activity find = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(find).bannerClickEvent("A9", "", "");
        ExclusiveCardListActivity clubs = open(find, ExclusiveCardListActivity.class);
        LocalApp.await(() -> clubs.getList().size() > 0);
        clubs.onListItemClick(club);
        ExclusiveDetailActivity detail = open(clubs, ExclusiveDetailActivity.class);
        LocalApp.await(() -> clubName.equals(text(detail, R.id.ed_card_club_name)));
        return detail;
    }

    /** The card products; the membership card opens the member center, an exclusive card leads to the clubs that sell one. */
    @Test
    public void cardProductsListed() throws Exception {
        CommodityCardListActivity cards = Robolectric.buildActivity(CommodityCardListActivity.class).setup().get();
        LocalApp.await(() -> cards.getList().size() == 3);
        cards.onListItemClick(2);
        Intent member = shadowOf(cards).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(1, member.getIntExtra("isFromCommodityCard", 0));
        cards.onListItemClick(0);
        ExclusiveCardListActivity clubs = open(cards, ExclusiveCardListActivity.class);
        LocalApp.await(() -> clubs.getList().size() == 2);
        clubs.onListItemClick(1);
        ExclusiveDetailActivity detail = open(clubs, ExclusiveDetailActivity.class);
        LocalApp.await(() -> "一杆清台球会所".equals(text(detail, R.id.ed_card_club_name)));
        assertEquals("专享卡", text(detail, R.id.toolbar_title));
    }

    /** A member renews: the plan chosen in the popup is bought and paid as order type 1001, and adds its days. */
    @Test
    public void membershipRenewed() throws Exception {
        MemberCenterActivity member = fromWallet(R.id.mw_vip_layout, MemberCenterActivity.class);
        // The button and the days left come by two requests.
        LocalApp.await(() -> "立即续费".equals(text(member, R.id.menbership_btn_dredge)) && "30".equals(text(member, R.id.menbership_validdate)));
        // The days left lie on the card, whose dark ground shows their white.
        View card = member.findViewById(R.id.menbership_card_bg);
        View days = member.findViewById(R.id.menbership_validdate);
        LocalApp.await(() -> card.getWidth() > days.getWidth() && days.getWidth() > 0);
        int[] cardAt = new int[2];
        int[] daysAt = new int[2];
        card.getLocationInWindow(cardAt);
        days.getLocationInWindow(daysAt);
        assertTrue(daysAt[0] >= cardAt[0] && daysAt[0] + days.getWidth() <= cardAt[0] + card.getWidth()
                && daysAt[1] >= cardAt[1] && daysAt[1] + days.getHeight() <= cardAt[1] + card.getHeight());
        // The screen's name; the two amounts saved, each with its label.
        assertEquals("会员中心", text(member, R.id.toolbar_title));
        assertEquals("本月已省(元)", label(member, R.id.menbership_economy));
        assertEquals("累计已省(元)", label(member, R.id.menbership_hiseconomy));
        // Saved by membership: all orders (the 4 off order 90010001, of April 2024), and this month's, which have none.
        LocalApp.await(() -> !text(member, R.id.menbership_hiseconomy).isEmpty() && !text(member, R.id.menbership_economy).isEmpty());
        assertEquals("4", text(member, R.id.menbership_hiseconomy));
        assertEquals("0", text(member, R.id.menbership_economy));
        // A member sees the card and the privileges, not the plans offered to others.
        assertFalse(member.findViewById(R.id.nomembership_lv).isShown());
        // The plans the button offers come by a request of their own.
        LocalApp.await(() -> "会员在合作球房享受台费9折".equals(text(member, R.id.item_des))
                && ((ListView) member.findViewById(R.id.nomembership_lv)).getAdapter() != null);
        member.findViewById(R.id.menbership_btn_dredge).performClick();
        View plans = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = plans.findViewById(R.id.pop_lv);
        list.performItemClick(null, 0, 0);
        plans.findViewById(R.id.pop_submit).performClick();
        LocalApp.await(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent pay = shadowOf(member).getNextStartedActivity();
        assertEquals(GoodsPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1001, pay.getIntExtra("orderType", 0));
        assertEquals(30.0, pay.getDoubleExtra("price", 0), 0.001);

        // Paid from the balance: the month's days are added.
        GoodsPayActivity payScreen = Robolectric.buildActivity(GoodsPayActivity.class, pay).setup().get();
        TextView balance = payScreen.findViewById(R.id.gp_account_balance);
        LocalApp.await(() -> balance.getText().toString().startsWith("￥"));
        payScreen.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> LocalApp.get("useraccount/cash/balance").contains("\"value\":170"));
        MemberCenterActivity renewed = fromWallet(R.id.mw_vip_layout, MemberCenterActivity.class);
        LocalApp.await(() -> "60".equals(text(renewed, R.id.menbership_validdate)));
    }

    /** The colour of a count step's sign. */
    private static int colour(View step) {
        return ((GradientDrawable) ((LayerDrawable) step.getBackground()).getDrawable(0)).getColor().getDefaultColor();
    }

    /** A club's exclusive card bought with a valid share code goes to payment as order type 2. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void exclusiveCardBoughtWithShareCode() throws Exception {
        ExclusiveSubmitOrderActivity order = cardOrder(0, "星牌台球俱乐部");
        assertEquals("￥500", text(order, R.id.eso_total_price));
        ((EditText) order.findViewById(R.id.eso_share_code)).setText("SHARE6301");
        order.findViewById(R.id.eso_confirm).performClick();
        LocalApp.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(2, pay.getIntExtra("orderType", 0));
        assertEquals(true, LocalApp.get("order/users/by/classify").contains(pay.getStringExtra("orderNo")));

        // A card with no giveaway (club 3002) is bought by two as well: the count steps up, the order is for both.
        ExclusiveDetailActivity other = cardDetail(1, "一杆清台球会所");
        // The card, its privileges and 立即购卡 lie in the page's scroll.
        LocalApp.await(() -> ((ViewGroup) other.findViewById(R.id.ed_info_explain_parent)).getChildCount() > 0);
        Screens.showOnPhone(other);
        for (int id : new int[]{R.id.ed_card_rl, R.id.ed_info_explain_parent, R.id.ed_bottom_btn}) {
            Screens.reachable(other, id);
        }
        // The page's back and title lie in its top bar; the club's picture and texts in the club's row, whose touch opens its booking.
        assertNotNull(other.findViewById(R.id.ed_top_layout_rl).findViewById(R.id.ed_title));
        View club = other.findViewById(R.id.rl_club_detailmsg);
        assertTrue(club.findViewById(R.id.ci_img) != null && club.findViewById(R.id.ci_name) != null && club.findViewById(R.id.ci_address) != null);
        LocalApp.await(() -> !text(other, R.id.ci_name).isEmpty());
        Screens.showOnPhone(other);
        Screens.reachable(other, R.id.ci_name);
        Screens.touch(other, R.id.ci_name);
        Intent booking = shadowOf(other).getNextStartedActivity();
        assertEquals(ClubIntroduceReserveActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("3002", booking.getStringExtra("clubId"));
        // The count picker is a row within the screen, the count between - and +: - a bar, + a cross, in the gold of a
        // step that can be taken or the grey of one that can't (- at the least count), both standing out on the page.
        View minus = other.findViewById(R.id.btn_subtract), count = other.findViewById(R.id.text_number), plus = other.findViewById(R.id.btn_add);
        for (int id : new int[]{R.id.btn_subtract, R.id.text_number, R.id.btn_add}) {
            Screens.reachable(other, id);
        }
        assertTrue(minus.getRight() <= count.getLeft() && count.getRight() <= plus.getLeft() && minus.getTop() == plus.getTop());
        LayerDrawable bar = (LayerDrawable) minus.getBackground(), cross = (LayerDrawable) plus.getBackground();
        assertTrue(bar.getNumberOfLayers() == 1 && bar.getLayerInsetTop(0) > bar.getLayerInsetLeft(0));
        assertTrue(cross.getNumberOfLayers() == 2 && cross.getLayerInsetLeft(1) > cross.getLayerInsetTop(1));
        int page = ContextCompat.getColor(other, R.color.app_background), grey = colour(minus), gold = colour(plus);
        assertTrue(grey != gold && ColorUtils.calculateContrast(grey, page) >= 3 && ColorUtils.calculateContrast(gold, page) >= 3);
        Screens.click(other, R.id.btn_add);
        assertEquals("2", text(other, R.id.text_number));
        assertEquals(gold, colour(minus));
        Screens.click(other, R.id.ed_bottom_btn);
        assertEquals("￥400", text(open(other, ExclusiveSubmitOrderActivity.class), R.id.eso_total_price));
    }

    /** A share code nobody gave out is refused and no order is made. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void unknownShareCodeRefused() throws Exception {
        ExclusiveSubmitOrderActivity order = cardOrder(0, "星牌台球俱乐部");
        // its bar reads 返回, then the title
        Screens.showOnPhone(order);
        assertEquals("返回", text(order, R.id.toolbar_back));
        assertTrue(order.findViewById(R.id.toolbar_back).getRight() <= order.findViewById(R.id.toolbar_title).getLeft());
        ((EditText) order.findViewById(R.id.eso_share_code)).setText("NOPE");
        order.findViewById(R.id.eso_confirm).performClick();
        String invalid = order.getString(R.string.exclusive_share_code_invalid);
        LocalApp.await(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals(true, order.findViewById(R.id.eso_confirm).isEnabled());
    }

    /** My exclusive card, ready to use, and where its balance went; a card bought is listed too. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void myExclusiveCardAndItsUse() throws Exception {
        MyExclusiveCardsActivity cards = fromWallet(R.id.mw_exclusivecard_layout, MyExclusiveCardsActivity.class);
        LocalApp.await(() -> cards.getList().size() == 1);
        cards.onListItemClick(0);
        ExclusiveDetailActivity card = open(cards, ExclusiveDetailActivity.class);
        LocalApp.await(() -> "621 7001 6301".equals(text(card, R.id.ed_card_no)));
        // valid until a day still to come
        String until = text(card, R.id.ed_card_validity).replaceAll(".* ", "");
        assertTrue(until, until.compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())) > 0);
        assertEquals("立即使用", ((Button) card.findViewById(R.id.ed_bottom_btn)).getText().toString());
        // A card held: its texts are on the card, and no count to buy.
        assertNotNull(card.findViewById(R.id.ed_card_rl).findViewById(R.id.ed_card_no));
        assertFalse(card.findViewById(R.id.scpi_edit_exclusive_num).isShown());
        // On a phone the card, the tip, the privileges, 立即使用 and 消费记录 lie in the page's scroll.
        LocalApp.await(() -> ((ViewGroup) card.findViewById(R.id.ed_info_explain_parent)).getChildCount() > 0);
        Screens.showOnPhone(card);
        for (int id : new int[]{R.id.ed_card_balance, R.id.share_get_exclusive_tip, R.id.ed_info_explain_parent, R.id.ed_bottom_btn, R.id.ed_consume_record}) {
            Screens.reachable(card, id);
        }
        // The gold words of a card with a balance (here and in My cards) read on the placeholder card.
        int gold = ContextCompat.getColor(card, R.color.color_f2d95c);
        int empty = ((GradientDrawable) ContextCompat.getDrawable(card, R.drawable.img_exclusive_empty_bg)).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(gold, empty) >= 4.5);
        assertEquals(gold, ((TextView) card.findViewById(R.id.ed_card_balance)).getCurrentTextColor());
        card.findViewById(R.id.ed_consume_record).performClick();
        MyExclusiveCardConsumeRecordsActivity records = open(card, MyExclusiveCardConsumeRecordsActivity.class);
        LocalApp.await(() -> records.getList().size() == 3);
        // ... which come to its balance
        double sum = 0;
        for (MyExclusiveCardRecordEntity one : records.getList()) {
            sum += one.value;
        }
        assertEquals(cards.getList().get(0).balance, sum, 0.001);
        // The card is in use: it opens its club.
        card.findViewById(R.id.ed_bottom_btn).performClick();
        assertEquals("3001", shadowOf(card).getNextStartedActivity().getStringExtra("clubId"));

        // A card paid from the balance is issued: My cards lists it with its value.
        ExclusiveSubmitOrderActivity order = cardOrder(1, "一杆清台球会所");
        order.findViewById(R.id.eso_confirm).performClick();
        LocalApp.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        GoodsPayActivity pay = Robolectric.buildActivity(GoodsPayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        TextView balance = pay.findViewById(R.id.gp_account_balance);
        LocalApp.await(() -> balance.getText().toString().startsWith("￥"));
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> LocalApp.get("useraccount/cash/balance").contains("\"value\":0"));
        MyExclusiveCardsActivity mine = fromWallet(R.id.mw_exclusivecard_layout, MyExclusiveCardsActivity.class);
        LocalApp.await(() -> mine.getList().size() == 2);
        assertEquals("一杆清台球会所", mine.getList().get(0).clubName);
        assertEquals(200, mine.getList().get(0).balance, 0.001);
        // ... and its use records start with the purchase.
        mine.onListItemClick(0);
        ExclusiveDetailActivity bought = open(mine, ExclusiveDetailActivity.class);
        LocalApp.await(() -> !text(bought, R.id.ed_card_no).isEmpty());
        bought.findViewById(R.id.ed_consume_record).performClick();
        MyExclusiveCardConsumeRecordsActivity topUp = open(bought, MyExclusiveCardConsumeRecordsActivity.class);
        LocalApp.await(() -> topUp.getList().size() == 1);
        assertEquals("购卡充值", topUp.getList().get(0).remark);
        assertEquals(200, topUp.getList().get(0).value, 0.001);
    }

    /** My points and their history, with the points a share earns. */
    @Test
    public void pointsAndHistory() throws Exception {
        IntegralMineActivity points = fromWallet(R.id.mw_integral_layout, IntegralMineActivity.class);
        LocalApp.await(() -> "500".equals(text(points, R.id.tv_point)));
        points.findViewById(R.id.Rela_pointRecord).performClick();
        IntegralRecordsActivity history = open(points, IntegralRecordsActivity.class);
        LocalApp.await(() -> history.getList().size() == 2);
        assertEquals("每日签到", history.getList().get(0).org);

        // A share done: the app asks for its points, which lead the history with their day (that day, or the next one past midnight).
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String sent = day.format(new Date());
        SFactory.getMyAccountService().addIntegralAfterShare(points);
        LocalApp.await(() -> LocalApp.get("useraccount/score").contains("\"value\":505"));
        points.findViewById(R.id.Rela_pointRecord).performClick();
        IntegralRecordsActivity shared = open(points, IntegralRecordsActivity.class);
        LocalApp.await(() -> shared.getList().size() == 3 && shared.findViewById(R.id.migri_date) != null);
        assertEquals("分享", text(shared, R.id.migri_type));
        String earned = text(shared, R.id.migri_date);
        assertTrue(earned, earned.equals(sent) || earned.equals(day.format(new Date())));
    }

    /** Goods redeemed for points go to payment as order type 3 and show in the exchange record. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void pointsRedeemedForGoods() throws Exception {
        IntegralMineActivity points = fromWallet(R.id.mw_integral_layout, IntegralMineActivity.class);
        LocalApp.await(() -> "500".equals(text(points, R.id.tv_point)));
        points.findViewById(R.id.btn_integral_exchange_gift).performClick();
        IntegralStoreListActivity store = open(points, IntegralStoreListActivity.class);
        LocalApp.await(() -> store.getList().size() == 2 && "500".equals(text(store, R.id.tv_mine_pointNum)));
        // On a phone the points stand in the 我的积分 row (hidden for a guest); a goods row's name and condition in the
        // block that the list sizes to its picture, beside the picture.
        Screens.showOnPhone(store);
        assertEquals(R.id.ll_integral_mine_layout, ((View) store.findViewById(R.id.tv_mine_pointNum).getParent()).getId());
        Screens.reachable(store, R.id.tv_mine_pointNum);
        View goodsRow = store.findViewById(R.id.integral_right_item_layout);
        View picture = store.findViewById(R.id.integral_list_commodity_pic);
        for (int id : new int[]{R.id.integral_list_item_commodity_name, R.id.integral_list_item_condition}) {
            assertTrue(store.findViewById(id).getParent() == goodsRow && goodsRow.getLeft() >= ((View) picture.getParent()).getRight());
            Screens.reachable(store, id);
        }
        store.onListItemClick(0);
        IntegralCommodityDetailActivity goods = open(store, IntegralCommodityDetailActivity.class);
        LocalApp.await(() -> "巧克粉（积分兑换）".equals(text(goods, R.id.integral_commodity_name)));
        assertEquals("200积分", text(goods, R.id.integral_commodity_price));
        // The banner fills its frame and shows the gift's picture; one style: shown fixed, without the chooser's row.
        assertNotNull(goods.findViewById(R.id.pb_rela).findViewById(R.id.pb_banner));
        Screens.showOnPhone(goods);
        ViewGroup pictures = (ViewGroup) ((ViewGroup) goods.findViewById(R.id.pb_banner)).getChildAt(0);
        assertTrue(pictures.getChildCount() > 0 && ((android.widget.ImageView) pictures.getChildAt(0)).getDrawable() != null);
        assertEquals("蓝色", text(goods, R.id.integral_commodity_style_single));
        assertFalse(goods.findViewById(R.id.integral_commodity_style).isShown());
        goods.findViewById(R.id.integral_commodity_confirm_btn).performClick();
        IntegralSubmitOrderActivity order = open(goods, IntegralSubmitOrderActivity.class);
        LocalApp.await(() -> "阿杰".equals(text(order, R.id.iso_shipping_name)));
        order.findViewById(R.id.iso_confirm).performClick();
        LocalApp.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(3, pay.getIntExtra("orderType", 0));

        points.findViewById(R.id.rl_exchange_record).performClick();
        IntegralExchangeRecordActivity record = open(points, IntegralExchangeRecordActivity.class);
        LocalApp.await(() -> record.getList().size() == 2);
        assertEquals(pay.getStringExtra("orderNo"), record.getList().get(0).orderNo);
        assertEquals(200, (int) record.getList().get(0).points);
        // The unpaid order's row shows its state.
        RecyclerView rows = record.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        Screens.layOut(rows);
        assertEquals("待付款", ((TextView) rows.findViewById(R.id.integral_exchange_state)).getText().toString());
        // The picture and the texts lie in the row's block, which the adapter sizes to the picture's height and 20 dp.
        View block = rows.findViewById(R.id.integral_right_item_layout);
        assertTrue(block.findViewById(R.id.integral_exchange_commodity_pic) != null && block.findViewById(R.id.integral_exchange_state) != null);

        // Paid: the points come off the score.
        GoodsPayActivity payScreen = Robolectric.buildActivity(GoodsPayActivity.class, pay).setup().get();
        TextView balance = payScreen.findViewById(R.id.gp_account_balance);
        LocalApp.await(() -> balance.getText().toString().startsWith("￥"));
        payScreen.findViewById(R.id.gp_pay_confirm).performClick();
        LocalApp.await(() -> LocalApp.get("useraccount/score").contains("\"value\":300"));
        // ... and the redemption shows in the points history.
        points.findViewById(R.id.Rela_pointRecord).performClick();
        IntegralRecordsActivity history = open(points, IntegralRecordsActivity.class);
        LocalApp.await(() -> history.getList().size() == 3);
        assertEquals("积分兑换", history.getList().get(0).org);
        assertEquals(-200, history.getList().get(0).score);
    }

    /** A virtual item (a voucher) is ordered without a shipping address. */
    @Test
    public void virtualGoodsNeedNoAddress() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralCommodityDetailActivity.class).putExtra("commodityId", "7202");
        IntegralCommodityDetailActivity goods = Robolectric.buildActivity(IntegralCommodityDetailActivity.class, intent).setup().get();
        LocalApp.await(() -> "台费抵用券5元".equals(text(goods, R.id.integral_commodity_name)));
        goods.findViewById(R.id.integral_commodity_confirm_btn).performClick();
        IntegralSubmitOrderActivity order = open(goods, IntegralSubmitOrderActivity.class);
        assertEquals(View.GONE, order.findViewById(R.id.iso_add_shipping_address).getVisibility());
        assertFalse(order.findViewById(R.id.iso_shipping_name).isShown());
        order.findViewById(R.id.iso_confirm).performClick();
        LocalApp.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(GoodsPayActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
