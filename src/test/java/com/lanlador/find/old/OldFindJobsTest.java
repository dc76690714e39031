package com.lanlador.find.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanlador.Screens.click;
import static com.lanlador.Screens.count;
import static com.lanlador.Screens.label;
import static com.lanlador.Screens.layOut;
import static com.lanlador.Screens.next;
import static com.lanlador.Screens.open;
import static com.lanlador.Screens.rows;
import static com.lanlador.Screens.tap;
import static com.lanlador.Screens.text;
import static com.lanlador.Screens.to;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.activities.activity.ActivitiesActivity;
import com.lanlador.find.activities.activity.AllEquipmentActivity;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanAttendResultActivity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanCountdownActivity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanDetailAcitvity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanPayActivity;
import com.lanlador.find.activities.oneyuan.activity.OneYuanWideCityClubListActivity;
import com.lanlador.find.activities.threerites.activity.ThreeRitesActivity;
import com.lanlador.find.activities.threerites.fragment.FreeEverydayFragment;
import com.lanlador.find.activities.threerites.fragment.MoneyGameFragment;
import com.lanlador.find.clubquiz.activity.AttendQuizActivity;
import com.lanlador.find.clubquiz.activity.InvitationOfFriendsActivity;
import com.lanlador.find.clubquiz.activity.InviteQuizFriendsActivity;
import com.lanlador.find.clubquiz.activity.PayQuizActivity;
import com.lanlador.find.clubquiz.activity.PayForReceiverFriendClubsActivity;
import com.lanlador.find.clubquiz.activity.PayQuizPostageActivity;
import com.lanlador.find.clubquiz.activity.QuizClubsResultActivity;
import com.lanlador.find.clubquiz.activity.ReceiverFriendClubsActivity;
import com.lanlador.find.clubquiz.activity.ReceiverMyClubsActivity;
import com.lanlador.find.clubreserve.activity.ClubReserveOrderPayActivity;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.store.activity.GoodsActivity;
import com.lanlador.find.store.activity.GoodsDetailActivity;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.find.store.activity.GoodsSubmitOrderActivity;
import com.lanlador.my.main.activity.MyAccountActivity;
import com.lanlador.my.main.activity.MyBalanceDetailsActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.my.wallet.activity.MyEquipmentOrderDetailActivity;
import com.lanlador.my.wallet.activity.MyEquipmentOrdersActivity;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.squareup.okhttp.Interceptor;

import java.util.ArrayList;
import java.util.List;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okio.Buffer;

/** Older find-tab screens (auction quiz, one-yuan coupons, three rites, goods v1, reserve v1), each started by an Intent. */
@RunWith(RobolectricTestRunner.class)
public class OldFindJobsTest {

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

    static void check(GridView grid, int row, int box) {
        ((CompoundButton) grid.getAdapter().getView(row, null, grid).findViewById(box)).setChecked(true);
    }

