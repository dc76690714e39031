package com.lanlador.find.club;

import static com.lanlador.LocalApp.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.MapView;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.activities.activity.ClubDigTreasureActivity;
import com.lanlador.find.activities.activity.SearchResultActivity;
import com.lanlador.find.activities.activity.WelcomeToDigTreasureActivity;
import com.lanlador.find.club.activity.BillingActivity;
import com.lanlador.find.club.activity.CancelPreordainBillActivity;
import com.lanlador.find.club.activity.ClubBuyOrderActivity;
import com.lanlador.find.club.activity.ClubBuyOrderListActivity;
import com.lanlador.find.club.activity.ClubBuySubmitOrderActivity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.club.activity.ClubFeedBackActivity;
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.club.activity.ClubMapActivity;
import com.lanlador.find.club.activity.ClubProductActivity;
import com.lanlador.find.club.activity.ClubReserveOrderActivity;
import com.lanlador.find.club.activity.ClubReserveSubmitOrderActivity;
import com.lanlador.find.club.activity.ClubSearchActivity;
import com.lanlador.find.club.activity.ClubSendCommentActivity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.find.club.activity.FoundingActivity;
import com.lanlador.find.club.activity.OtherFoundingActivity;
import com.lanlador.find.club.activity.OtherRatingOpenTableActivity;
import com.lanlador.find.club.activity.QrCodeScanActivity;
import com.lanlador.find.club.activity.RatingOpenTableActivity;
import com.lanlador.find.club.activity.RefundPreordainBillActivity;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.activity.MyOrderExtraTimeActivity;
import com.lanlador.my.order.activity.MyPaySuccessOrderDetailActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.banner.holder.BannerHolderClick;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;
import com.view.ratingbar.MyRatingBar;
import com.zalneto.android.core.util.StringUtil;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The club jobs, each from the screen that opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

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

    /** Waits for the activity that the given one starts, starts it as Android would, and lets its first requests settle. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        T activity = Screens.open(type, Screens.next(from, type));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** The banner code A15 opens the club list, which lists the clubs and opens a club's page. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void clubListOpensAClub() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(from).bannerClickEvent("A15", "", "");
        ClubsActivity clubs = next(from, ClubsActivity.class);
        LocalApp.await(() -> clubs.getList().size() == 3);
        assertEquals("星牌台球俱乐部", clubs.getList().get(0).name);
        // The banner lies in its container, which the list sizes to half the screen's width once the banners come, and fills it.
        LocalApp.await(() -> {
            Screens.showOnPhone(clubs);
            View container = clubs.findViewById(R.id.item_container);
            return container != null && container.getHeight() == clubs.getResources().getDisplayMetrics().widthPixels / 2;
        });
        Screens.reachable(clubs, R.id.pb_banner);
        View banner = clubs.findViewById(R.id.pb_banner);
        assertTrue(banner.getParent() == clubs.findViewById(R.id.item_container) && banner.getHeight() == ((View) banner.getParent()).getHeight());
        // A club's labels show with its label row, which only a club with exclusive cards shows (体育馆台球中心 has none).
        RecyclerView rows = clubs.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        // The clubs' list takes the screen's room; the pull-to-refresh list, which this screen leaves empty, none.
        ShadowLooper.idleMainLooper();
        assertTrue(rows.getHeight() > 0);
        assertEquals(0, clubs.findViewById(R.id.pulltorefresh_listview).getHeight());
        Screens.layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View exclusive = rows.getChildAt(i).findViewById(R.id.ci_is_exclusive);
            if (exclusive != null) assertEquals(exclusive.isShown(), rows.getChildAt(i).findViewById(R.id.ci_is_reserve).isShown());
            MyRatingBar stars = rows.getChildAt(i).findViewById(R.id.ci_rating);
            if (stars != null) assertStarsWide(stars);
        }
        clubs.findViewById(com.zalneto.android.core.R.id.toolbar_title).performClick();
        Intent pick = shadowOf(clubs).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(clubs).receiveResult(pick, 1, new Intent().putExtra("cityId", "A1").putExtra("cityName", "北京市"));
        assertEquals("北京市", ((TextView) clubs.findViewById(com.zalneto.android.core.R.id.toolbar_title)).getText().toString());
        clubs.onListItemClick(2);
        ClubDetailNoReserveActivity detail = next(clubs, ClubDetailNoReserveActivity.class);
        LocalApp.await(() -> "体育馆台球中心".equals(((TextView) detail.findViewById(R.id.cdh_title)).getText().toString()));
    }

    /** A search is kept in the history and opens the clubs whose data holds the word. */
    @Test
    public void clubSearchKeepsHistoryAndFindsClubs() throws Exception {
        ClubSearchActivity search = Robolectric.buildActivity(ClubSearchActivity.class).setup().get();
        assertEquals("搜索球馆", Screens.text(search, R.id.toolbar_title));
        assertEquals("取消", ((TextView) search.findViewById(R.id.cs_search)).getText().toString());
        assertFalse(search.findViewById(R.id.cs_clear_search_records).isShown());
        ((EditText) search.findViewById(R.id.cs_edit)).setText("一杆清");
        search.findViewById(R.id.cs_search).performClick();
        SearchResultActivity result = next(search, SearchResultActivity.class);
        LocalApp.await(() -> result.getList().size() == 1);
        assertEquals("一杆清台球会所", result.getList().get(0).name);

        ClubSearchActivity again = Robolectric.buildActivity(ClubSearchActivity.class).setup().get();
        TextView history = again.findViewById(R.id.cs_search_histories).findViewById(R.id.history_tv);
        assertEquals("一杆清", history.getText().toString());
        assertTrue(again.findViewById(R.id.cs_clear_search_records).isShown());
    }

    /** A star bar is as wide as its stars, as the club page's head draws it: not stretched to the row. */
    static void assertStarsWide(MyRatingBar stars) {
        int shown = stars.getWidth();
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(stars.getMeasuredWidth(), shown);
    }

    /** A club's page shows its address and comments, and collecting it is stored. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void clubPageShowsInfoAndCollects() throws Exception {
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "星牌台球俱乐部");
        ClubDetailNoReserveActivity detail = Robolectric.buildActivity(ClubDetailNoReserveActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView address = detail.findViewById(R.id.club_detail_address);
        LocalApp.await(() -> "杭州市西湖区文三路100号".equals(address.getText().toString()) && detail.getList().size() > 0);
        RecyclerView comments = detail.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        Screens.layOut(comments);
        int bars = 0;
        for (int i = 0; i < comments.getChildCount(); i++) {
            MyRatingBar stars = comments.getChildAt(i).findViewById(R.id.rating_club);
            if (stars != null) {
                assertStarsWide(stars);
                bars++;
            }
        }
        assertTrue(bars > 0);
        // The head's sections have their headings, and each facility's name shows under its picture (3001's first: WIFI).
        LocalApp.await(() -> ((ViewGroup) detail.findViewById(R.id.cinr_facilities)).getChildCount() == 2);
        Screens.layOut(comments);
        assertEquals("交通", Screens.label(detail, R.id.cinr_traffic));
        assertEquals("球房设施", Screens.label(detail, R.id.cinr_facilities));
        assertEquals("球房服务", Screens.label(detail, R.id.cinr_services));
        TextView facility = ((ViewGroup) detail.findViewById(R.id.cinr_facilities)).getChildAt(0).findViewById(R.id.facility_text);
        assertEquals("WIFI", facility.getText().toString());
        assertTrue(facility.getHeight() > 0);
        // A cell is as wide as its name (停车场 is wider than its picture), not cut to the picture's width.
        TextView parking = ((ViewGroup) detail.findViewById(R.id.cinr_facilities)).getChildAt(1).findViewById(R.id.facility_text);
        int shown = parking.getWidth();
        parking.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(parking.getMeasuredWidth(), shown);
        // On the phone (the list laid out again at its size) the page shows its sections, the address and price in
        // their rows; not the older page's members.
        comments.requestLayout();
        Screens.showOnPhone(detail);
        for (int id : new int[]{R.id.club_detail_address, R.id.club_detail_price, R.id.cinr_traffic, R.id.cinr_introduce, R.id.cinr_facilities, R.id.cinr_services}) {
            Screens.reachable(detail, id);
        }
        assertEquals(R.id.club_detail_address_rela, ((View) address.getParent()).getId());
        assertFalse(detail.findViewById(R.id.club_detail_inhere_list).isShown() || detail.findViewById(R.id.club_detail_no_person).isShown());
        detail.findViewById(R.id.cdh_collect).performClick();
        LocalApp.await(() -> ShadowToast.getLatestToast() != null);
        Intent again = new Intent().putExtra("clubId", "3001");
        ClubDetailNoReserveActivity reopened = Robolectric.buildActivity(ClubDetailNoReserveActivity.class, again).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> shadowOf(((android.widget.ImageView) reopened.findViewById(R.id.cdh_collect)).getDrawable()).getCreatedFromResId() == R.drawable.iocn_collection_orange_full);
    }

    /** A comment with a star rating is posted from the club's page and shows in its comments. */
    @Test
    public void commentIsPostedAndShown() throws Exception {
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "星牌台球俱乐部");
        ClubDetailNoReserveActivity detail = Robolectric.buildActivity(ClubDetailNoReserveActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The comment entry needs the club's detail (its address shows it), which comes apart from the comments.
        LocalApp.await(() -> "杭州市西湖区文三路100号".equals(((TextView) detail.findViewById(R.id.club_detail_address)).getText().toString())
                && detail.getList().size() > 0);
        int before = detail.getList().size();
        detail.findViewById(R.id.club_detail_comment_rela).performClick();
        ClubSendCommentActivity send = next(detail, ClubSendCommentActivity.class);
        // 完成, disabled until something is typed, reads in the hint colour on the white bar
        assertEquals(send.getColor(R.color.textColorHint), ((TextView) send.findViewById(R.id.toolbar_right_menu_1)).getCurrentTextColor());
        ((MyRatingBar) send.findViewById(R.id.rb_arena_id)).setRating(4);
        ((EditText) send.findViewById(R.id.cac_edit)).setText("球台很新");
        send.findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1).performClick();
        LocalApp.await(send::isFinishing);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> detail.getList().size() == before + 1);
        boolean found = false;
        for (com.lanlador.find.club.entity.ClubCommentEntity c : detail.getList()) found |= "球台很新".equals(c.content);
        assertTrue(found);
    }

    /**
     * The booking banner (A11) opens the booking screen; tomorrow's first frame is priced and
     * submitted, and the user's card of the club (20% off, balance 300) pays it.
     */
    @Test
    @Config(qualifiers = Screens.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookingGoesFromTimeToPayment() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(from).bannerClickEvent("A11", "{\"id\":\"3001\",\"name\":\"星牌台球俱乐部\"}", "");
        ClubReserveOrderActivity booking = next(from, ClubReserveOrderActivity.class);
        TextView begin = booking.findViewById(R.id.cr_begin_time);
        android.widget.AdapterView<?> dates = booking.findViewById(R.id.cr_dates);
        // The dates come first, then the table types, then the frames; a date is picked once the frames are in,
        // and the club's detail, which the confirm needs, comes apart.
        LocalApp.await(() -> dates.getAdapter() != null && ReflectionHelpers.getField(booking, "timeFramesEntities") != null
                && ReflectionHelpers.getField(booking, "clubEntity") != null);
        dates.getAdapter().getView(1, null, dates).performClick();
        LocalApp.await(() -> "10:00".equals(begin.getText().toString()));
        // Three dates (and their frames), as the page lays them out across the phone (texts measured as drawn): the
        // dates, the table-type tabs under them and the time row's 开始时间 and 时长 stand apart.
        assertEquals(3, dates.getAdapter().getCount());
        assertEquals(3, ((java.util.List<?>) ReflectionHelpers.getField(booking, "timeFramesEntities")).size());
        Screens.showOnPhone(booking);
        apart(dates.getChildAt(0), dates.getChildAt(1), dates.getChildAt(2));
        apart(booking.findViewById(R.id.cr_table_first), booking.findViewById(R.id.cr_table_second));
        apart(booking.findViewById(R.id.cr_select_begin_time_linea), booking.findViewById(R.id.cr_begin_duration_layout));
        booking.findViewById(R.id.cr_confirm).performClick();
        // Waiting in line is on by default: its reminder is confirmed once.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ClubReserveSubmitOrderActivity submit = next(booking, ClubReserveSubmitOrderActivity.class);
        assertEquals("中式八球", submit.getIntent().getStringExtra("tableTypeName"));
        // The price and the discounted price are the totals of the booked hours (38 and 30 an hour).
        double hours = (java.sql.Timestamp.valueOf(submit.getIntent().getStringExtra("endTime")).getTime()
                - java.sql.Timestamp.valueOf(submit.getIntent().getStringExtra("beginTime")).getTime()) / 3600000.0;
        assertTrue(hours > 1);
        assertEquals(38 * hours, submit.getIntent().getDoubleExtra("price", 0), 0.001);
        assertEquals(30 * hours, submit.getIntent().getDoubleExtra("privilegeAmount", 0), 0.001);
        // The card takes 80% of the 30 an hour from its balance: nothing is left to pay.
        TextView card = submit.findViewById(R.id.crso_ka_discount_amount);
        LocalApp.await(() -> ("-" + StringUtil.formatPriceStr(24 * hours)).equals(card.getText().toString()));
        assertEquals("-" + StringUtil.formatPriceStr(6 * hours), ((TextView) submit.findViewById(R.id.crso_exclusive_discount_amount)).getText().toString());
        assertEquals("￥0.00", ((TextView) submit.findViewById(R.id.crso_total_price)).getText().toString());
        // the card's rows show in their sections; its holder is not asked to buy one
        assertTrue(card.isShown() && submit.findViewById(R.id.crso_exclusive_discount_amount).isShown());
        assertFalse(submit.findViewById(R.id.crso_no_exclusive_desc).isShown());
        // On the phone the page scrolls to its confirm. 1001 holds no unused free-order draw: the check refuses, and the draw's
        // machine is pulled out at its size with its pieces; 收起 puts it back to its tab, which pulls it out again.
        Screens.showOnPhone(submit);
        Screens.reachable(submit, R.id.crso_confirm);
        View machine = machineOut(submit, R.id.spell_luck_close);
        for (int piece : new int[]{R.id.spell_luck_bg, R.id.spell_luck_bugle, R.id.spell_luck_recycle}) {
            assertTrue(machine.findViewById(piece) != null);
        }
        Screens.click(submit, R.id.click_go_up);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.showOnPhone(submit);
        assertFalse(machine.isShown());
        Screens.reachable(submit, R.id.free_tab_layout);
        Screens.click(submit, R.id.free_tab_layout);
        machineOut(submit, R.id.spell_luck_close);
        submit.findViewById(R.id.crso_confirm).performClick();
        MyPaySuccessOrderDetailActivity paid = next(submit, MyPaySuccessOrderDetailActivity.class);
        TextView money = paid.findViewById(R.id.receiver_order_order_money);
        LocalApp.await(() -> StringUtil.formatPriceStr(24 * hours).equals(money.getText().toString()));
        assertEquals("已支付", ((TextView) paid.findViewById(R.id.receiver_order_status_text)).getText().toString());
        // The club block, which the page sizes to the club's picture, holds the picture and the booking's texts.
        Screens.showOnPhone(paid);
        Screens.reachable(paid, R.id.receiver_order_order_money);
        View block = paid.findViewById(R.id.receiver_order_club_info_layout);
        assertTrue(block.findViewById(R.id.receiver_order_img) != null && block.findViewById(R.id.receiver_order_club_name) != null);
        assertEquals(300 - 24 * hours, cardBalance(), 0.01);
        assertTrue(LocalApp.get("useraccount/cash/balance").contains("\"value\":200"));
        // 1001 has not had the gold for sharing: the page offers it first, and closing that asks the booking's dig chances. The
        // booking at 3001, a club that digs, gave one, offered in a dialog whose pieces the page places by RelativeLayout rules.
        LocalApp.await(() -> dialogWith(paid, R.id.activity_close) != null);
        dialogWith(paid, R.id.activity_close).findViewById(R.id.activity_close).performClick();
        LocalApp.await(() -> dialogWith(paid, R.id.dtdpc_desc) != null);
        View chances = dialogWith(paid, R.id.dtdpc_desc);
        assertEquals("您获得1次寻宝机会", ((TextView) chances.findViewById(R.id.dtdpc_desc)).getText().toString());
        assertTrue(chances.findViewById(R.id.dtdpc_desc).isShown() && chances.findViewById(R.id.go_to_dig_treasure).isShown());
        // Its window is see-through: a panel of its own holds the text, 去寻宝 and the close square, within the screen.
        View chancesPanel = (View) chances.findViewById(R.id.dtdpc_desc).getParent();
        assertTrue(chancesPanel.getBackground() != null);
        for (int id : new int[]{R.id.dtdpc_desc, R.id.go_to_dig_treasure, R.id.close_this_dialog}) {
            assertTrue(chances.findViewById(id).getParent() == chancesPanel);
            Screens.reachable(chances.findViewById(id));
        }
        // 去寻宝 opens the dig, which counts the chance; a chest takes it and finds treasure, and the order has none left.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        chances.findViewById(R.id.go_to_dig_treasure).performClick();
        ClubDigTreasureActivity dig = next(paid, ClubDigTreasureActivity.class);
        LocalApp.await(() -> ReflectionHelpers.<Integer>getField(dig, "userTreasureQuantityCount") == 1);
        dig.findViewById(R.id.chest_1_layout).performClick();
        LocalApp.await(() -> dialogWith(dig, R.id.dtdtw_amount) != null);
        LocalApp.await(() -> ReflectionHelpers.<Integer>getField(dig, "userTreasureQuantityCount") == 0);
        assertTrue(LocalApp.get("club/digtreasure/quantity/count/order?orderNo=" + paid.getIntent().getStringExtra("orderNo")).contains("\"value\":0"));
    }

    /** The paid page's gold for sharing: once its received dialog is closed, the page showing again does not bring it back. */
    @Test
    public void goldReceivedDialogIsClosedForGood() throws Exception {
        ActivityController<MyPaySuccessOrderDetailActivity> page = Robolectric.buildActivity(MyPaySuccessOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPaySuccessOrderDetailActivity.class).putExtra("orderNo", "90010001")).setup();
        MyPaySuccessOrderDetailActivity paid = page.get();
        LocalApp.await(() -> dialogWith(paid, R.id.activity_share_wechat) != null);
        dialogWith(paid, R.id.activity_share_wechat).findViewById(R.id.activity_share_wechat).performClick();
        LocalApp.await(() -> dialogWith(paid, R.id.activity_i_know) != null);
        dialogWith(paid, R.id.activity_i_know).findViewById(R.id.activity_i_know).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(null, dialogWith(paid, R.id.activity_i_know));
        page.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(null, dialogWith(paid, R.id.activity_i_know));
    }

    /** The views stand side by side in this order on the screen, each shown, none over the next, the last within the screen's width. */
    private static void apart(View... views) {
        int[] at = new int[2];
        int right = 0;
        for (View view : views) {
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && view.getWidth() > 0 && at[0] >= right);
            right = at[0] + view.getWidth();
        }
        assertTrue(right <= views[0].getResources().getDisplayMetrics().widthPixels);
    }

    /** The free draw's machine is pulled out, its tab hidden: on the phone it and its pieces have their sizes and can be reached. */
    private static View machineOut(Activity page, int close) throws Exception {
        View machine = page.findViewById(R.id.free_machine_layout);
        LocalApp.await(machine::isShown);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.showOnPhone(page);
        assertFalse(page.findViewById(R.id.free_tab_layout).isShown());
        for (int id : new int[]{R.id.free_machine_layout, R.id.spell_luck_marqueeView, R.id.spell_luck_click, R.id.spell_luck_text, close, R.id.click_go_up}) {
            Screens.reachable(page, id);
        }
        return machine;
    }

    /** What is left on the user's card of club 3001. */
    private static double cardBalance() throws Exception {
        return new com.google.gson.JsonParser().parse(LocalApp.get("useraccount/card/exclusivecard/balance")).getAsJsonObject().get("value").getAsDouble();
    }

    /**
     * Paying a table bill: the paying clubs list, the club's page with the fee, the bill with its
     * discount, then payment (at a club where the user has no card); a user who is no member is
     * offered membership on the bill, and with no unused free-order draw spins the wheel; one who holds
     * a draw (1004) pays the bill less what it frees, plus its fee.
     */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void tableBillGoesToPayment() throws Exception {
        ClubBuyOrderListActivity list = Robolectric.buildActivity(ClubBuyOrderListActivity.class, new Intent().putExtra("cityNameEdit", "台球")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> list.getList().size() == 2);
        list.onListItemClick(1);
        ClubBuyOrderActivity club = next(list, ClubBuyOrderActivity.class);
        // The title shows the name the list passed until the club's detail comes with its price.
        LocalApp.await(() -> "一杆清台球会所".equals(((TextView) club.findViewById(R.id.cr_title)).getText().toString())
                && "¥28/小时".equals(((TextView) club.findViewById(R.id.cr_price)).getText().toString()));
        // A member without a card of the club: the days of membership left, and the club's card discount.
        LocalApp.await(() -> "有效期还剩30天".equals(slot(club, R.id.first_view_stub_layout)));
        assertEquals("预订、买单  享8.5折", slot(club, R.id.second_view_stub_layout));
        // The club digs treasure: its entry can be seen and opens the dig.
        View dig = club.findViewById(R.id.club_treasure_scroll_desc);
        assertTrue(dig.isShown() && dig.getHeight() > 0);
        dig.performClick();
        Screens.next(club, WelcomeToDigTreasureActivity.class);
        ((EditText) club.findViewById(R.id.cdb_table_expenses_edit)).setText("28");
        club.findViewById(R.id.cr_confirm).performClick();
        // The club is 3.5 km away: the user says to pay all the same.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        ClubBuySubmitOrderActivity bill = next(club, ClubBuySubmitOrderActivity.class);
        assertEquals(25.0, bill.getIntent().getDoubleExtra("officePrice", 0), 0.001);
        // 1001 holds no unused free-order draw: the wheel is pulled out (and left unspun).
        machineOut(bill, R.id.free_machine_layout_dismiss);
        bill.findViewById(R.id.cbso_confirm).performClick();
        GoodsPayActivity pay = next(bill, GoodsPayActivity.class);
        assertEquals(4, pay.getIntent().getIntExtra("orderType", 0));
        // The user's 8折 coupon of this club fits the order; the balance covers the discounted 25 at
        // that rate, and the paid order shows that amount and its paid state.
        LocalApp.await(() -> ((android.widget.CheckBox) pay.findViewById(R.id.gp_account_check)).isChecked());
        LocalApp.await(() -> pay.findViewById(R.id.gp_discount_linea).getVisibility() == android.view.View.VISIBLE);
        pay.findViewById(R.id.gp_pay_confirm).performClick();
        MyPaySuccessOrderDetailActivity paid = next(pay, MyPaySuccessOrderDetailActivity.class);
        TextView money = paid.findViewById(R.id.receiver_order_order_money);
        LocalApp.await(() -> "￥20".equals(money.getText().toString()));
        assertEquals("已支付", ((TextView) paid.findViewById(R.id.receiver_order_status_text)).getText().toString());
        assertTrue(LocalApp.get("useraccount/cash/balance").contains("\"value\":180"));

        // A user who is no member (1002) is offered what the club's VIP discount would save: 7折 of
        // a 38 bill is 11.4, 3.4 more than the club's own price (30) saves.
        ClubBuySubmitOrderActivity second = billAt3001("1002");
        TextView vip = second.findViewById(R.id.crso_no_vip_desc);
        LocalApp.await(() -> "成为17SNK会员\n本单可以再优惠3.4元".equals(vip.getText().toString()));
        // 1002 holds no unused free-order draw either: the wheel is pulled out; 收起 puts it back to its tab 拼手气免单, which
        // pulls it out again, and its button opens the introduction, whose pieces lie in one frame within the screen, the fee
        // (5) on the join button.
        machineOut(second, R.id.free_machine_layout_dismiss);
        Screens.click(second, R.id.click_go_up);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.showOnPhone(second);
        Screens.reachable(second, R.id.free_tab_layout);
        assertEquals("拼手气免单", ((TextView) ((ViewGroup) second.findViewById(R.id.free_tab_layout)).getChildAt(0)).getText().toString());
        Screens.click(second, R.id.free_tab_layout);
        machineOut(second, R.id.free_machine_layout_dismiss);
        second.findViewById(R.id.spell_luck_click).performClick();
        ShadowLooper.idleMainLooper();
        android.support.v4.app.FragmentManager dialogs = second.getSupportFragmentManager();
        View intro = dialogs.findFragmentByTag("PublicDialogFragment").getView(), join = intro.findViewById(R.id.spell_introduce_want_layout);
        assertEquals("5.0", ((TextView) intro.findViewById(R.id.spell_introduce_want)).getText().toString());
        assertTrue(intro.findViewById(R.id.spell_introduce_want).getParent() == join && join.getParent() == intro.findViewById(R.id.spell_introduce_bg).getParent());
        Screens.reachable(join);
        // Joining spins the wheel for the 30 to pay: 1002's first draw (of the stand-in's one in three) frees nothing, and the
        // spin ends on 免单失败 with the fee to pay, which the bill adds (35).
        join.performClick();
        TextView[] fee = new TextView[1];
        LocalApp.await(() -> dialogs.findFragmentByTag("PublicDialogFragment") != null
                && (fee[0] = dialogs.findFragmentByTag("PublicDialogFragment").getView().findViewById(R.id.k_gold)) != null);
        assertTrue(fee[0].isShown() && "5".equals(fee[0].getText().toString()));
        assertEquals("￥35.00", Screens.text(second, R.id.cbso_total_price));

        // 1004 holds an unused draw that freed 28: the check answers it, its note shows in the panel that the page sizes, within
        // the screen, 知道了 closes it, and no wheel is offered. The bill takes the draw: of the 30 to pay 28 off and the fee 5 on.
        ClubBuySubmitOrderActivity third = billAt3001("1004");
        android.support.v4.app.FragmentManager notes = third.getSupportFragmentManager();
        LocalApp.await(() -> notes.findFragmentByTag("PublicDialogFragment") != null);
        View note = notes.findFragmentByTag("PublicDialogFragment").getView(), known = note.findViewById(R.id.cost_btn);
        assertTrue(note.findViewById(R.id.cost_text).getParent() == note.findViewById(R.id.cost_layout) && known.getParent() == note.findViewById(R.id.cost_layout));
        Screens.reachable(known);
        known.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(notes.findFragmentByTag("PublicDialogFragment") == null);
        assertFalse(third.findViewById(R.id.free_tab_layout).isShown() || third.findViewById(R.id.free_machine_layout).isShown());
        LocalApp.await(() -> "￥7.00".equals(Screens.text(third, R.id.cbso_total_price)));
        Screens.click(third, R.id.cbso_confirm);
        GoodsPayActivity seven = next(third, GoodsPayActivity.class);
        assertEquals(7.0, seven.getIntent().getDoubleExtra("price", 0), 0.001);
        LocalApp.await(() -> ((android.widget.CheckBox) seven.findViewById(R.id.gp_account_check)).isChecked());
        seven.findViewById(R.id.gp_pay_confirm).performClick();
        MyPaySuccessOrderDetailActivity freed = next(seven, MyPaySuccessOrderDetailActivity.class);
        LocalApp.await(() -> "￥7".equals(Screens.text(freed, R.id.receiver_order_order_money)));
    }

    /** Logs the user in, enters a table fee of 38 at 星牌台球俱乐部 (3001) and goes to its bill. */
    private ClubBuySubmitOrderActivity billAt3001(String user) throws Exception {
        login(user);
        ClubBuyOrderActivity star = Robolectric.buildActivity(ClubBuyOrderActivity.class, new Intent().putExtra("clubId", "3001")).setup().get();
        LocalApp.await(() -> "星牌台球俱乐部".equals(((TextView) star.findViewById(R.id.cr_title)).getText().toString()));
        ((EditText) star.findViewById(R.id.cdb_table_expenses_edit)).setText("38");
        star.findViewById(R.id.cr_confirm).performClick();
        return next(star, ClubBuySubmitOrderActivity.class);
    }

    /** Logs a user in (1002 or 1004: no member, in no match) with the code sent to its phone, as the login screen does. */
    private void login(String user) throws Exception {
        String phone = "13800000" + user.substring(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(phone);
        login.findViewById(R.id.register_first_get_verification_code).performClick();
        LocalApp.await(() -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.login_verification_code)).setText(server.lastCode(phone));
        login.findViewById(R.id.login_login).performClick();
        LocalApp.await(() -> user.equals(UserUtil.getUserId()));
    }

    /** The text of the card slot (its desc) that the club page filled. */
    private static String slot(Activity club, int slot) {
        TextView desc = club.findViewById(slot).findViewById(R.id.desc);
        return desc == null ? null : desc.getText().toString();
    }

    /** A club's gathering code handed by the scanner opens that club's bill with its amounts. */
    @Test
    public void scannedGatheringCodeOpensTheBill() throws Exception {
        // A gathering code the backend does not know closes the scanner (it is no unpaid bill of the user's).
        QrCodeScanActivity unknown = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        unknown.onScanQRCodeSuccess("https://qr.codehost.example/qr/19999");
        LocalApp.await(unknown::isFinishing);
        // A table's bill code opens the bill of that table's club at the club's rate (56 at 25/28).
        QrCodeScanActivity tableBill = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        tableBill.onScanQRCodeSuccess("https://qr.codehost.example/qr/54003");
        ClubBuySubmitOrderActivity table = next(tableBill, ClubBuySubmitOrderActivity.class);
        assertEquals("一杆清台球会所", table.getIntent().getStringExtra("clubName"));
        assertEquals(56.0, table.getIntent().getDoubleExtra("tableExpenses", 0), 0.001);
        assertEquals(50.0, table.getIntent().getDoubleExtra("officePrice", 0), 0.001);
        // A table entity holding that bill goes through a Parcel and back with it.
        ClubTableEntity held = new ClubTableEntity();
        held.tableBills = new java.util.ArrayList<>();
        held.tableBills.add(ReflectionHelpers.getField(tableBill, "clubTableBillEntity"));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        held.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(56.0, ClubTableEntity.CREATOR.createFromParcel(parcel).tableBills.get(0).amount, 0.001);
        parcel.recycle();
        // A free table's bill code finds no bill, and scanning goes on.
        QrCodeScanActivity free = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        free.onScanQRCodeSuccess("https://qr.codehost.example/qr/54001");
        LocalApp.await(() -> "暂未查询到该账单".equals(ShadowToast.getTextOfLatestToast()));
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://qr.codehost.example/qr/16401");
        ClubBuySubmitOrderActivity bill = next(scan, ClubBuySubmitOrderActivity.class);
        assertEquals("星牌台球俱乐部", bill.getIntent().getStringExtra("clubName"));
        assertEquals(76.0, bill.getIntent().getDoubleExtra("tableExpenses", 0), 0.001);
        assertEquals(60.8, bill.getIntent().getDoubleExtra("officePrice", 0), 0.001);
    }

    /**
     * A free table's code opens it; once opened its live bill runs and goes to the bill screen. A free match
     * table's code offers its rated matches; the one picked opens the table for it, where the player waits.
     */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void scannedTableIsOpenedAndBilled() throws Exception {
        // A user in no match (1002, as 1001 plays at 4003): the table of a rated match opens the screen that opens
        // it for the match, with its players' levels and win rates and the time left to do so.
        login("1002");
        QrCodeScanActivity matchScan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        matchScan.onScanQRCodeSuccess("https://qr.codehost.example/qr/34003");
        ActivityController<OtherRatingOpenTableActivity> opening = Robolectric.buildActivity(OtherRatingOpenTableActivity.class,
                Screens.next(matchScan, OtherRatingOpenTableActivity.class)).setup();
        OtherRatingOpenTableActivity match = opening.get();
        LocalApp.await(() -> "57%".equals(Screens.text(match, R.id.rat_play_odds_one)));
        assertEquals("81%", Screens.text(match, R.id.rat_play_odds_second));
        assertEquals("业余三级", Screens.text(match, R.id.rat_play_title_one));
        assertEquals("业余六级", Screens.text(match, R.id.rat_play_title_second));
        // The match's rule, and the charging text of its type (1).
        assertEquals("抢五", Screens.text(match, R.id.orot_challenge_rlue));
        assertEquals("台费按球台计，败方支付", Screens.text(match, R.id.orot_session_billing));
        // On the phone the two players stand side by side in player_layout; the countdown and 开台 can be reached.
        Screens.showOnPhone(match);
        View players = match.findViewById(R.id.player_layout);
        for (int id : new int[] {R.id.rat_play_head_one, R.id.rat_play_odds_one, R.id.rat_play_head_second, R.id.rat_play_odds_second,
                R.id.rat_count_down, R.id.orot_commit}) {
            assertEquals(id != R.id.rat_count_down && id != R.id.orot_commit, players.findViewById(id) != null);
            Screens.reachable(match, id);
        }
        int[] one = new int[2], two = new int[2];
        match.findViewById(R.id.rat_play_head_one).getLocationInWindow(one);
        match.findViewById(R.id.rat_play_head_second).getLocationInWindow(two);
        assertTrue(one[1] == two[1] && one[0] < two[0]);
        LocalApp.await(() -> !Screens.text(match, R.id.rat_count_down).matches("|01:00"));
        assertTrue(Screens.text(match, R.id.rat_count_down), !"00:00".equals(Screens.text(match, R.id.rat_count_down)) && !match.isFinishing());
        // Its match has its two players: 开台 is refused with the page's message, and the match stays as it was (1001's).
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        Screens.click(match, R.id.orot_commit);
        LocalApp.await(() -> ShadowDialog.getLatestDialog() != shown);
        assertEquals("该球台比赛进行中", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertTrue(shadowOf(match).getNextStartedActivity() == null && !match.isFinishing());
        assertTrue(LocalApp.get("club/match/rating/detail").contains("\"userId2\":\"1003\""));
        ShadowDialog.getLatestDialog().dismiss();
        // 取消 shows its picture with its word, and its tap closes the page.
        Screens.reachable(match, R.id.rat_cancel);
        View cancel = match.findViewById(R.id.rat_cancel);
        assertTrue(((android.widget.ImageView) cancel).getDrawable() != null);
        assertEquals("取消", ((TextView) ((ViewGroup) cancel.getParent()).getChildAt(1)).getText().toString());
        Screens.touch(match, R.id.rat_cancel);
        assertTrue(match.isFinishing());

        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://qr.codehost.example/qr/34001");
        OtherFoundingActivity open = next(scan, OtherFoundingActivity.class);
        assertEquals("8号球台", ((TextView) open.findViewById(R.id.of_table_number)).getText().toString());
        // The fee rows stand in the block the screen sizes for them (also on the bill).
        assertEquals(R.id.of_price_layout, ((View) open.findViewById(R.id.of_price_lv).getParent()).getId());
        open.findViewById(R.id.of_commit).performClick();
        BillingActivity billing = next(open, BillingActivity.class);
        TextView name = billing.findViewById(R.id.b_name);
        LocalApp.await(() -> "星牌台球俱乐部".equals(name.getText().toString()));
        // The bill runs on today's price of the table's type.
        android.widget.ListView priceRows = billing.findViewById(R.id.b_price_lv);
        assertEquals(1, priceRows.getAdapter().getCount());
        assertEquals(R.id.b_price_layout, ((View) priceRows.getParent()).getId());
        String frame = ((TextView) priceRows.getAdapter().getView(0, null, priceRows).findViewById(R.id.ofI_price_tv)).getText().toString();
        assertTrue(frame, frame.endsWith("球台计费 38/小时"));
        billing.findViewById(R.id.b_commit).performClick();
        ClubBuySubmitOrderActivity bill = next(billing, ClubBuySubmitOrderActivity.class);
        assertEquals("4001", bill.getIntent().getStringExtra("tableId"));

        // While it is billed, the main screen's banner says so and opens its bill.
        SNKMainActivity main = Robolectric.buildActivity(SNKMainActivity.class).setup().get();
        View banner = main.findViewById(R.id.match_details_layout);
        LocalApp.await(banner::isShown);
        assertEquals("您有正在进行的比赛或台桌，点击查看", ((TextView) main.findViewById(R.id.match_details)).getText().toString());
        ShadowLooper.idleMainLooper();
        banner.performClick();
        Intent toBill = Screens.next(main, BillingActivity.class);
        assertEquals("4001", toBill.getStringExtra("tableId"));
        // its countdown stops with it
        opening.pause().stop().destroy();
        // A plain open answers 4 (its bill) until the bill is paid, which ends the table: 1002 is free for a match again.
        assertTrue(LocalApp.get("club/table/detail?tableId=4001").startsWith("{\"status\":4,"));
        Screens.click(bill, R.id.cbso_confirm);
        GoodsPayActivity pay = next(bill, GoodsPayActivity.class);
        LocalApp.await(() -> ((android.widget.CheckBox) pay.findViewById(R.id.gp_account_check)).isChecked());
        Screens.click(pay, R.id.gp_pay_confirm);
        next(pay, MyPaySuccessOrderDetailActivity.class);

        // Another user in no match (1004): a free match table's code lists its rated matches with their charging and rules.
        login("1004");
        QrCodeScanActivity matchTable = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        matchTable.onScanQRCodeSuccess("https://qr.codehost.example/qr/34005");
        FoundingActivity founding = next(matchTable, FoundingActivity.class);
        android.widget.ListView kinds = founding.findViewById(R.id.f_lv);
        assertEquals(2, kinds.getAdapter().getCount());
        View happy = kinds.getAdapter().getView(0, null, kinds), gold = kinds.getAdapter().getView(1, null, kinds);
        assertEquals("欢乐K8", ((TextView) happy.findViewById(R.id.fi_type_name)).getText().toString());
        assertEquals("台费按球台计，败方支付", ((TextView) happy.findViewById(R.id.fi_type_price)).getText().toString());
        assertEquals("搏金K8", ((TextView) gold.findViewById(R.id.fi_type_name)).getText().toString());
        assertEquals("台费按球台计，双方平摊", ((TextView) gold.findViewById(R.id.fi_type_price)).getText().toString());
        assertEquals(3, ((android.widget.ListView) gold.findViewById(R.id.fi_lv)).getAdapter().getCount());
        // On a phone each card, which FoundingAdapter sizes (270 dp), holds its 查看, name, charging and rules, the rules'
        // last row within it; the list scrolls.
        Screens.showOnPhone(founding);
        View card = kinds.getChildAt(1).findViewById(R.id.fi_parent_layout);
        for (int id : new int[] {R.id.click_view, R.id.fi_type_name, R.id.fi_type_price, R.id.fi_arrow}) {
            assertTrue(card.findViewById(id) != null);
        }
        View rules = card.findViewById(R.id.fi_lv);
        assertTrue(rules.getBottom() + ((View) rules.getParent()).getTop() <= card.getHeight());
        Screens.reachable(founding, R.id.click_view);
        Screens.reachable(founding, R.id.f_lv);
        // The match picked opens the table for it; the player waits there for a rival.
        card.findViewById(R.id.click_view).performClick();
        ActivityController<RatingOpenTableActivity> waiting = Robolectric.buildActivity(RatingOpenTableActivity.class,
                Screens.next(founding, RatingOpenTableActivity.class)).setup();
        LocalApp.await(() -> "九球天后".equals(Screens.text(waiting.get(), R.id.rat_play_name_one)));
        assertEquals("搏金K8", Screens.text(waiting.get(), R.id.rat_title));
        waiting.pause().stop().destroy();

        // A second player (1002) who scans that table sees who waits there for its match, and joins: the match begins for both.
        login("1002");
        QrCodeScanActivity joinScan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        joinScan.onScanQRCodeSuccess("https://qr.codehost.example/qr/34005");
        ActivityController<OtherRatingOpenTableActivity> joining = Robolectric.buildActivity(OtherRatingOpenTableActivity.class,
                Screens.next(joinScan, OtherRatingOpenTableActivity.class)).setup();
        LocalApp.await(() -> "九球天后".equals(Screens.text(joining.get(), R.id.rat_play_name_one)));
        assertEquals("等待中…", Screens.text(joining.get(), R.id.rat_play_name_second));
        assertEquals("搏金K8", Screens.text(joining.get(), R.id.rat_title));
        assertEquals("台费按球台计，双方平摊", Screens.text(joining.get(), R.id.orot_session_billing));
        LocalApp.await(() -> Screens.text(joining.get(), R.id.rat_count_down).matches("0[23]:\\d\\d"));
        Screens.click(joining.get(), R.id.orot_commit);
        MatchRatingDetailActivity joined = next(joining.get(), MatchRatingDetailActivity.class);
        LocalApp.await(() -> "搏金K8进行中".equals(Screens.text(joined, R.id.rat_play_title)));
        assertEquals("小丁", Screens.text(joined, R.id.rat_play_name_second));
        joining.pause().stop().destroy();
        assertTrue(LocalApp.get("club/table/detail?tableId=4005").startsWith("{\"status\":4,"));
        // 1004's wait screen pairs him with 1002 and goes to the match too.
        login("1004");
        ActivityController<RatingOpenTableActivity> paired = Robolectric.buildActivity(RatingOpenTableActivity.class).setup();
        MatchRatingDetailActivity opener = next(paired.get(), MatchRatingDetailActivity.class);
        LocalApp.await(() -> "搏金K8进行中".equals(Screens.text(opener, R.id.rat_play_title)));
        assertEquals("九球天后", Screens.text(opener, R.id.rat_play_name_one));
        paired.pause().stop().destroy();
    }

    /** 开台 tapped while the table's detail could not come (the network is down) does nothing; the page stays. */
    @Test
    public void tableOpenWaitsForItsDetail() throws Exception {
        server.stop();
        ActivityController<OtherRatingOpenTableActivity> opening = Robolectric.buildActivity(OtherRatingOpenTableActivity.class,
                new Intent().putExtra("code", "https://qr.codehost.example/qr/34003")).setup();
        LocalApp.await(LocalApp::answered);
        Screens.click(opening.get(), R.id.orot_commit);
        assertTrue(shadowOf(opening.get()).getNextStartedActivity() == null && !opening.get().isFinishing());
        opening.pause().stop().destroy();
        server = LocalApp.server();
    }

    /** A product code handed by the scanner lists the drinks ordered in the club; confirming creates the order and goes to payment. */
    @Test
    public void clubProductsAreOrderedAndPaid() throws Exception {
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://qr.codehost.example/qr/66501");
        ClubProductActivity products = next(scan, ClubProductActivity.class);
        assertEquals(2, ((android.widget.ListView) products.findViewById(R.id.cp_product_list)).getAdapter().getCount());
        assertEquals("￥24", ((TextView) products.findViewById(R.id.cp_need_pay)).getText().toString());
        products.findViewById(R.id.cp_comfrim).performClick();
        GoodsPayActivity pay = next(products, GoodsPayActivity.class);
        assertEquals(6, pay.getIntent().getIntExtra("orderType", 0));
        // a new order, numbered past the seeded ones
        assertTrue(Long.parseLong(pay.getIntent().getStringExtra("orderNo")) > 90070007L);
        assertEquals(24.0, pay.getIntent().getDoubleExtra("price", 0), 0.001);
    }

    /** A booked table is cancelled from its order with a reason and a refund method; the refund page shows the record. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void bookingIsCancelledAndRefunded() throws Exception {
        Intent intent = new Intent().putExtra("orderNo", "90070007").putExtra("orderType", 1);
        MyOrderDetailActivity order = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView cancel = order.findViewById(R.id.meod_cancel);
        LocalApp.await(() -> "取消预订".equals(cancel.getText().toString()));
        cancel.performClick();
        CancelPreordainBillActivity refund = next(order, CancelPreordainBillActivity.class);
        assertEquals("取消预订", Screens.text(refund, R.id.toolbar_title));
        android.widget.ListView reasons = refund.findViewById(R.id.cancel_reason_lv);
        android.widget.ListView ways = refund.findViewById(R.id.refund_type_lv);
        TextView submit = refund.findViewById(R.id.refund_btn);
        // Until a reason and a way are picked the button shows its word, greyed and disabled.
        assertTrue(submit.getText().toString().startsWith("提交退款"));
        assertFalse(submit.isEnabled());
        assertEquals(refund.getColor(R.color.color_dddddd), ((ColorDrawable) submit.getBackground()).getColor());
        // The rows are picked once both lists and the refund amount (the button's text) have come.
        LocalApp.await(() -> reasons.getAdapter() != null && ways.getAdapter() != null && submit.getText().toString().startsWith("提交退款 ("));
        reasons.performItemClick(null, 1, 1);
        ways.performItemClick(null, 0, 0);
        assertEquals("提交退款 (￥60.80)", submit.getText().toString());
        submit.performClick();
        LocalApp.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        String sent = day.format(new java.util.Date());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        RefundPreordainBillActivity record = next(refund, RefundPreordainBillActivity.class);
        // its bar reads 返回, then the title
        Screens.showOnPhone(record);
        assertTrue(record.findViewById(R.id.toolbar_back).getRight() <= record.findViewById(R.id.toolbar_title).getLeft());
        TextView reason = record.findViewById(R.id.rpb_reason);
        LocalApp.await(() -> reason.getText().toString().endsWith("订错了"));
        assertEquals("退款中", ((TextView) record.findViewById(R.id.rpb_status)).getText().toString());
        assertEquals("退款金额 ￥60.80", ((TextView) record.findViewById(R.id.rpb_amount)).getText().toString());
        // The refund way picked, and the day of the application (not of the order): the day it was sent, or the
        // next one when midnight passed while it was on its way.
        assertEquals("退款方式 原路退回", ((TextView) record.findViewById(R.id.rpb_escrow)).getText().toString());
        String today = day.format(new java.util.Date());
        String applied = ((TextView) record.findViewById(R.id.rpb_date)).getText().toString();
        assertTrue(applied, applied.startsWith("申请时间 " + sent) || applied.startsWith("申请时间 " + today));
        // The booking was paid: its order is refunding now, and offers the refund.
        MyOrderDetailActivity refunding = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        LocalApp.await(() -> "退款中".equals(Screens.text(refunding, R.id.product_order_reserve_statue)));
        assertEquals(View.VISIBLE, refunding.findViewById(R.id.med_check_refund).getVisibility());
        // It cannot be cancelled again.
        LocalApp.await(LocalApp::answered);
        ShadowLooper.idleMainLooper();
        assertFalse(refunding.findViewById(R.id.meod_cancel).isShown());
        refunding.findViewById(R.id.med_check_refund).performClick();
        next(refunding, RefundPreordainBillActivity.class);
    }

    /**
     * A booked table is extended from its order: the extra time offered after it is picked,
     * confirmed as a new order tied to the booking, and paid by the user's card of the club. (This
     * version hides the order's add-time button; its click handler is the app's way to the extra-time screen.)
     */
    @Test
    public void bookingIsExtended() throws Exception {
        Intent intent = new Intent().putExtra("orderNo", "90070007").putExtra("orderType", 1);
        MyOrderDetailActivity order = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView addTime = order.findViewById(R.id.meod_add_time);
        // The button reads 加时 before the order comes in; its click needs the order (its cancel button then reads 取消预订).
        LocalApp.await(() -> "加时".equals(addTime.getText().toString()) && "取消预订".equals(Screens.text(order, R.id.meod_cancel)));
        addTime.performClick();
        MyOrderExtraTimeActivity extra = next(order, MyOrderExtraTimeActivity.class);
        assertEquals("5分钟", ((TextView) extra.findViewById(R.id.etol_add_duration)).getText().toString());
        // The confirm names the card only once the best way to pay (the card) has come in and shows its row.
        LocalApp.await(() -> extra.findViewById(R.id.crso_use_exclusive_linea).getVisibility() == View.VISIBLE);
        extra.findViewById(R.id.etol_confirm).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The five minutes cost 2.50; the card (20% off) pays them with 2 of its balance.
        MyOrderDetailActivity added = next(extra, MyOrderDetailActivity.class);
        assertEquals(1, added.getIntent().getIntExtra("orderType", 0));
        assertTrue(!"90070007".equals(added.getIntent().getStringExtra("orderNo")));
        TextView card = added.findViewById(R.id.product_order_pay_vip_card);
        LocalApp.await(() -> "￥2".equals(card.getText().toString()));
        assertEquals("-￥0.50", ((TextView) added.findViewById(R.id.product_order_pay_info_vip_card_discount)).getText().toString());
        // The five minutes are its table fee, at the booking's club.
        assertEquals("￥2.50", Screens.text(added, R.id.product_order_table_fee));
        assertEquals("杭州市西湖区文三路100号", Screens.text(added, R.id.product_order_club_info_address));
        assertEquals(298, cardBalance(), 0.01);
    }

    /** An error on a club's page is reported: a listed kind at once, "other" with the user's words on the report screen. */
    @Test
    public void clubErrorsAreReported() throws Exception {
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "星牌台球俱乐部");
        ClubDetailNoReserveActivity detail = Robolectric.buildActivity(ClubDetailNoReserveActivity.class, intent).setup().get();
        detail.findViewById(R.id.club_detail_feedback_rela).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        LocalApp.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.club_detail_feedback_rela).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        ClubFeedBackActivity report = next(detail, ClubFeedBackActivity.class);
        assertEquals("3001", report.getIntent().getStringExtra("clubId"));
        report.onRightMenuClick();
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edit_feedback_id)).setText("周一不营业");
        report.findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1).performClick();
        LocalApp.await(report::isFinishing);
    }

    /** A reservable club's page opens its details, and its address opens the map, where a walking route is drawn. */
    @Test
    public void clubDetailsAndWalkingRoute() throws Exception {
        CityUtil.setLat(RuntimeEnvironment.getApplication(), "30.27");
        CityUtil.setLng(RuntimeEnvironment.getApplication(), "120.12");
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "星牌台球俱乐部");
        ClubBuyOrderActivity club = Robolectric.buildActivity(ClubBuyOrderActivity.class, intent).setup().get();
        club.findViewById(R.id.cr_detail).performClick();
        ClubIntroduceReserveActivity details = next(club, ClubIntroduceReserveActivity.class);
        LocalApp.await(() -> "星牌台球俱乐部".equals(((TextView) details.findViewById(R.id.cdh_title)).getText().toString()));
        TextView address = details.findViewById(R.id.club_detail_address);
        assertEquals("杭州市西湖区文三路100号", address.getText().toString());
        address.performClick();
        ClubMapActivity map = next(details, ClubMapActivity.class);
        map.findViewById(R.id.walk).performClick();
        ShadowLooper.idleMainLooper();
        java.util.List<?> markers = ReflectionHelpers.getField(((MapView) map.findViewById(R.id.map)).getMap(), "markers");
        assertEquals(3, markers.size());
    }

    /** A code of no known type is refused, and scanning goes on. */
    @Test
    public void unknownCodeIsRefused() throws Exception {
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://example.com/qr/34001");
        assertEquals("不支持的二维码类型", ShadowToast.getTextOfLatestToast());
        assertTrue(!scan.isFinishing());
    }

    /** A table's rating code (type 2) seats the player at that table; the wait screen shows him there. */
    @Test
    public void scannedRatingCodeGoesToTheWaitScreen() throws Exception {
        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess("https://qr.codehost.example/qr/24001");
        ActivityController<RatingOpenTableActivity> waiting = Robolectric.buildActivity(RatingOpenTableActivity.class,
                Screens.next(scan, RatingOpenTableActivity.class)).setup();
        TextView name = waiting.get().findViewById(R.id.rat_play_name_one);
        LocalApp.await(() -> "球友阿杰".equals(name.getText().toString()));
        assertEquals("欢乐K8", Screens.text(waiting.get(), R.id.rat_title));
        assertEquals("等待开台", Screens.text(waiting.get(), R.id.toolbar_title));
        // its poll stops with it
        waiting.pause().stop().destroy();
    }

    /** An @ in a comment picks a followed friend, whose name goes into the comment. */
    @Test
    public void commentMentionsAFriend() throws Exception {
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "星牌台球俱乐部");
        ClubSendCommentActivity send = Robolectric.buildActivity(ClubSendCommentActivity.class, intent).setup().get();
        assertEquals("@好友", Screens.text(send, R.id.img_select_at));
        send.findViewById(R.id.img_select_at).performClick();
        Intent request = shadowOf(send).getNextStartedActivityForResult().intent;
        CommentChooseFriendsActivity friends = Robolectric.buildActivity(CommentChooseFriendsActivity.class, request).setup().get();
        android.support.v7.widget.RecyclerView list = friends.findViewById(R.id.recyclerView);
        LocalApp.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        shadowOf(send).receiveResult(request, 2, shadowOf(friends).getResultIntent());
        assertTrue(((EditText) send.findViewById(R.id.cac_edit)).getText().toString().startsWith("@"));
    }
}
