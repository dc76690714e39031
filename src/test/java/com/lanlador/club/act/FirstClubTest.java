/*
 * Drives the club and VIP-card screens under Robolectric against the local server, with user 1001
 * signed in, in the same start and stop order as the personal-area tests. club() opens the detail
 * page for club 3001 and waits for its data; word() and colour() read a placeholder button's
 * caption and current background colour, so a test can compare them before and after a tap. One
 * test restarts the server on an edited copy of its data directory, passed through a system
 * property that is cleared right after the start. The checks read back screens, fresh pages or the
 * server's replies.
 */
package com.lanlador.club.act;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.BaiduMapActivity;
import com.lanlador.activity.First;
import com.lanlador.activity.MainActivity;
import com.lanlador.activity.R;
import com.lanlador.model.CheckInEntity;
import com.lanlador.photos.ShowImageActivity;
import com.lanlador.util.NetworkUtil;
import com.lanlador.vipcard.act.VipCardActivity;
import com.lanlador.vipcard.act.VipRechargeAct;
import com.lanlador.vipcard.act.VipaddcardAct;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The first version's clubs (list, detail, interest, offers, comments, check-in, map) and VIP cards, user 1001 signed in. */
@RunWith(RobolectricTestRunner.class)
public class FirstClubTest {
    private LocalServer server;
    /**
     * Made anew for each test and removed after it; it holds the edited copy of the server data.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        First.reset();
        server = LocalApp.server();
        First.signIn();
    }

    @After
    public void stop() {
        LocalApp.closeWindows();
        server.stop();
    }

    /**
     * Each call opens a new page, so a second call shows what the server has stored.
     */
    private static ClubDetailActivity club() throws Exception {
        ClubDetailActivity page = Screens.open(ClubDetailActivity.class, Screens.to(ClubDetailActivity.class).putExtra("clubId", 3001L));
        // club stays null until the detail reply has been applied.
        LocalApp.await(() -> page.club != null);
        return page;
    }

    /** The word over a placeholder button. */
    private static String word(View button) {
        // The caption is the second child of the button's parent, so this holds only for that
        // layout.
        return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
    }