    /** How many pay requests the screens have handed the WeChat SDK (it passes none on, as no WeChat app is installed here). */
    private static long wechatRequests() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(log -> log.msg.startsWith("sendReq")).count();
    }

    /** Auction quiz: pick a club style and a price, the order goes to payment, Alipay answers unpaid, and WeChat gets the order's prepay. */
    @Test
    public void quizBidIsPaidAndAlipayAnswersUnpaid() throws Exception {
        AttendQuizActivity attend = open(AttendQuizActivity.class, null);
        GridView styles = attend.findViewById(R.id.bidding_clubs_image_grid);
        GridView prices = attend.findViewById(R.id.bidding_clubs_price_grid);
        LocalApp.await(() -> styles.getAdapter() != null && prices.getAdapter() != null);
        LocalApp.await(() -> "2".equals(text(attend, R.id.quiz_clubs_join_title_friend_number)));
        // The count stands in the row it heads, 邀请我的好友, whose tap opens those friends.
        assertEquals(R.id.clubs_attend_consume_amount_rela, ((View) attend.findViewById(R.id.quiz_clubs_join_title_friend_number).getParent()).getId());
        assertEquals("邀请我的好友", label(attend, R.id.quiz_clubs_join_title_friend_number));
        click(attend, R.id.clubs_attend_consume_amount_rela);
        next(attend, InvitationOfFriendsActivity.class);
        click(attend, R.id.bidding_clubs_join_submit);
        assertEquals(attend.getString(R.string.bidding_clubs_hint_select_style), ShadowToast.getTextOfLatestToast());

        check(styles, 0, R.id.qcii_cb);
        check(prices, 1, R.id.qcpi_cb);
        click(attend, R.id.bidding_clubs_join_submit);
        Intent pay = next(attend, PayQuizActivity.class);
        assertEquals("8.88", pay.getStringExtra("price"));
        assertEquals("水晶球", pay.getStringExtra("name"));
        // the order stored is for the price bid
        assertTrue(LocalApp.get("order/detail?orderNo=" + pay.getStringExtra("orderNo")).contains("\"actualAmount\":8.88"));

        PayQuizActivity payScreen = open(PayQuizActivity.class, pay);
        assertEquals("￥8.88", text(payScreen, R.id.bidding_clubs_price));
        // The way to pay is chosen in the pay item view alone: no other 支付 texts under the button.
        assertEquals(null, payScreen.findViewById(R.id.unomppay));
        click(payScreen, R.id.pay_submit);
        LocalApp.await(() -> payScreen.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        ((CompoundButton) payScreen.findViewById(R.id.weixinpay)).setChecked(true);
        click(payScreen, R.id.pay_submit);
        LocalApp.await(() -> wechatRequests() == 1);
    }

    /** Auction quiz: the result page counts this period's bids and invites friends; claiming a won club, its own or a friend's, pays its postage. */
    @Test
    public void quizResultInvitesFriendsAndPrizePaysPostage() throws Exception {
        QuizClubsResultActivity result = open(QuizClubsResultActivity.class, null);
        LocalApp.await(() -> !text(result, R.id.qccr_number_of_attend).isEmpty() && Character.isDigit(text(result, R.id.qccr_number_of_attend).charAt(0)));
        // The page offers either to take part or the won quiz's detail, not both.
        LocalApp.await(() -> result.findViewById(R.id.qcr_attend_immediately).isShown() != result.findViewById(R.id.qcr_check_quiz_detail).isShown());
        click(result, R.id.invite_friends);
        next(result, InviteQuizFriendsActivity.class);

        Intent claim = to(ReceiverMyClubsActivity.class).putExtra("auctionRecordId", "9501");
        ReceiverMyClubsActivity address = open(ReceiverMyClubsActivity.class, claim);
        LocalApp.await(() -> "文三路100号".equals(text(address, R.id.tbcwa_address)));
        click(address, R.id.tbcwa_submit);
        Intent postage = next(address, PayQuizPostageActivity.class);
        assertEquals("0", postage.getStringExtra("postagePrice"));
        // the order stored is for that postage (浙江省: none)
        assertTrue(LocalApp.get("order/detail?orderNo=" + postage.getStringExtra("orderNo")).contains("\"actualAmount\":0,"));
        assertEquals(null, open(PayQuizPostageActivity.class, postage).findViewById(R.id.unomppay));

        // a friend's club (小丁's invite, as its hint screen hands it on): its style chosen, the order goes to payment with the postage
        ReceiverFriendClubsActivity friend = open(ReceiverFriendClubsActivity.class, to(ReceiverFriendClubsActivity.class)
                .putExtra("auctionRecordId", "9503").putExtra("nickName", "小丁").putExtra("auctionValue", "1.88"));
        GridView styles = friend.findViewById(R.id.bidding_clubs_image_grid);
        LocalApp.await(() -> styles.getAdapter() != null && "文三路100号".equals(text(friend, R.id.qcrfc_address)));
        // An edited address is saved, and with no style chosen the screen asks for one.
        ((TextView) friend.findViewById(R.id.qcrfc_address)).setText("文三路101号");
        click(friend, R.id.qcrfc_submit);
        LocalApp.await(() -> friend.getString(R.string.bidding_clubs_hint_select_style).equals(ShadowToast.getTextOfLatestToast()));
        check(styles, 0, R.id.qcii_cb);
        click(friend, R.id.qcrfc_submit);
        Intent withClub = next(friend, PayForReceiverFriendClubsActivity.class);
        assertEquals("0", withClub.getStringExtra("postagePrice"));
        // the order stored is for 小丁's bid and the postage, as the screen totals them
        assertTrue(LocalApp.get("order/detail?orderNo=" + withClub.getStringExtra("orderNo")).contains("\"actualAmount\":1.88"));
        assertEquals(null, open(PayForReceiverFriendClubsActivity.class, withClub).findViewById(R.id.unomppay));
    }

    /** One-yuan coupons: the activity shows its content and participants; joining unpaid opens the club list to buy, headed by its city, area and order row. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void oneYuanDetailJoinsUnpaidToTheClubList() throws Exception {
        Intent intent = to(OneYuanDetailAcitvity.class).putExtra("activityId", "9401");
        OneYuanDetailAcitvity detail = open(OneYuanDetailAcitvity.class, intent);
        LocalApp.await(() -> text(detail, R.id.activities_detail_content).contains("一元抢30元台费券"));
        click(detail, R.id.activities_join);
        Intent list = next(detail, OneYuanWideCityClubListActivity.class);
        assertEquals("9401", list.getStringExtra("activityId"));
        OneYuanWideCityClubListActivity clubs = open(OneYuanWideCityClubListActivity.class, list);
        LocalApp.await(() -> count(rows(clubs)) == 2);
        // On a phone the row lies above the clubs, 暂无球房 hides while they are listed, and 3001's 1200 m read in km.
        Screens.showOnPhone(clubs);
        assertTrue(clubs.findViewById(R.id.navigation_line).getBottom() <= clubs.findViewById(R.id.pulltorefresh_listview).getTop());
        assertFalse(clubs.findViewById(R.id.noclub_hint).isShown());
        View first = rows(clubs).getAdapter().getView(rows(clubs).getHeaderViewsCount(), null, rows(clubs));
        assertEquals("<1.20 km", ((TextView) first.findViewById(R.id.tv_distance_id)).getText().toString());
        // A tap on the city's name picks the city.
        Screens.touch(clubs, R.id.cityname_text);
        next(clubs, SelectCityActivity.class);
    }

    /** One-yuan coupons: a running activity counts down its seconds; WeChat gets its order's prepay; paid from the balance it lowers the balance and lists the payment, and joining then opens the countdown. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void oneYuanCountdownAndBalancePay() throws Exception {
        OneYuanCountdownActivity countdown = open(OneYuanCountdownActivity.class, to(OneYuanCountdownActivity.class).putExtra("activityId", "9401"));
        LocalApp.await(() -> text(countdown, R.id.activities_participant_time_second).matches("\\d+"));
        assertEquals(View.VISIBLE, countdown.findViewById(R.id.activities_participant_time_begin).getVisibility());
        assertTrue(Long.parseLong(text(countdown, R.id.activities_participant_time_second)) < 1800);
        // On a phone the time left (距结束还有 and its figures) stands in the frame that the countdown colours.
        Screens.showOnPhone(countdown);
        View frame = countdown.findViewById(R.id.oneyuan_frame);
        for (int id : new int[]{R.id.activities_participant_time_range, R.id.activities_participant_time_minute, R.id.activities_participant_time_second}) {
            View inside = countdown.findViewById(id);
            while (inside != frame && inside.getParent() instanceof View) inside = (View) inside.getParent();
            assertTrue(inside == frame);
            Screens.reachable(countdown, id);
        }
        // Opened from the activity, not from a payment: the draw's button reads 立即抽奖, and no 支付成功 shows.
        assertEquals("立即抽奖", text(countdown, R.id.activities_participant_time_begin));
        Screens.reachable(countdown, R.id.activities_participant_time_begin);
        assertFalse(countdown.findViewById(R.id.oneyuan_pay_success).isShown());
        // The draw it starts shows the won picture only in the won block, the lost picture only when that block is hidden.
        click(countdown, R.id.activities_participant_time_begin);
        OneYuanAttendResultActivity result = open(OneYuanAttendResultActivity.class, next(countdown, OneYuanAttendResultActivity.class));
        LocalApp.await(() -> !text(result, R.id.activities_participant_hint_text).isEmpty());
        View won = result.findViewById(R.id.oneyuan_rush_success);
        assertTrue(result.findViewById(R.id.activities_participant_rush_success_img).getParent() == won);
        assertTrue(won.isShown() != result.findViewById(R.id.activities_participant_rush_failure_img).isShown());

        OneYuanWideCityClubListActivity clubs = open(OneYuanWideCityClubListActivity.class, to(OneYuanWideCityClubListActivity.class).putExtra("activityId", "9401"));
        click(clubs, R.id.activities_pay);
        OneYuanPayActivity pay = open(OneYuanPayActivity.class, next(clubs, OneYuanPayActivity.class));
        LocalApp.await(() -> "￥200.00".equals(text(pay, R.id.oneyuan_balance)));
        assertEquals(null, pay.findViewById(R.id.unomppay));
        ((CompoundButton) pay.findViewById(R.id.oneyuan_is_use_balance)).setChecked(false);
        ((CompoundButton) pay.findViewById(R.id.weixinpay)).setChecked(true);
        click(pay, R.id.oneyuan_submit);
        LocalApp.await(() -> wechatRequests() == 1);
        ((CompoundButton) pay.findViewById(R.id.oneyuan_is_use_balance)).setChecked(true);
        click(pay, R.id.oneyuan_submit);
        OneYuanCountdownActivity paid = open(OneYuanCountdownActivity.class, next(pay, OneYuanCountdownActivity.class));
        assertEquals("9401", paid.getIntent().getStringExtra("activityId"));
        // The countdown opened from the payment reads 支付成功.
        Screens.showOnPhone(paid);
        Screens.reachable(paid, R.id.oneyuan_pay_success);
        assertEquals("支付成功", text(paid, R.id.oneyuan_pay_success));
        // Paid, joining the activity opens its countdown.
        OneYuanDetailAcitvity detail = open(OneYuanDetailAcitvity.class, to(OneYuanDetailAcitvity.class).putExtra("activityId", "9401"));
        click(detail, R.id.activities_join);
        assertEquals("9401", next(detail, OneYuanCountdownActivity.class).getStringExtra("activityId"));
        MyAccountActivity account = open(MyAccountActivity.class, null);
        LocalApp.await(() -> "￥199.00".equals(text(account, R.id.tv_balance)));
        MyBalanceDetailsActivity records = open(MyBalanceDetailsActivity.class, to(MyBalanceDetailsActivity.class).putExtra("balance", 199.0));
        LocalApp.await(() -> count(rows(records)) == 3);
        View first = rows(records).getAdapter().getView(rows(records).getHeaderViewsCount(), null, rows(records));
        assertEquals("-1.00", ((TextView) first.findViewById(R.id.text_center)).getText().toString());
        assertEquals("一元抢台费券", ((TextView) first.findViewById(R.id.text_left)).getText().toString());

        // User 1006 holds 0.50: checked, the balance is used too, and WeChat pays the rest.
        UserEntity low = new UserEntity();
        low.userId = "1006";
        low.mobile = "13800000006";
        UserUtil.saveUser(low);
        SharedPreferenceUtil.set(RuntimeEnvironment.getApplication(), "token", "token-1006");
        List<String> sent = new ArrayList<>();
        Interceptor spy = chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            sent.add(chain.request().urlString() + "?" + body.readUtf8());
            return chain.proceed(chain.request());
        };
        OkHttpUtil.getInstance().getClient().interceptors().add(spy);
        click(clubs, R.id.activities_pay);
        OneYuanPayActivity part = open(OneYuanPayActivity.class, next(clubs, OneYuanPayActivity.class));
        LocalApp.await(() -> "￥0.50".equals(text(part, R.id.oneyuan_money_needpay)));
        ((CompoundButton) part.findViewById(R.id.weixinpay)).setChecked(true);
        click(part, R.id.oneyuan_submit);
        LocalApp.await(() -> wechatRequests() == 2);
        OkHttpUtil.getInstance().getClient().interceptors().remove(spy);
        assertTrue(sent.stream().anyMatch(request -> request.contains("order/pay?") && request.contains("isUserAccount=1")));
    }

    /** Activities square: the interviews, one-yuan and three-rites rows open their pages (the three rites' daily free game opens over it); other rows open the lottery. */
    @Test
    public void activitiesRowsOpenTheirPages() throws Exception {
        ActivitiesActivity square = open(ActivitiesActivity.class, null);
        ListView rows = rows(square);
        LocalApp.await(() -> count(rows) == 6);
        // A row offers comment and collect, but the spokesman's (type 2).
        assertEquals(View.VISIBLE, rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.commentView).getVisibility());
        assertEquals(View.GONE, rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows).findViewById(R.id.collectView).getVisibility());
        tap(rows, 0);
        Intent lottery = next(square, RecommendLotteryAcitvity.class);
        assertEquals("9701", lottery.getStringExtra("activityId"));
        RecommendLotteryAcitvity detail = open(RecommendLotteryAcitvity.class, lottery);
        LocalApp.await(() -> text(detail, R.id.activities_detail_content).contains("九球邀请赛"));
        // An activity of no type and no page of its own is joined here: the user is among its participants.
        RecommendLotteryAcitvity plain = open(RecommendLotteryAcitvity.class, to(RecommendLotteryAcitvity.class).putExtra("activityId", "9705"));
        LocalApp.await(() -> plain.findViewById(R.id.activities_join).isShown());
        click(plain, R.id.activities_join);
        LocalApp.await(() -> LocalApp.get("club/activitiy/participator?activityId=9705").contains("\"userId\":\"1001\""));

        tap(rows, 3);
        InterviewsActivity interviews = open(InterviewsActivity.class, next(square, InterviewsActivity.class));
        LocalApp.await(() -> "台球王子".equals(text(interviews, R.id.tv_now_nickname)));
        tap(rows, 4);
        OneYuanDetailAcitvity oneYuan = open(OneYuanDetailAcitvity.class, next(square, OneYuanDetailAcitvity.class));
        LocalApp.await(() -> text(oneYuan, R.id.activities_detail_content).contains("一元抢30元台费券"));
        tap(rows, 5);
        ThreeRitesActivity rites = open(ThreeRitesActivity.class, next(square, ThreeRitesActivity.class));
        assertEquals("9703", rites.getIntent().getStringExtra("activityId"));
        click(rites, R.id.three_rites_free_every_day);
        LocalApp.await(() -> {
            Fragment shown = rites.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return shown instanceof FreeEverydayFragment && shown.getView() != null;
        });
        click(rites, R.id.three_rites_bidding_clubs);
        next(rites, QuizClubsResultActivity.class);
    }

    /** Table booking v1: the pay page takes the tier discount off the order. */
    @Test
    public void reserveV1PayPageShowsTheDiscountTier() {
        ClubReserveOrderPayActivity pay = open(ClubReserveOrderPayActivity.class, null);
        assertEquals("订单总价<57元，立减7元", text(pay, R.id.bhop_order_count_price_text));
    }

    /** Goods v1: the list opens a goods detail, buying its only style (out of stock: at full price) confirms an order that goes to payment. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void goodsV1DetailOrderGoesToPayment() throws Exception {
        GoodsActivity goods = open(GoodsActivity.class, null);
        LocalApp.await(() -> count(rows(goods)) == 2);
        // Each row shows its goods' name and styles; out of stock, no stock but the time until it is back, in hours and minutes.
        layOut(rows(goods));
        View cue = rows(goods).getChildAt(rows(goods).getHeaderViewsCount()), chalk = rows(goods).getChildAt(rows(goods).getHeaderViewsCount() + 1);
        assertFalse(chalk.findViewById(R.id.gi_stock).isShown());
        assertEquals("FURY 碳纤维球杆", ((TextView) cue.findViewById(R.id.gi_title)).getText().toString());
        assertEquals("黑色 57寸;红色 58寸", ((TextView) cue.findViewById(R.id.gi_style)).getText().toString());
        assertEquals("巧克粉 一盒", ((TextView) chalk.findViewById(R.id.gi_title)).getText().toString());
        assertEquals("蓝色", ((TextView) chalk.findViewById(R.id.gi_style)).getText().toString());
        assertEquals("2小时5分", ((TextView) chalk.findViewById(R.id.gi_countdown)).getText().toString());
        // The cue's two labels lie in their block; on a phone its page scrolls to the labels, the detail picture and 立即购买.
        tap(rows(goods), 0);
        GoodsDetailActivity cueDetail = open(GoodsDetailActivity.class, next(goods, GoodsDetailActivity.class));
        ListView labels = cueDetail.findViewById(R.id.gd_label_listview);
        LocalApp.await(() -> labels.getAdapter() != null && ((ListView) cueDetail.findViewById(R.id.gd_detail_imgs)).getAdapter() != null);
        assertEquals(cueDetail.findViewById(R.id.gd_label_rela), labels.getParent());
        Screens.showOnPhone(cueDetail);
        for (int id : new int[]{R.id.gd_label_listview, R.id.gd_detail_imgs, R.id.gd_pay_submit}) {
            Screens.reachable(cueDetail, id);
        }
        tap(rows(goods), 1);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, next(goods, GoodsDetailActivity.class));
        LocalApp.await(() -> "巧克粉 一盒".equals(text(detail, R.id.gd_name)) && "蓝色".equals(text(detail, R.id.gd_style_single)));
        assertEquals("￥30.00", text(detail, R.id.gd_price));
        // The banner fills its frame; one style, shown fixed: no chooser's row.
        assertTrue(detail.findViewById(R.id.pb_rela).findViewById(R.id.pb_banner) != null);
        assertFalse(detail.findViewById(R.id.gd_style).isShown());
        // No labels: their block hides with its list.
        assertFalse(detail.findViewById(R.id.gd_label_listview).isShown());
        click(detail, R.id.gd_pay_submit);
        Intent submit = next(detail, GoodsSubmitOrderActivity.class);
        assertEquals(30.0, submit.getDoubleExtra("goodsPrice", 0), 0);

        GoodsSubmitOrderActivity order = open(GoodsSubmitOrderActivity.class, submit);
        LocalApp.await(() -> "阿杰".equals(text(order, R.id.gso_shipping_name)));
        // These goods take no code and no points, and give no card.
        assertFalse(order.findViewById(R.id.gso_promotion_code).isShown() || order.findViewById(R.id.gso_point_check).isShown() || order.findViewById(R.id.scl_select_club).isShown());
        click(order, R.id.gso_confirm);
        assertTrue(next(order, GoodsPayActivity.class).getStringExtra("orderNo").length() > 0);

        MyEquipmentOrdersActivity orders = open(MyEquipmentOrdersActivity.class, null);
        LocalApp.await(() -> count(rows(orders)) == 2);
        View row = rows(orders).getAdapter().getView(rows(orders).getHeaderViewsCount(), null, rows(orders));
        String style = orders.getString(R.string.style) + orders.getString(R.string.colon) + "蓝色";
        assertEquals("巧克粉 一盒", ((TextView) row.findViewById(R.id.meoi_title)).getText().toString());
        assertEquals(style, ((TextView) row.findViewById(R.id.meoi_style)).getText().toString());
        assertEquals("￥30.00", ((TextView) row.findViewById(R.id.meoi_price)).getText().toString());
        tap(rows(orders), 0);
        MyEquipmentOrderDetailActivity made = open(MyEquipmentOrderDetailActivity.class, next(orders, MyEquipmentOrderDetailActivity.class));
        LocalApp.await(() -> "巧克粉 一盒".equals(text(made, R.id.meod_name)));
        assertEquals(style, text(made, R.id.meod_style));
        assertEquals("￥30.00", text(made, R.id.meod_price));
        assertEquals("￥30.00", text(made, R.id.meod_actual_payment));
        assertEquals("阿杰", text(made, R.id.meod_shipping_name));
    }

    /** Goods v1 order rules: points are taken off the total, a known promotion code shows its amount, an unknown one is marked invalid. */
    @Test
    public void goodsV1PointsAndPromotionCode() throws Exception {
        Intent intent = to(GoodsSubmitOrderActivity.class).putExtra("goodsId", "8101").putExtra("goodsPrice", 988.0).putExtra("expressFee", 10.0);
        GoodsSubmitOrderActivity order = open(GoodsSubmitOrderActivity.class, intent);
        LocalApp.await(() -> "可用200积分抵￥2.00".equals(text(order, R.id.gso_point)));
        assertEquals("￥996.00", text(order, R.id.gso_total_price));
        assertTrue(order.findViewById(R.id.gso_point_check).isShown());
        // the box starts ticked, as the total counts the points; unticking puts them back
        android.widget.CheckBox points = order.findViewById(R.id.gso_point_check);
        assertTrue(points.isChecked());
        LocalApp.await(() -> "阿杰".equals(text(order, R.id.gso_shipping_name)));
        click(order, R.id.gso_confirm);
        next(order, GoodsPayActivity.class);
        points.performClick();
        assertEquals("￥998.00", text(order, R.id.gso_total_price));
        // Confirmed again without the points, the new order takes none.
        click(order, R.id.gso_confirm);
        String orderNo = next(order, GoodsPayActivity.class).getStringExtra("orderNo");
        assertTrue(LocalApp.get("order/detail?orderNo=" + orderNo).contains("\"points\":0,"));
        EditText code = order.findViewById(R.id.gso_promotion_code);
        // The code field opens from its row.
        LocalApp.await(() -> order.findViewById(R.id.gso_promotion_linea).isShown());
        assertFalse(code.isShown());
        click(order, R.id.gso_promotion_linea);
        assertTrue(code.isShown());
        code.setText("SNK8");
        LocalApp.await(() -> "￥50.00".equals(text(order, R.id.gso_promotion_code_privilege)));
        assertEquals(View.GONE, order.findViewById(R.id.gso_promotion_code_lose_efficacy).getVisibility());
        code.setText("ABCD");
        LocalApp.await(() -> order.findViewById(R.id.gso_promotion_code_privilege).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, order.findViewById(R.id.gso_promotion_code_lose_efficacy).getVisibility());
    }

    /** A game shown over the three-rites screen is closed by back first; the next back leaves the screen. */
    @Test
    public void backClosesTheGameBeforeTheScreen() throws Exception {
        ThreeRitesActivity rites = open(ThreeRitesActivity.class, null);
        click(rites, R.id.three_rites_money_game);
        LocalApp.await(() -> rites.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MoneyGameFragment);
        // The game names itself in its own title, not in its web page's bar, which shows no app name.
        View game = rites.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("", ((TextView) game.findViewById(R.id.toolbar_title)).getText().toString());
        rites.onBackPressed();
        LocalApp.await(() -> rites.getSupportFragmentManager().findFragmentById(android.R.id.content) == null);
        assertFalse(rites.isFinishing());
        rites.onBackPressed();
        assertTrue(rites.isFinishing());
    }

    /** All equipment: the groups list with the search hint. */
    @Test
    public void allEquipmentListsGroups() throws Exception {
        AllEquipmentActivity screen = open(AllEquipmentActivity.class, null);
        ListView list = screen.findViewById(R.id.listview);
        LocalApp.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && "搜索球杆、巧克粉".equals(text(screen, R.id.equipment_search)));
        GridView items = list.getAdapter().getView(0, null, list).findViewById(R.id.item_group_grid);
        items.getAdapter().getView(0, null, items).findViewById(R.id.item_click).performClick();
        Intent goods = next(screen, ListOfGoodsActivity.class);
        assertEquals("7305", goods.getStringExtra("categoryId"));
    }
}
