package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.find.club.activity.CancelPreordainBillActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.info.activity.InfoNewsMultiplePatternsDetailActivity;
import com.lanlador.my.account.activity.MyBalanceDetailsActivity;
import com.lanlador.my.account.activity.MyBalanceeExpensesDetailActivity;
import com.lanlador.my.account.activity.MyCouponActivity;
import com.lanlador.my.account.activity.MyKGoldDetailsActivity;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.my.main.activity.MyCollectionsActivity;
import com.lanlador.my.main.fragment.MyFragment;
import com.lanlador.my.main.fragment.MyCollectClubFragment;
import com.lanlador.my.main.fragment.MyCollectEquipmentFragment;
import com.lanlador.my.main.fragment.MyCollectInfoFragment;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.activity.MyOrdersActivity;
import com.lanlador.my.order.adapter.MyOrderAdapter;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.order.fragment.MyOrderFragment;
import com.lanlador.my.setting.activity.FeedBack17SNKActivity;
import com.lanlador.my.setting.activity.MyOfficeServeActivity;
import com.lanlador.my.setting.activity.MySetingActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/** The My tab jobs, each reached from the My tab. */
public class MyTabTest extends MyAreaTestBase {
    private static final int LIST = com.zalneto.android.core.R.id.refresh_recyclerview;

    private static SNKMainActivity myTab() {
        loginAs1001();
        SNKMainActivity main = open(SNKMainActivity.class);
        click(main, R.id.tab_my);
        return main;
    }