    /** The colour a placeholder button shows now. */
    private static int colour(View button) {
        // getCurrent returns the drawable for the button's present state, which must be a
        // GradientDrawable; its colour list's default colour is what the tests compare.
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void clubListSearchesAndOpensAClub() throws Exception {
        ClubActivity list = Screens.open(ClubActivity.class, null);
        // Three clubs before the search, one after it.
        LocalApp.await(() -> list.adapter.items.size() == 3);
        list.searchText.setText("星牌");
        // Enter is pressed and let go: the field is one line, so the search sends 星牌 alone.
        list.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        LocalApp.await(() -> list.adapter.items.size() == 1);
        // The clear shows the close placeholder, named, beside the search field.
        Screens.showOnPhone(list);
        assertTrue(list.clearButton.getDrawable() != null && list.getString(R.string.close).equals(list.clearButton.getContentDescription()));
        // Equal tops and a left edge at or past the field's right edge put the clear button on the
        // field's row, to its right.
        assertTrue(list.clearButton.getTop() == list.searchText.getTop() && list.clearButton.getLeft() >= list.searchText.getRight());
        // The first item sits after the header views, so this position opens the first club, 3001.
        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        assertEquals(3001L, Screens.next(list, ClubDetailActivity.class).getLongExtra("clubId", 0));
        // Clearing empties the field and brings all three clubs back.
        Screens.click(list, R.id.club_clear_btn);
        assertEquals("", list.searchText.getText().toString());
        LocalApp.await(() -> list.adapter.items.size() == 3);
        // The sliding menu is a static field of MainActivity, shared with this screen.
        Screens.click(list, R.id.club_menu);
        assertTrue(MainActivity.slidingMenu.isMenuShowing());
        list.onBackPressed(); // the back key closes it again
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void clubDetailShowsTheClubItsCommentsAndItsMap() throws Exception {
        // The running server is stopped before a new one starts on the edited data.
        server.stop(); // this test's store alone gives club 3001 a third picture
        Path data = folder.newFolder("data").toPath();
        // Every file in the server's data directory is copied, so only the copy is edited.
        for (File file : new File("stubs/server/data").listFiles()) Files.copy(file.toPath(), data.resolve(file.getName()));
        Path clubs = data.resolve("clubs.json");
        // The replace adds a third picture record for club 3001 after the one ending in
        // c3001b.jpg, keeping the {host} placeholder form of the others.
        Files.write(clubs, new String(Files.readAllBytes(clubs), UTF_8).replace("c3001b.jpg\"}",
                "c3001b.jpg\"},{\"clubId\":3001,\"imgUrl\":\"{host}/img/c3001c.jpg\"}").getBytes(UTF_8));
        // The property tells the new server where its data is; finally clears it even if the start
        // fails, so later tests start on the default data.
        System.setProperty("lanlador.server.data", data.toString());
        try {
            server = LocalApp.server();
        } finally {
            System.clearProperty("lanlador.server.data");
        }
        ClubDetailActivity page = club();
        ViewGroup comments = page.findViewById(R.id.clubdetail_picbox);
        // The comment box fills from a reply and holds two comments for this club.
        LocalApp.await(() -> comments.getChildCount() == 2);
        assertEquals("星牌台球俱乐部", page.nameText.getText().toString());
        assertEquals("球台很新，环境好", ((TextView) comments.getChildAt(0).findViewById(R.id.xiangce_others_tag)).getText().toString());
        Screens.showOnPhone(page); // the page scrolls to its comment and interest buttons
        Screens.reachable(page, R.id.clubdetail_pinlunpic);
        Screens.reachable(page, R.id.clubdetail_btn_switcher);
        // Both captions are read from beside their buttons and joined, so one assertion checks
        // both.
        assertEquals("评论 感兴趣", word(page.commentImage) + " " + word(page.interestImage));
        Screens.click(page, R.id.clubdetail_txtaddr);
        BaiduMapActivity map = Screens.open(BaiduMapActivity.class, Screens.next(page, BaiduMapActivity.class));
        // popupView is a static of BaiduMapActivity; it turns visible once the club's popup is
        // shown.
        LocalApp.await(() -> BaiduMapActivity.popupView.getVisibility() == View.VISIBLE);
        assertEquals("星牌台球俱乐部", ((TextView) BaiduMapActivity.popupView.findViewById(R.id.txtaddr3)).getText().toString());
        assertTrue(map.findViewById(R.id.bmapsView) != null);
        Screens.click(map, R.id.back);
        assertTrue(map.isFinishing());
        // opened again, over the map engine made the first time, it stops the engine when left
        Robolectric.buildActivity(BaiduMapActivity.class, map.getIntent()).setup().pause();
        assertFalse(ApplicationConfig.of(map.getApplication()).mapManager.stop());
        Screens.click(page, R.id.clubdetail_txtphone);
        Intent call = shadowOf(page).getNextStartedActivity();
        // The phone row starts a direct call to the club's number; action and data are joined so a
        // failure shows both.
        assertEquals(Intent.ACTION_CALL + " tel:0571-88880001", call.getAction() + " " + call.getDataString());
        Screens.click(page, R.id.clubdetail_share);
        assertEquals("分享", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        GridView pictures = page.findViewById(R.id.grid);
        // The grid's adapter is set once the pictures arrive; a count of three includes the added
        // picture.
        LocalApp.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 3);
        Screens.showOnPhone(page); // all three whole (80dp), each beside the last, in one row
        // 80dp in pixels at the current density; each width must equal it exactly, so no picture
        // is shrunk.
        int full = (int) (80 * page.getResources().getDisplayMetrics().density);
        for (int i = 1; i < 3; i++) {
            View last = pictures.getChildAt(i - 1), picture = pictures.getChildAt(i);
            // One string holds three checks: the previous width, this width and equal tops, which
            // keep the pictures in one row.
            assertEquals(full + " " + full + " " + last.getTop(), last.getWidth() + " " + picture.getWidth() + " " + picture.getTop());
            assertTrue(picture.getLeft() >= last.getRight());
        }
        // Position 2 is the added third picture; the viewer gets all three and starts on it.
        pictures.performItemClick(null, 2, 0);
        ShowImageActivity viewer = Screens.open(ShowImageActivity.class, Screens.next(page, ShowImageActivity.class));
        Gallery shown = viewer.findViewById(R.id.ga);
        assertEquals(3, shown.getAdapter().getCount());
        assertEquals(2, shown.getSelectedItemPosition());
        Screens.click(page, R.id.clubdetail_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void interestAndOfferAreStoredAndAnOfferClaimedOnce() throws Exception {
        ClubDetailActivity page = club();
        // The page's own state requests answer first, so that their replies don't undo the taps.
        LocalApp.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof UserStateThread || t instanceof ClubStatusThread));
        int plain = colour(page.interestImage);
        Screens.click(page, R.id.clubdetail_btn_switcher);
        LocalApp.await(() -> page.isInterested);
        assertTrue(colour(page.interestImage) != plain); // 感兴趣 shows it is chosen
        page.findViewById(R.id.action_btn_lingqu).performClick();
        LocalApp.await(() -> page.isClaimed);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The toast is read at once, with no wait, so the second claim is refused without a new
        // reply.
        page.findViewById(R.id.action_btn_lingqu).performClick();
        assertEquals("您已领取过", ShadowToast.getTextOfLatestToast());
        // A new page, loaded from the server, must show both choices kept.
        ClubDetailActivity again = club();
        LocalApp.await(() -> again.isInterested && again.isClaimed);
    }

    @Test
    public void commentIsWrittenShownFirstAndThenEdited() throws Exception {
        ClubDetailActivity page = club();
        // The comment button's colour before any comment, compared once the result is delivered.
        int uncommented = colour(page.commentImage);
        Screens.click(page, R.id.clubdetail_pinlunpic);
        Intent write = Screens.next(page, PingLunActivity.class);
        // With no comment yet the page asks for a new one with type add; once a comment exists it
        // asks with type update.
        assertEquals("add", write.getStringExtra("type"));
        PingLunActivity comment = Screens.open(PingLunActivity.class, write);
        Screens.click(comment, R.id.pinglun_surebtn);
        // Submitting with no rating is refused with a toast.
        assertEquals("没有评分", ShadowToast.getTextOfLatestToast());
        comment.ratingBar.setRating(4);
        comment.commentEdit.setText("灯光很好");
        Screens.click(comment, R.id.pinglun_surebtn);
        LocalApp.await(comment::isFinishing);
        // Robolectric does not hand a result from one activity to another by itself, so the
        // comment page's result is given to the detail page here, with the intent that started it.
        shadowOf(page).receiveResult(write, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        ViewGroup comments = page.findViewById(R.id.clubdetail_picbox);
        // The new comment is shown first in the comment box.
        assertEquals("灯光很好", ((TextView) comments.getChildAt(0).findViewById(R.id.xiangce_others_tag)).getText().toString());
        assertTrue(colour(page.commentImage) != uncommented); // the comment button shows it is written
        Screens.click(page, R.id.clubdetail_pinlunpic);
        Intent edit = Screens.next(page, PingLunActivity.class);
        assertEquals("update", edit.getStringExtra("type"));
        assertEquals("灯光很好", Screens.open(PingLunActivity.class, edit).commentEdit.getText().toString());
    }

    @Test
    public void checkInIsStoredAndHandedBack() throws Exception {
        // The clubId extra is carried into the check-in handed back.
        QianDaoActivity page = Screens.open(QianDaoActivity.class, Screens.to(QianDaoActivity.class).putExtra("clubId", 3001L));
        ((RatingBar) page.findViewById(R.id.qiandao_ratingBar1)).setRating(5);
        First.type(page, R.id.qiandao_comment, "签到打卡");
        Screens.click(page, R.id.qiandao_surebtn);
        LocalApp.await(page::isFinishing);
        // The qiandao extra holds the check-in as a Serializable CheckInEntity.
        CheckInEntity checkIn = (CheckInEntity) shadowOf(page).getResultIntent().getSerializableExtra("qiandao");
        assertEquals(3001L, checkIn.clubId);
        assertEquals("签到打卡", checkIn.content);
    }

    @Test
    public void vipCardIsAddedByItsNumber() throws Exception {
        // cardcount is passed as a string; the list shows one card once its reply arrives.
        VipCardActivity cards = Screens.open(VipCardActivity.class, Screens.to(VipCardActivity.class).putExtra("cardcount", "1"));
        ListView list = cards.findViewById(R.id.vip_card_list);
        LocalApp.await(() -> list.getAdapter().getCount() == 1);
        Screens.click(cards, R.id.vip_card_add);
        VipaddcardAct add = Screens.open(VipaddcardAct.class, Screens.next(cards, VipaddcardAct.class));
        // The add form is the first child of the content root; its child 0 is the number field and
        // child 1 the submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText("999999");
        form.getChildAt(1).performClick();
        // Number 999999 has no record on the server, so the page stays open for the next number.
        LocalApp.await(() -> "记录不存在".equals(First.message()));
        ((TextView) form.getChildAt(0)).setText("317002");
        form.getChildAt(1).performClick();
        LocalApp.await(add::isFinishing);
        // The cards in use for user 1001 on the server now include 317002.
        assertTrue(NetworkUtil.post("memcards/1001", "isUse=1").contains("317002"));
    }

    @Test
    public void vipCardRechargeLeavesTheOrderUnpaid() throws Exception {
        VipCardActivity cards = Screens.open(VipCardActivity.class, Screens.to(VipCardActivity.class).putExtra("cardcount", "1"));
        ListView list = cards.findViewById(R.id.vip_card_list);
        LocalApp.await(() -> list.getAdapter().getCount() == 1);
        // The row view is built straight from the adapter; the second child of its intro layout
        // opens the recharge screen.
        ViewGroup card = (ViewGroup) list.getAdapter().getView(0, null, list);
        ((ViewGroup) card.findViewById(R.id.card_intr_layout)).getChildAt(1).performClick();
        VipRechargeAct recharge = Screens.open(VipRechargeAct.class, Screens.next(cards, VipRechargeAct.class));
        // The recharge screen shows a total of 100.00 before anything is paid.
        assertEquals("100.00", recharge.totalView.getText().toString());
        recharge.rechargeButton.performClick();
        LocalApp.await(() -> "支付未完成".equals(First.message()));
    }
}
