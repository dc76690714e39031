package com.lanlador.fight;

import static com.lanlador.fight.FightTestSupport.click;
import static com.lanlador.fight.FightTestSupport.clickText;
import static com.lanlador.fight.FightTestSupport.closeAll;
import static com.lanlador.fight.FightTestSupport.findText;
import static com.lanlador.fight.FightTestSupport.login;
import static com.lanlador.fight.FightTestSupport.open;
import static com.lanlador.fight.FightTestSupport.openNext;
import static com.lanlador.fight.FightTestSupport.text;
import static com.lanlador.fight.FightTestSupport.view;
import static com.lanlador.fight.FightTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.fight.activity.MatchRatingCompletedActivity;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.club.activity.ClubBuySubmitOrderActivity;
import com.lanlador.find.club.activity.RatingOpenTableActivity;
import com.lanlador.info.activity.PublicNative_JsActivity;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.message.activity.MyMessageSystemDetailActivity;
import com.lanlador.my.social.activity.GetLevelActivity;
import com.lanlador.my.social.activity.MyVideoActivity;
import com.view.dialog.MyTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import lanlador.server.LocalServer;

/**
 * A rated match at a table: the winner, the table fee to pay, the results page; then what a
 * match leaves: my match videos and the level card.
 */
@RunWith(RobolectricTestRunner.class)
public class RatedMatchTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = LocalServer.start();
        login();
    }

    @After
    public void stop() {
        closeAll();
        server.stop();
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void finishedMatchShowsWinnerAndTheLoserPaysTheTable() throws Exception {
        // A player of the match at table 4003 sees the main screen's banner, which opens it.
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        waitFor(() -> view(main, R.id.match_details_layout).isShown());
        click(main, R.id.match_details_layout);
        MatchRatingDetailActivity match = open(MatchRatingDetailActivity.class, Screens.next(main, MatchRatingDetailActivity.class));
        waitFor(() -> text(match, R.id.rat_play_pay).startsWith("败方支付"));
        assertEquals("败方支付￥56", text(match, R.id.rat_play_pay));
        assertEquals("台球王子", text(match, R.id.show_name));
        assertEquals("比赛详情", text(match, R.id.toolbar_title));
        // Its players' levels and win rates, as a fresh match shows them.
        assertEquals("胜率：57%", text(match, R.id.rat_play_player1_odds));
        assertEquals("胜率：81%", text(match, R.id.rat_play_player2_odds));
        assertEquals("业余三级", text(match, R.id.rat_play_title_one));
        assertEquals("业余六级", text(match, R.id.rat_play_title_second));
        // and their rating totals
        assertEquals("1200", text(match, R.id.left_score));
        assertEquals("2100", text(match, R.id.right_score));

        // One tab a game, each as wide as its name; a tab shows its game's score.
        TextView first = findText(match.getWindow().getDecorView(), "第一场");
        assertEquals(first.getWidth(), ((View) first.getParent()).getWidth());
        clickText(match, "第二场");
        waitFor(() -> text(match, R.id.field_points_num).equals("4.0:2.0"));
        clickText(match, "第一场");
        waitFor(() -> text(match, R.id.field_points_num).equals("3.0:5.0"));

        // On a phone the page under its bar scrolls to the winner, the fee to pay, the games with their tabs and 返回.
        Screens.showOnPhone(match);
        for (int id : new int[] {R.id.rat_play_title, R.id.user_winer_head, R.id.rat_play_pay, R.id.recyclerview, R.id.public_tab_layout, R.id.finish_title_layout}) {
            Screens.reachable(match, id);
        }
        // A tap waits for its price with the button off, so a second tap orders nothing more.
        view(match, R.id.rat_play_pay).performClick();
        assertFalse(view(match, R.id.rat_play_pay).isEnabled());
        waitFor(match::isFinishing);
        Intent order = shadowOf(match).getNextStartedActivity();
        assertEquals(ClubBuySubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(56.0, order.getDoubleExtra("tableExpenses", 0), 0);
        assertEquals("5001", order.getStringExtra("gameId"));
    }

    /**
     * The table's QR scan seats the player; the wait screen pairs when a second player scans the same
     * table. The match screen then shows their match at that table; closing it leads to paying the table.
     */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void waitScreenPairsTheTwoPlayersAtTheTable() throws Exception {
        assertEquals(200, seat("token-1001", "4001", ""));
        RatingOpenTableActivity wait = open(RatingOpenTableActivity.class, new Intent());
        waitFor(() -> text(wait, R.id.rat_play_name_one).equals("球友阿杰"));
        assertEquals("等待中…", text(wait, R.id.rat_play_name_second));
        // On a phone both players stand in the block the screen sizes for them, and the countdown shows below it.
        Screens.showOnPhone(wait);
        View players = wait.findViewById(R.id.player_layout);
        for (int id : new int[] {R.id.rat_play_head_one, R.id.rat_play_name_one, R.id.rat_play_title_one, R.id.rat_play_odds_one,
                R.id.rat_play_head_second, R.id.rat_play_name_second, R.id.rat_play_title_second, R.id.rat_play_odds_second}) {
            assertNotNull(players.findViewById(id));
            Screens.reachable(wait, id);
        }
        Screens.reachable(wait, R.id.rat_count_down);

        assertEquals(200, seat(null, "4001", "&userId=1003"));
        waitFor(() -> shadowOf(wait).peekNextStartedActivity() != null);
        assertEquals("台球王子", text(wait, R.id.rat_play_name_second));

        MatchRatingDetailActivity match = openNext(wait, MatchRatingDetailActivity.class);
        waitFor(() -> text(match, R.id.rat_play_title).equals("欢乐K8进行中"));
        assertEquals("球友阿杰", text(match, R.id.rat_play_name_one));
        assertEquals("台球王子", text(match, R.id.rat_play_name_second));
        // The names are painted white: each lies on a dark background.
        assertTrue(Color.luminance(((ColorDrawable) view(match, R.id.rat_play_name_one).getBackground()).getColor()) < 0.5f);
        assertTrue(Color.luminance(((ColorDrawable) view(match, R.id.rat_play_name_second).getBackground()).getColor()) < 0.5f);
        // In play: no winner's head yet.
        assertFalse(view(match, R.id.user_winer_head).isShown());
        // and the slider that finishes it can be reached on a phone
        Screens.showOnPhone(match);
        Screens.reachable(match, R.id.rat_play_cancel);
        Screens.reachable(match, R.id.slidebtn_finish_matchrating);

        // Sliding to the end asks about the table fee; confirming closes the table.
        View slide = view(match, R.id.slidebtn_finish_matchrating);
        long now = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slide.getWidth(), 1, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slide.getWidth(), 1, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyTipsDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本局台费按38元/小时计，确认后结束比赛"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), match.getString(R.string.confirm));
        LocalApp.await(() -> LocalApp.get("club/match/rating/detail").contains("\"tableAmount\""));

        // Back at the match, it is over and its table is to be paid (a draw: no scores reported).
        MatchRatingDetailActivity over = open(MatchRatingDetailActivity.class, new Intent());
        waitFor(() -> text(over, R.id.rat_play_pay).startsWith("共需要支付"));
        assertEquals("欢乐K8完成", text(over, R.id.rat_play_title));

        // Its results page holds its one game and the closer's place (the draw puts both first).
        click(over, R.id.rat_play_pay);
        waitFor(over::isFinishing);
        String game = shadowOf(over).getNextStartedActivity().getStringExtra("gameId");
        MatchRatingCompletedActivity results = open(MatchRatingCompletedActivity.class, new Intent().putExtra("firstGameId", game));
        waitFor(() -> text(results, R.id.tv_groups_tips).equals("本场战斗力分组排名第1"));
        assertNotNull(findText(results.getWindow().getDecorView(), "第一场"));

        // A table without rated matches seats no one; another club's table holds its match as the first did.
        assertEquals(400, seat("token-1001", "4002", ""));
        assertEquals(200, seat("token-1001", "4003", ""));
        assertEquals(200, seat(null, "4003", "&userId=1003"));
        MatchRatingDetailActivity next = open(MatchRatingDetailActivity.class, new Intent());
        waitFor(() -> text(next, R.id.rat_play_title).equals("欢乐K8进行中"));
        assertEquals("球友阿杰", text(next, R.id.rat_play_name_one));
        assertEquals("台球王子", text(next, R.id.rat_play_name_second));
    }

    /** Without a seat (the queue left, or never joined), the wait screen says so. */
    @Test
    public void waitScreenWithoutASeatSaysSo() {
        open(RatingOpenTableActivity.class, new Intent());
        // (the loading dialog it shows too comes last)
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(MaterialDialog.class::isInstance));
        MaterialDialog said = (MaterialDialog) ShadowDialog.getShownDialogs().stream().filter(MaterialDialog.class::isInstance).findFirst().get();
        assertEquals("您已不在排队中", said.getContentView().getText().toString());
    }

    /** What the table's rating code scan sends: POST club/match/rating with the table's code; the reply's HTTP code. */
    private int seat(String token, String table, String more) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/club/match/rating").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        if (token != null) post.setRequestProperty("Authorization", token);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(("qrcode=https%3A%2F%2Fqr.codehost.example%2Fqr%2F2" + table + more).getBytes(StandardCharsets.UTF_8));
        return post.getResponseCode();
    }

    @Test
    public void resultsPageListsTheGoldBallsOfEachRound() {
        MatchRatingCompletedActivity results = open(MatchRatingCompletedActivity.class, new Intent().putExtra("firstGameId", "5001"));
        waitFor(() -> findText(results.getWindow().getDecorView(), "第1场") != null);
        assertTrue(findText(results.getWindow().getDecorView(), "一杆清台") != null);
        assertTrue(findText(results.getWindow().getDecorView(), "网络不给力，请稍后重试") == null);
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void myMatchVideosFromTheMyTab() throws Exception {
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        click(main, R.id.tab_my);
        click(main, R.id.my_video_layout);
        MyVideoActivity videos = openNext(main, MyVideoActivity.class);
        // Two videos, the first one shown.
        waitFor(() -> text(videos, R.id.my_index).equals("1/2"));
        assertEquals(View.GONE, view(videos, R.id.empty_img).getVisibility());
        // A video opens its page under the bar that holds the toolbar (the page paints that bar);
        // the share button waits for the page's title bar.
        // The cover fills the page's tap area, its tag on it: a touch on the cover opens the video.
        View tapArea = view(videos, com.zalneto.android.core.R.id.parent_layout);
        assertTrue(view(videos, R.id.mvi_video_bg).getParent() == tapArea && view(videos, R.id.mvi_video_tag).getParent() == tapArea);
        Screens.showOnPhone(videos);
        Screens.touch(videos, R.id.mvi_video_bg);
        PublicNative_JsActivity video = open(PublicNative_JsActivity.class, Screens.next(videos, PublicNative_JsActivity.class));
        View bar = view(video, R.id.info_detail_toolbar_layout);
        assertTrue(bar.findViewById(R.id.toolbar_title).isShown());
        assertTrue(bar.getBottom() <= view(video, R.id.mLayout).getTop());
        assertFalse(view(video, R.id.toolbar_more).isShown());
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void levelCardFromItsSystemMessage() {
        MessageEntity message = new MessageEntity();
        message.id = "8209";
        message.msgType = 19;
        message.msg = "评级通过";
        message.content = "你的台球评级已通过";
        message.obj = "{\"url\":\"" + server.url() + "/share/level\",\"ratingRecordId\":\"5901\"}";
        MyMessageSystemDetailActivity detail = open(MyMessageSystemDetailActivity.class,
                new Intent().putExtra(MessageEntity.class.getName(), message));
        click(detail, R.id.look_at_detail);
        GetLevelActivity level = openNext(detail, GetLevelActivity.class);
        waitFor(() -> text(level, R.id.grade_desc).equals("中式八球    Level.3"));
        // The grade, the raters and the seal are printed on the certificate.
        assertNotNull(view(level, R.id.grade_certificate_layout).findViewById(R.id.grade_desc));
        // On the phone the certificate shows its picture, the grade is centred on it and the raters stand in a centred row
        // (found without view(), which lays the screen out on a larger display).
        Screens.showOnPhone(level);
        View certificate = level.findViewById(R.id.grade_certificate_layout);
        assertNotNull(certificate.getBackground());
        View grade = level.findViewById(R.id.grade_desc);
        assertEquals(certificate.getWidth(), grade.getLeft() + grade.getRight(), 1);
        LinearLayout raters = level.findViewById(R.id.signture_layout);
        assertEquals(LinearLayout.HORIZONTAL, raters.getOrientation());
        assertEquals(raters.getChildAt(0).getTop(), raters.getChildAt(1).getTop());
        assertEquals(raters.getWidth(), raters.getChildAt(0).getLeft() + raters.getChildAt(1).getRight(), 1);
        for (int id : new int[]{R.id.grade_certificate_layout, R.id.grade_desc, R.id.grade_seal, R.id.grade_certificate_share_wechat}) {
            Screens.reachable(level, id);
        }

        GetLevelActivity other = open(GetLevelActivity.class, new Intent().putExtra("ratingRecordId", "5902"));
        waitFor(() -> text(other, R.id.grade_desc).equals("中式八球    Level.6"));
    }
}