    private static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The summary shows the user, rating score, ranking and skill level from the backend. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void summary() {
        SNKMainActivity main = myTab();
        View root = main.getWindow().getDecorView();
        awaitText(root, R.id.my_main_level, "LV.3");
        // a reply with a single-digit level (7) shows it as it is
        fragment(main, MyFragment.class).success(5, "{\"value\":7,\"status\":0,\"message\":\"\"}");
        assertEquals("LV.7", text(root, R.id.my_main_level));
        awaitText(root, R.id.my_main_ranking, "18");
        awaitText(root, R.id.my_main_score_k8, "1,200");
        assertEquals("球友阿杰", text(root, R.id.my_nickname));
        assertEquals(View.GONE, main.findViewById(R.id.my_login_rela).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mw_wallet_news).getVisibility());
        // on the phone the tab's own views can be seen; the older My page's blocks and the back button stay hidden
        Screens.showOnPhone(main);
        for (int id : new int[]{R.id.my_nickname, R.id.my_main_score_k8, R.id.my_main_ranking, R.id.my_main_level,
                R.id.my_medal_layout, R.id.my_order_layout, R.id.my_service_layout, R.id.my_setting_layout}) {
            Screens.reachable(main, id);
        }
        View tab = fragment(main, MyFragment.class).getView();
        for (int id : new int[]{R.id.my_userinfo_rela, R.id.my_main_center_top_layout, R.id.my_order_rela, R.id.my_balance_linea, R.id.toolbar_back}) {
            assertFalse(tab.findViewById(id).isShown());
        }
        // Another user's level (1002, logged in by SMS code: 11) shows its second digit too.
        awaitText(myTabOf1002().getWindow().getDecorView(), R.id.my_main_level, "LV.1");
    }

    /** 1002 logged in by SMS code from the login page, on its My tab. */
    private SNKMainActivity myTabOf1002() {
        LoginActivity login = open(LoginActivity.class);
        enterPhoneAndCode(login, "13800000002");
        click(login, R.id.login_login);
        await(() -> "1002".equals(UserUtil.getUserId()));
        SNKMainActivity main = open(SNKMainActivity.class);
        click(main, R.id.tab_my);
        return main;
    }

    /** Orders for 1002: its unpaid booking's row shows its times; 支付 opens the pay page, where its balance (20) leaves 36 to pay by a method. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void bookingOf1002GoesToPay() {
        MyOrdersActivity orders = follow(myTabOf1002(), R.id.my_order_layout, MyOrdersActivity.class);
        View all = fragment(orders, MyOrderFragment.class).getView();
        await(() -> row(all, LIST, "一杆清台球会所") != null);
        View booking = row(all, LIST, "一杆清台球会所");
        assertEquals("2099年01月01日 19:00-21:00", text(booking, R.id.tv_order_time_reserve));
        assertEquals("中式八球", text(booking, R.id.tv_order_sub_title));
        booking.findViewById(R.id.btn_reserve_order_operation).performClick();
        GoodsPayActivity pay = open(GoodsPayActivity.class, started(orders, GoodsPayActivity.class));
        awaitText(pay.getWindow().getDecorView(), R.id.gp_need_pay, "￥36");
        click(pay, R.id.gp_pay_confirm);
        assertEquals(pay.getString(R.string.please_select_pay_method), ShadowToast.getTextOfLatestToast());
    }

    /** A list row that showed a shipped order (status 12) offers 支付 when it is reused for an unpaid order. */
    @Test
    public void reusedOrderRowOffersPay() {
        FragmentActivity host = open(FragmentActivity.class);
        MyOrderAdapter adapter = new MyOrderAdapter(host);
        OrderEntity shipped = new OrderEntity();
        shipped.type = 5;
        shipped.status = 12;
        OrderEntity unpaid = new OrderEntity();
        unpaid.type = 2;
        unpaid.status = 0;
        adapter.setList(java.util.Arrays.asList(shipped, unpaid));
        com.zalneto.android.core.base.holder.RecyclerViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertTrue(row.itemView.findViewById(R.id.btn_reserve_order_operation).getVisibility() == View.VISIBLE);
    }

    /** Logged out, the My tab offers the login and every entry asks to log in first. */
    @Test
    public void loggedOutAsksToLogIn() {
        SNKMainActivity main = open(SNKMainActivity.class);
        click(main, R.id.tab_my);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_login_rela).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.scroll_view_my_fragment).getVisibility());
        click(main, R.id.my_wallet_layout);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(main, LoginActivity.class);
    }

    /** The wallet shows the balances. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void wallet() {
        MyWalletActivity wallet = follow(myTab(), R.id.my_wallet_layout, MyWalletActivity.class);
        awaitText(wallet.getWindow().getDecorView(), R.id.mw_cash, "￥200");
        awaitText(wallet.getWindow().getDecorView(), R.id.mw_kgold, "￥30");
        // K-gold shows its frozen row (the user has some frozen); cash has no such row.
        MyKGoldDetailsActivity kgold = follow(wallet, R.id.mw_kgold_layout, MyKGoldDetailsActivity.class);
        // (the row shows once both the frozen and the expiring amounts have come)
        await(() -> kgold.findViewById(R.id.mbd_frozen).isShown() && kgold.findViewById(R.id.mbd_frozen_tv).isShown());
        assertFalse(text(kgold.getWindow().getDecorView(), R.id.mbd_frozen).isEmpty());
        MyBalanceDetailsActivity cash = follow(wallet, R.id.mw_cash_layout, MyBalanceDetailsActivity.class);
        assertFalse(cash.findViewById(R.id.mbd_frozen_tv).isShown());
        // A payment's record shows its order number in its row; the row of a validity it has not is hidden with its value.
        await(() -> cash.getList().size() == 2);
        cash.onListItemClick("90010001".equals(cash.getList().get(0).orderNo) ? 0 : 1);
        MyBalanceeExpensesDetailActivity record = open(MyBalanceeExpensesDetailActivity.class, started(cash, MyBalanceeExpensesDetailActivity.class));
        Screens.showOnPhone(record);
        assertEquals("90010001", text(record.getWindow().getDecorView(), R.id.tv_order_no));
        assertEquals(R.id.mpd_order_no_layout, ((View) record.findViewById(R.id.tv_order_no).getParent()).getId());
        Screens.reachable(record, R.id.tv_order_no);
        assertFalse(record.findViewById(R.id.tv_order_valid).isShown());
    }

    /** My coupons. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void coupons() {
        MyCouponActivity coupons = follow(myTab(), R.id.my_coupon_layout, MyCouponActivity.class);
        await(() -> coupons.getList().size() == 2);
        await(() -> row(coupons, LIST, "9折") != null);
        assertEquals("未使用", text(row(coupons, LIST, "9折"), R.id.mci_status));
        assertEquals("未使用", text(row(coupons, LIST, "8折"), R.id.mci_status));
        // on the phone each coupon's texts lie on its card (640×256 px), readable on the card's colour
        View card = row(coupons, LIST, "9折").findViewById(R.id.mci_rela);
        coupons.findViewById(LIST).requestLayout(); // row() laid the list out on its own
        Screens.showOnPhone(coupons);
        assertTrue(card.getWidth() == 640 && card.getHeight() == 256);
        // the card is centred on the screen, 20 dp (40 px) each side
        int[] at = new int[2];
        card.getLocationInWindow(at);
        assertTrue(at[0] == 40 && coupons.getResources().getDisplayMetrics().widthPixels - at[0] - card.getWidth() == 40);
        int colour = ((GradientDrawable) card.findViewById(R.id.mci_coupon_bg).getBackground()).getColor().getDefaultColor();
        for (int id : new int[]{R.id.mci_discount, R.id.mci_type, R.id.mci_valid_date, R.id.mci_status, R.id.mci_valid_clubName}) {
            TextView text = card.findViewById(id);
            assertTrue(text.getParent() == card && text.getTop() >= 0 && text.getBottom() <= 256 && text.getRight() <= 640);
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), colour) >= 4.5);
            Screens.reachable(coupons, id);
        }
    }

    /** On the phone, an order's buttons that show can be seen or scrolled to, and 联系客服 and 返回 always. */
    private static void buttonsReachable(MyOrderDetailActivity detail) {
        Screens.showOnPhone(detail);
        for (int id : new int[]{R.id.meod_cancel, R.id.meod_pay, R.id.med_check_refund}) {
            if (detail.findViewById(id).isShown()) {
                Screens.reachable(detail, id);
            }
        }
        Screens.reachable(detail, R.id.contact_service);
        Screens.reachable(detail, R.id.actionbar_menu_layout);
    }

    /** Orders list, an unpaid order's detail: pay again, cancel; a finished order deleted from the list. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void orders() {
        MyOrdersActivity orders = follow(myTab(), R.id.my_order_layout, MyOrdersActivity.class);
        View all = fragment(orders, MyOrderFragment.class).getView();
        await(() -> row(all, LIST, "星牌碳纤维球杆") != null);
        // the tab strip is as tall as its tabs; the pages take the rest of the screen
        int strip = orders.findViewById(R.id.public_tab_layout).getHeight();
        assertTrue(strip > 0 && strip * 4 < orders.findViewById(R.id.public_view_page).getHeight());
        // a row shows the body of its order's type only, and a finished order offers no pay button
        android.support.v7.widget.RecyclerView rows = all.findViewById(LIST);
        for (int i = 1; i < rows.getChildCount() - 1; i++) {
            View order = rows.getChildAt(i);
            assertFalse(order.findViewById(R.id.order_product_title).isShown() && order.findViewById(R.id.tv_order_price).isShown());
            assertFalse("已完成".equals(text(order, R.id.tv_order_status)) && order.findViewById(R.id.btn_reserve_order_operation).isShown());
        }
        row(all, LIST, "星牌碳纤维球杆").performClick();
        Intent detailIntent = started(orders, MyOrderDetailActivity.class);
        assertEquals("9002", detailIntent.getStringExtra("orderNo"));
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, detailIntent);
        awaitText(detail.getWindow().getDecorView(), R.id.product_order_equipment_name, "阿杰");
        assertFalse(detail.findViewById(R.id.product_order_num).isShown() || detail.findViewById(R.id.product_order_date).isShown());
        assertFalse(detail.findViewById(R.id.product_order_table_fee).isShown() || detail.findViewById(R.id.product_order_reserve_tip).isShown());
        assertFalse(detail.findViewById(R.id.med_use_now).isShown() || detail.findViewById(R.id.med_check_refund).isShown() || detail.findViewById(R.id.meod_add_time).isShown());
        // still payable: the pay button shows, and the pay screen gets the time left of the hour
        assertEquals(View.VISIBLE, detail.findViewById(R.id.meod_pay).getVisibility());
        buttonsReachable(detail);
        click(detail, R.id.meod_pay);
        Intent pay = started(detail, GoodsPayActivity.class);
        assertEquals("9002", pay.getStringExtra("orderNo"));
        long left = pay.getLongExtra("payOrderValidTime", 0);
        assertTrue(String.valueOf(left), left > 0 && left <= 3600);
        click(detail, R.id.meod_cancel);
        confirmDialog();
        await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消", text(detail.getWindow().getDecorView(), R.id.product_order_pay_type_statue));
        MyOrderDetailActivity cancelled = open(MyOrderDetailActivity.class, detailIntent);
        awaitText(cancelled.getWindow().getDecorView(), R.id.product_order_pay_type_statue, "已取消");

        // a points order shows its goods and receiver
        Intent redeemed = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("orderNo", "9003").putExtra("orderType", 3);
        MyOrderDetailActivity redeemedDetail = open(MyOrderDetailActivity.class, redeemed);
        awaitText(redeemedDetail.getWindow().getDecorView(), R.id.product_order_equipment_name, "阿杰");
        assertEquals(1, ((android.widget.ListView) redeemedDetail.findViewById(R.id.product_order_equipment_list)).getAdapter().getCount());
        buttonsReachable(redeemedDetail);

        row(all, LIST, "积分兑换 巧克粉").findViewById(R.id.img_order_delete_no_reserve).performClick();
        confirmDialog();
        // the list drops it (a reused row may keep its name in a view that row hides)
        await(() -> fragment(orders, MyOrderFragment.class).getList().stream().noneMatch(order -> "9003".equals(order.orderNo)));
        // the older goods order lists with its name
        ((android.support.v7.widget.RecyclerView) all.findViewById(LIST)).scrollToPosition(6);
        await(() -> row(all, LIST, "FURY 碳纤维球杆") != null);
        row(all, LIST, "FURY 碳纤维球杆").performClick();
        MyOrderDetailActivity older = open(MyOrderDetailActivity.class, started(orders, MyOrderDetailActivity.class));
        awaitText(older.getWindow().getDecorView(), R.id.product_order_num, " 9008 0008");
        // its price less its points
        assertEquals("￥996", text(older.getWindow().getDecorView(), R.id.product_order_actual_payment));

        // a club order's number shows in two groups of four
        Intent club = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("orderNo", "90050005").putExtra("orderType", 6);
        MyOrderDetailActivity clubDetail = open(MyOrderDetailActivity.class, club);
        awaitText(clubDetail.getWindow().getDecorView(), R.id.product_order_num, " 9005 0005");
        // club products (6) and the older goods order (16), which the screen has no case for, show
        // neither the booking rows nor the goods' rows
        for (MyOrderDetailActivity other : new MyOrderDetailActivity[]{older, clubDetail}) {
            for (int section : new int[]{R.id.product_order_reserve_lauyout, R.id.product_order_equipment_layout,
                    R.id.product_order_gift_lauyout, R.id.product_order_postage_lauyout}) {
                assertFalse(other.findViewById(section).isShown());
            }
        }
        assertEquals("￥24", text(clubDetail.getWindow().getDecorView(), R.id.product_order_drink));
        buttonsReachable(older);
        buttonsReachable(clubDetail);

        // a finished order offers neither cancel nor pay
        Intent done = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("orderNo", "90010001").putExtra("orderType", 1);
        MyOrderDetailActivity doneDetail = open(MyOrderDetailActivity.class, done);
        awaitText(doneDetail.getWindow().getDecorView(), R.id.product_order_pay_type_statue, "已完成");
        assertFalse(doneDetail.findViewById(R.id.meod_cancel).isShown() || doneDetail.findViewById(R.id.meod_pay).isShown());
        // its table fee makes its total; the member discount comes off it; its club's address
        assertEquals("￥76", text(doneDetail.getWindow().getDecorView(), R.id.product_order_table_fee));
        assertEquals("￥76", text(doneDetail.getWindow().getDecorView(), R.id.product_order_pay_total));
        assertEquals("-￥8", text(doneDetail.getWindow().getDecorView(), R.id.product_order_pay_info_member_discount));
        assertEquals("￥68", text(doneDetail.getWindow().getDecorView(), R.id.product_order_actual_payment));
        assertEquals("杭州市西湖区文三路100号", text(doneDetail.getWindow().getDecorView(), R.id.product_order_club_info_address));
        buttonsReachable(doneDetail);
        // the unpaid booking offers 取消, the booked one 取消预订, which opens the cancel page
        MyOrderDetailActivity booking = null;
        for (String[] order : new String[][]{{"90060006", "取消"}, {"90070007", "取消预订"}}) {
            MyOrderDetailActivity opened = booking = open(MyOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                    .putExtra("orderNo", order[0]).putExtra("orderType", 1));
            await(() -> !text(opened.getWindow().getDecorView(), R.id.product_order_reserve_statue).isEmpty());
            assertEquals(order[1], text(opened.getWindow().getDecorView(), R.id.meod_cancel));
            buttonsReachable(opened);
        }
        click(booking, R.id.meod_cancel);
        started(booking, CancelPreordainBillActivity.class);
        // an order with no card-share offer opens without a refusal
        assertFalse(ShadowToast.showedToast("记录不存在"));

        // 1002's orders, opened on this phone, keep my cached orders: my second tab's show again before any reply
        View others = fragment(follow(myTabOf1002(), R.id.my_order_layout, MyOrdersActivity.class), MyOrderFragment.class).getView();
        await(() -> row(others, LIST, "一杆清台球会所") != null);
        loginAs1001();
        assertFalse(open(MyOrdersActivity.class).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MyOrderFragment && (int) ReflectionHelpers.getField(tab, "classify") == 1)
                .findFirst().map(tab -> ((MyOrderFragment) tab).getList().isEmpty()).orElse(true));
    }

    /** Collections of equipment, clubs and articles, one tab each. */
    @Test
    public void collections() {
        MyCollectionsActivity collections = follow(myTab(), R.id.my_collect_layout, MyCollectionsActivity.class);
        await(() -> list(collections, MyCollectEquipmentFragment.class) == 1 && list(collections, MyCollectClubFragment.class) == 1);
        assertTrue(row(fragment(collections, MyCollectEquipmentFragment.class).getView(), LIST, "球杆收纳包") != null);
        ((ViewPager) collections.findViewById(com.zalneto.android.core.R.id.public_view_page)).setCurrentItem(2);
        Screens.layOut(collections.findViewById(com.zalneto.android.core.R.id.public_view_page));
        await(() -> list(collections, MyCollectInfoFragment.class) == 2);
        // the articles are counted as the article lists count them: 2004 has no likes or comments, 2001 two of each
        MyCollectInfoFragment articles = fragment(collections, MyCollectInfoFragment.class);
        assertEquals(0, articles.getList().get(0).likeCount);
        assertEquals(0, articles.getList().get(0).commentCount);
        assertEquals(2, articles.getList().get(1).likeCount);
        assertEquals(2, articles.getList().get(1).commentCount);
        // A news row (no author row) holds its title, text and counts in its left column, in which the counts are placed
        // below the title block; its picture stands beside the column.
        View article = row(articles.getView(), LIST, "全国台球公开赛杭州站开赛");
        View left = article.findViewById(R.id.my_collection_left_layout);
        for (int id : new int[]{R.id.snooker_item_title, R.id.snooker_item_content, R.id.public_snooker_item_bottom_info}) {
            View inside = article.findViewById(id);
            while (inside != left && inside != article) inside = (View) inside.getParent();
            assertTrue(inside == left);
        }
        View picture = article.findViewById(R.id.my_collection_img);
        assertTrue(picture.isShown() && picture.getWidth() > 0 && ((View) picture.getParent()).getLeft() >= left.getRight());
        assertTrue(article.findViewById(R.id.public_snooker_item_bottom_info).getTop() >= article.findViewById(R.id.my_collection_title_content_layout).getBottom());
        assertFalse(article.findViewById(R.id.public_snooker_item_user_info).isShown());
        // 2001 liked on its page comes back marked as the user's like, and counted
        articles.onListItemClick(1);
        InfoNewsMultiplePatternsDetailActivity page = open(InfoNewsMultiplePatternsDetailActivity.class,
                started(collections, InfoNewsMultiplePatternsDetailActivity.class));
        assertEquals("2", text(page.getWindow().getDecorView(), R.id.comment_layout_count));
        awaitText(page.getWindow().getDecorView(), R.id.toolbar_title, "全国台球公开赛杭州站开赛");
        click(page, R.id.comment_layout_like);
        awaitText(page.getWindow().getDecorView(), R.id.comment_layout_like, "3");
        articles.onRefresh();
        await(() -> articles.getList().size() == 2 && articles.getList().get(1).isLiked == 1);
        assertEquals(3, articles.getList().get(1).likeCount);
    }

    /** The club tab shows its empty page while no club is collected, and drops it once one is again. */
    @Test
    public void clubCollectionsEmptyPageGoesWhenAClubIsCollected() throws Exception {
        MyCollectionsActivity collections = follow(myTab(), R.id.my_collect_layout, MyCollectionsActivity.class);
        await(() -> list(collections, MyCollectClubFragment.class) == 1);
        MyCollectClubFragment clubs = fragment(collections, MyCollectClubFragment.class);
        String clubId = clubs.getListItem(0).id;
        send("PUT", "club/collection/user?clubId=" + clubId);
        clubs.onRefresh();
        await(() -> list(collections, MyCollectClubFragment.class) == 0);
        View empty = clubs.getView().findViewById(com.zalneto.android.core.R.id.tv_empty_text);
        assertTrue(empty.isShown());
        send("POST", "club/collection/user?clubId=" + clubId);
        clubs.onRefresh();
        await(() -> list(collections, MyCollectClubFragment.class) == 1);
        assertFalse(empty.isShown());
        // emptied again, the same empty page comes back
        send("PUT", "club/collection/user?clubId=" + clubId);
        clubs.onRefresh();
        await(() -> list(collections, MyCollectClubFragment.class) == 0);
        assertTrue(empty.isShown());
    }

    /** Sends the request to the backend as the logged-in user, as the user's other phone would. */
    private void send(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", SharedPreferenceUtil.get(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals(200, connection.getResponseCode());
    }

    /** The number of items the activity's fragment of that class lists (-1 while it is not there). */
    private static int list(FragmentActivity activity, Class<? extends BaseRecyclerFragment<?>> cls) {
        BaseRecyclerFragment<?> fragment = fragment(activity, cls);
        return fragment == null ? -1 : fragment.getList().size();
    }

    /** The switches are kept in the settings. */
    @Test
    public void settingsSwitches() {
        MySetingActivity settings = follow(myTab(), R.id.my_setting_layout, MySetingActivity.class);
        assertTrue(SharedPreferenceUtil.get(settings, "shared_key_setting_sound", true));
        ((SwitchButton) settings.findViewById(R.id.setting_switch_sound)).toggle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SharedPreferenceUtil.get(settings, "shared_key_setting_sound", true));
        ((SwitchButton) settings.findViewById(R.id.setting_switch_video_only_wifi)).toggle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SharedPreferenceUtil.get(settings, "shared_key_setting_video_play_only_wifi", true));
    }

    /** Contact service, then send feedback (empty text is refused). */
    @Test
    public void feedback() {
        MyOfficeServeActivity serve = follow(myTab(), R.id.my_service_layout, MyOfficeServeActivity.class);
        FeedBack17SNKActivity feedback = follow(serve, R.id.relative_feedback, FeedBack17SNKActivity.class);
        // 发送, disabled until something is typed, reads in the hint colour on the white bar
        assertEquals(feedback.getColor(R.color.textColorHint), ((TextView) feedback.findViewById(R.id.toolbar_right_menu_1)).getCurrentTextColor());
        click(feedback, R.id.toolbar_right_menu_1);
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.edit_feedback_id, "希望增加九球比赛");
        click(feedback, R.id.toolbar_right_menu_1);
        await(feedback::isFinishing);
    }
}
