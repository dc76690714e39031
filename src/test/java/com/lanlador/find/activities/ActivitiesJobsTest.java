package com.lanlador.find.activities;

import static com.lanlador.LocalApp.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.activities.activity.ActivitiesParticipantsActivity;
import com.lanlador.find.activities.activity.ActivityDetailAcitvity;
import com.lanlador.find.activities.activity.ClubDigTreasureActivity;
import com.lanlador.find.activities.activity.DigTreasureSignActivity;
import com.lanlador.find.activities.activity.WelcomeToDigTreasureActivity;
import com.lanlador.find.activities.adapter.DigTreasureDistributionAdapter;
import com.lanlador.find.activities.adapter.DigTreasureRecordAdapter;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;
import com.lanlador.find.activities.fragment.DigTreasureMineFragment;
import com.lanlador.find.activities.fragment.RecordRankFragment;
import com.lanlador.find.activities.fragment.RecordTakePartInFragment;
import com.lanlador.publics.banner.holder.BannerHolderClick;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Club activities and the treasure dig, from the banner codes that open them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesJobsTest {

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

    private static Activity banner(String type, String obj) {
        Activity find = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(find).bannerClickEvent(type, obj, "");
        return find;
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The activity's text and comments; a comment is posted; sign-up and participants open. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void activityCommentedAndParticipantsSeen() throws Exception {
        ActivityDetailAcitvity detail = open(banner("A2", "4101"), ActivityDetailAcitvity.class);
        // 分享 before the activity's details came shares nothing and leaves the page as it is.
        detail.findViewById(R.id.comment_layout_share).performClick();
        TextView content = detail.findViewById(R.id.activities_detail_content);
        LocalApp.await(() -> content.getText().toString().contains("报名即送饮品券") && detail.getList().size() == 2);
        // A comment's row holds its avatar, name, time and text: a touch on the name reaches the row, which offers 回复,
        // and 回复 opens the comment box at that player.
        Screens.showOnPhone(detail);
        View row = detail.findViewById(R.id.activities_comment_parent_layout);
        for (int id : new int[]{R.id.image, R.id.rat_play_name_one, R.id.tv_reply_time_id, R.id.tv_reply_content}) {
            assertTrue(row.findViewById(id) != null);
        }
        Screens.touch(detail, R.id.rat_play_name_one);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        LocalApp.await(() -> dialogWith(detail, R.id.dialog_comment_content) != null);
        assertEquals("@台球王子 ", ((EditText) dialogWith(detail, R.id.dialog_comment_content).findViewById(R.id.dialog_comment_content)).getText().toString());
        fragment(detail, com.view.dialogfragment.CommentDialog.class).dismiss();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        detail.findViewById(R.id.comment_layout_comment).performClick();
        LocalApp.await(() -> dialogWith(detail, R.id.dialog_comment_send) != null);
        View dialog = dialogWith(detail, R.id.dialog_comment_send);
        ((EditText) dialog.findViewById(R.id.dialog_comment_content)).setText("我也来");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        LocalApp.await(() -> detail.getList().size() == 3);

        // This activity signs up on its own page.
        detail.findViewById(R.id.activities_join).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").endsWith("userId=1001&activityId=4101"));

        TextView count = detail.findViewById(R.id.activities_participate_count);
        LocalApp.await(() -> count.getText().toString().endsWith("2人)"));
        count.performClick();
        ActivitiesParticipantsActivity participants = open(detail, ActivitiesParticipantsActivity.class);
        LocalApp.await(() -> participants.getList().size() == 2);
        // Each participant's row shows where the player is found.
        assertTrue(com.lanlador.fight.FightTestSupport.findText(participants.getWindow().getDecorView(), "上海") != null
                && com.lanlador.fight.FightTestSupport.findText(participants.getWindow().getDecorView(), "北京") != null);

        // An activity of no type and no page of its own is joined here: the user is among its participants.
        ActivityDetailAcitvity plain = open(banner("A2", "4103"), ActivityDetailAcitvity.class);
        LocalApp.await(() -> plain.findViewById(R.id.activities_join).isShown());
        plain.findViewById(R.id.activities_join).performClick();
        LocalApp.await(() -> plain.getString(R.string.attend_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LocalApp.get("club/activitiy/participator?activityId=4103").contains("\"userId\":\"1001\""));
    }

    /** Sign in for a chance, see the ranking and one's finds, dig a chest at the default club. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void signedInThenDugTreasure() throws Exception {
        // The dig plays sounds: Robolectric's player needs to know their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        WelcomeToDigTreasureActivity welcome = open(banner("A16", ""), WelcomeToDigTreasureActivity.class);
        LocalApp.await(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        DigTreasureSignActivity sign = open(welcome, DigTreasureSignActivity.class);
        assertEquals("挖宝", Screens.text(welcome, R.id.toolbar_title));
        // No toolbar over the page's own top: one 返回, the page's.
        java.util.ArrayList<View> backs = new java.util.ArrayList<>();
        sign.getWindow().getDecorView().findViewsWithText(backs, "返回", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(sign.findViewById(R.id.toolbar) == null && backs.size() == 1 && backs.get(0).getId() == R.id.treasure_sign_back);
        TextView signButton = sign.findViewById(R.id.dig_treasure_sign_bnt);
        // The page opens on the ranking, with its tab checked; the sign-in button's words stand in the middle of its box.
        assertEquals(R.id.treasure_ranking_list, ((android.widget.RadioGroup) sign.findViewById(R.id.treasure_rg)).getCheckedRadioButtonId());
        assertEquals(android.view.Gravity.CENTER, signButton.getGravity());
        // Its tabs start as the 排行榜 case styles them: 排行榜 orange on white, the other two white on orange.
        int orange = sign.getColor(R.color.orange), white = android.graphics.Color.WHITE;
        for (int id : new int[]{R.id.treasure_ranking_list, R.id.my_treasure, R.id.treasure_record}) {
            TextView tab = sign.findViewById(id);
            assertEquals(id == R.id.treasure_ranking_list ? orange : white, tab.getCurrentTextColor());
            assertEquals(id == R.id.treasure_ranking_list ? white : orange, ((android.graphics.drawable.GradientDrawable) tab.getBackground()).getColor().getDefaultColor());
        }
        // The chances left come by a request of their own: awaited too, so that its reply can't come after the sign-in's.
        LocalApp.await(() -> signButton.isEnabled() && sign.getString(R.string.dig_treasure_sign_in_immediately).equals(signButton.getText().toString())
                && sign.findViewById(R.id.treasure_sign_sign_count).getVisibility() == View.VISIBLE);
        signButton.performClick();
        LocalApp.await(() -> sign.getString(R.string.dig_treasure_had_sign).equals(signButton.getText().toString()));
        // Today's sign-in is the user's fifth (four on earlier days): it fills the five marks and is the one chance to dig.
        LocalApp.await(() -> ((NumberProgressBar) sign.findViewById(R.id.mpd_integrity_progress)).getProgress() == 100);
        // The marks lie on the bar: it draws no percent of its own, which they would cut.
        assertFalse(((NumberProgressBar) sign.findViewById(R.id.mpd_integrity_progress)).getProgressTextVisibility());
        TextView chances = sign.findViewById(R.id.treasure_sign_sign_count);
        LocalApp.await(() -> "1".equals(chances.getText().toString()));

        // Below: the ranking (one row a user), then the user's own finds.
        LocalApp.await(() -> fragment(sign, RecordRankFragment.class).getList().size() == 2);
        // The page scrolls over root_view, which holds the pieces the code places in it; the list panel holds the tabs and their lists.
        Screens.showOnPhone(sign);
        View panel = sign.findViewById(R.id.treasure_bottom_layout);
        assertTrue(sign.findViewById(R.id.go_dig_treasure_btn).getParent() == sign.findViewById(R.id.root_view) && panel.getParent() == sign.findViewById(R.id.root_view));
        assertTrue(sign.findViewById(R.id.treasure_rg).getParent() == panel && sign.findViewById(R.id.treasure_content).getParent() == panel);
        for (int id : new int[]{R.id.go_dig_treasure_btn, R.id.treasure_sign_sign_count, R.id.treasure_sign_rules, R.id.dig_treasure_sign_bnt, R.id.treasure_sign_back,
                R.id.treasure_ranking_list, R.id.my_treasure, R.id.treasure_record, R.id.refresh_recyclerview}) {
            Screens.reachable(sign, id);
        }
        // Each ranking row is a row: content_view holds the avatar, rank, name, badges, title and winnings side by side,
        // no higher than the avatar with the row's padding.
        android.view.ViewGroup ranks = fragment(sign, RecordRankFragment.class).getView().findViewById(R.id.refresh_recyclerview);
        int rows = 0;
        for (int i = 0; i < ranks.getChildCount(); i++) {
            View content = ranks.getChildAt(i).findViewById(R.id.content_view);
            if (content == null) continue;
            rows++;
            int right = 0;
            for (int id : new int[]{R.id.dtwri_user_pic, R.id.dtwri_rank_no, R.id.rat_play_name_one, R.id.rat_play_level_one,
                    R.id.rat_play_tag_one, R.id.rat_play_title_one, R.id.dtwri_winning_desc}) {
                View view = ranks.getChildAt(i).findViewById(id);
                assertTrue(view.getParent() == content && view.isShown() && view.getLeft() >= right && view.getRight() <= content.getWidth());
                right = view.getRight();
            }
            assertTrue(content.getHeight() <= content.findViewById(R.id.dtwri_user_pic).getHeight() + content.getPaddingTop() + content.getPaddingBottom());
        }
        assertEquals(2, rows);
        // 规则 opens the rules in the body that the page sizes (85.3% × 84.9% of the screen): the page and 关闭 lie in it,
        // within the screen, and 关闭 closes it.
        sign.findViewById(R.id.treasure_sign_rules).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View rules = dialogWith(sign, R.id.ddtcl_close_dialog), close = rules.findViewById(R.id.ddtcl_close_dialog);
        assertTrue(rules.findViewById(R.id.webview).getParent() == rules.findViewById(R.id.layout) && close.getParent() == rules.findViewById(R.id.layout));
        Screens.reachable(close);
        close.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(dialogWith(sign, R.id.ddtcl_close_dialog) == null && sign.findViewById(R.id.treasure_sign_rules).isEnabled());
        Screens.touch(sign, R.id.my_treasure);
        LocalApp.await(() -> fragment(sign, DigTreasureMineFragment.class) != null && fragment(sign, DigTreasureMineFragment.class).getList().size() == 2);
        // The records' rows: content_view holds the avatar and, beside it, the name with its badges and title, the find, the club and date.
        Screens.touch(sign, R.id.treasure_record);
        LocalApp.await(() -> fragment(sign, RecordTakePartInFragment.class) != null && !fragment(sign, RecordTakePartInFragment.class).getList().isEmpty());
        Screens.showOnPhone(sign);
        android.view.ViewGroup records = fragment(sign, RecordTakePartInFragment.class).getView().findViewById(R.id.refresh_recyclerview);
        View recordContent = null;
        for (int i = 0; recordContent == null; i++) recordContent = records.getChildAt(i).findViewById(R.id.content_view);
        View avatar = recordContent.findViewById(R.id.dtpi_user_pic);
        int[] avatarAt = new int[2], beside = new int[2];
        avatar.getLocationInWindow(avatarAt);
        for (int id : new int[]{R.id.rat_play_name_one, R.id.rat_play_level_one, R.id.rat_play_tag_one, R.id.rat_play_title_one,
                R.id.dtpi_winning_desc, R.id.dtpi_winning_create_date}) {
            View view = recordContent.findViewById(id);
            view.getLocationInWindow(beside);
            assertTrue(avatar.getParent() == recordContent && view.isShown() && beside[0] >= avatarAt[0] + avatar.getWidth());
        }
        sign.findViewById(R.id.go_dig_treasure_btn).performClick();
        ClubDigTreasureActivity club = open(sign, ClubDigTreasureActivity.class);
        TextView clubName = club.findViewById(R.id.club_treasure_clubname);
        LocalApp.await(() -> "星牌台球俱乐部".equals(clubName.getText().toString()));
        // The nine chests show a picture each and lie on the screen, which their margins are measured on.
        Screens.showOnPhone(club);
        int[] chests = {R.id.chest_1_layout, R.id.chest_2_layout, R.id.chest_3_layout, R.id.chest_4_layout, R.id.chest_5_layout,
                R.id.chest_6_layout, R.id.chest_7_layout, R.id.chest_8_layout, R.id.chest_9_layout};
        for (int id : chests) {
            Screens.reachable(club, id);
            assertTrue(club.findViewById(id).getBackground() != null);
        }
        // Leaving with the chance unused asks first, in a panel of its own that holds its text and buttons within the screen;
        // 继续寻宝 stays.
        LocalApp.await(() -> ReflectionHelpers.<Integer>getField(club, "userTreasureQuantityCount") == 1);
        Screens.touch(club, R.id.club_treasure_back);
        View leave = dialogWith(club, R.id.dtdhc_desc), leavePanel = (View) leave.findViewById(R.id.dtdhc_desc).getParent();
        assertTrue(leavePanel.getBackground() != null);
        for (int id : new int[]{R.id.dtdhc_desc, R.id.dtdhc_exit, R.id.dtdhc_continue, R.id.close}) {
            View view = leave.findViewById(id);
            assertTrue(view.getParent() == leavePanel || view.getParent().getParent() == leavePanel);
            Screens.reachable(view);
        }
        leave.findViewById(R.id.dtdhc_continue).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(dialogWith(club, R.id.dtdhc_desc) == null && !club.isFinishing());
        Screens.touch(club, R.id.chest_1_layout);
        LocalApp.await(() -> dialogWith(club, R.id.dtdtw_amount) != null);
        View win = dialogWith(club, R.id.dtdtw_amount);
        assertEquals("获得5.0元", ((TextView) win.findViewById(R.id.dtdtw_amount)).getText().toString());
        // Its close shows the close placeholder, named, and can be seen; 获得N元 stands in the middle of the dialog.
        android.widget.ImageView winClose = win.findViewById(R.id.close_this_dialog);
        assertTrue(winClose.getDrawable() != null && club.getString(R.string.close).equals(winClose.getContentDescription()));
        Screens.reachable(winClose);
        TextView amount = win.findViewById(R.id.dtdtw_amount);
        float words = amount.getLeft() + amount.getCompoundPaddingLeft() + (amount.getLayout().getLineLeft(0) + amount.getLayout().getLineRight(0)) / 2;
        assertEquals(((View) amount.getParent()).getWidth() / 2f, words, 2);
        assertTrue(win.findViewById(R.id.dtdqe_exit) == null);
        assertTrue(LocalApp.get("club/digtreasure/amount/user").contains("\"value\":18"));
        // The club list comes again after the win: one dig fewer left at the club.
        LocalApp.await(() -> club.findViewById(R.id.club_treasure_Count) != null
                && "11次寻宝".equals(((TextView) club.findViewById(R.id.club_treasure_Count)).getText().toString()));
        // Each club of the strip shows its logo, marked when it is the current club, within the strip.
        Screens.showOnPhone(club);
        int[] strip = new int[2];
        int[] logo = new int[2];
        club.findViewById(R.id.recyclerview).getLocationInWindow(strip);
        club.findViewById(R.id.current_club_image).getLocationInWindow(logo);
        assertTrue(logo[1] >= strip[1] && logo[1] + club.findViewById(R.id.current_club_image).getHeight() <= strip[1] + club.findViewById(R.id.recyclerview).getHeight());
        assertTrue(club.findViewById(R.id.current_club_flag).isShown());
        // Each club's name and count are whole (as high as their lines) and within the strip.
        android.view.ViewGroup clubs = club.findViewById(R.id.recyclerview);
        for (int i = 0; i < clubs.getChildCount(); i++) {
            for (int id : new int[]{R.id.club_name, R.id.club_treasure_Count}) {
                TextView text = clubs.getChildAt(i).findViewById(id);
                int[] at = new int[2];
                text.getLocationInWindow(at);
                assertTrue(text.getHeight() >= text.getLineCount() * text.getLineHeight() + text.getCompoundPaddingTop() + text.getCompoundPaddingBottom()
                        && at[1] >= strip[1] && at[1] + text.getHeight() <= strip[1] + clubs.getHeight());
            }
        }
        // That was the only chance: the next chest is refused.
        club.findViewById(R.id.chest_2_layout).performClick();
        LocalApp.await(() -> dialogWith(club, R.id.dtdqe_exit) != null);
        // No chance left at all (-1), not this club's quota used (-4), which asks to switch clubs.
        assertFalse(club.getString(R.string.dig_treasure_quantity_switch_other).equals(((TextView) dialogWith(club, R.id.dtdqe_exit).findViewById(R.id.dtdqe_text)).getText().toString()));
        // That dialog holds its own words only.
        assertEquals("您的寻宝机会已用完", ((TextView) dialogWith(club, R.id.dtdqe_exit).findViewById(R.id.dtdqe_text)).getText().toString());
        assertTrue(dialogWith(club, R.id.dtdqe_exit).findViewById(R.id.dtdtw_amount) == null);
        assertTrue(LocalApp.get("club/digtreasure/amount/user").contains("\"value\":18"));
        // The find heads the user's treasures, with its club.
        DigTreasureSignActivity again = Robolectric.buildActivity(DigTreasureSignActivity.class).setup().get();
        again.findViewById(R.id.my_treasure).performClick();
        LocalApp.await(() -> fragment(again, DigTreasureMineFragment.class) != null && fragment(again, DigTreasureMineFragment.class).getList().size() == 3);
        View mine = fragment(again, DigTreasureMineFragment.class).getView();
        Screens.layOut(mine);
        assertEquals("星牌台球俱乐部", ((TextView) mine.findViewById(R.id.treasure_club_name)).getText().toString());
    }

    /** The dig boards: cells of the size given, the user's avatar on the user's cell, a find on its own cell. */
    @Test
    public void digBoardsShowTheirCells() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView board = new RecyclerView(screen);
        board.setLayoutManager(new GridLayoutManager(screen, 10));
        board.setAdapter(new DigTreasureDistributionAdapter(80, 23) {});
        ((DigTreasureDistributionAdapter) board.getAdapter()).setList(new java.util.ArrayList<>());
        Screens.layOut(board);
        View cell = board.findViewHolderForAdapterPosition(23).itemView;
        assertEquals(80, cell.findViewById(R.id.dtdi_distribution).getWidth());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, board.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).getVisibility());
        DigTreasureRecordEntity find = new DigTreasureRecordEntity();
        find.x = 2;
        find.y = 3;
        find.treasureImgUrl = server.url() + "/img/t1.jpg";
        DigTreasureRecordAdapter records = new DigTreasureRecordAdapter(100, 120) {};
        board.setAdapter(records);
        records.setList(java.util.Collections.singletonList(find));
        Screens.layOut(board);
        cell = board.findViewHolderForAdapterPosition(32).itemView;
        assertTrue(cell.getWidth() == 100 && cell.getHeight() == 120 && cell.findViewById(R.id.dtri_treasure).getHeight() == 20);
    }

    /** A comment of blanks only is refused before anything is sent. */
    @Test
    public void blankCommentRefused() throws Exception {
        ActivityDetailAcitvity detail = open(banner("A2", "4101"), ActivityDetailAcitvity.class);
        LocalApp.await(() -> detail.getList().size() == 2);
        detail.findViewById(R.id.comment_layout_comment).performClick();
        LocalApp.await(() -> dialogWith(detail, R.id.dialog_comment_send) != null);
        View dialog = dialogWith(detail, R.id.dialog_comment_send);
        ((EditText) dialog.findViewById(R.id.dialog_comment_content)).setText("   ");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        assertEquals(detail.getString(R.string.error_input_not_null), ShadowToast.getTextOfLatestToast());
        assertTrue(LocalApp.get("club/activitiy/comment?activityId=4101").contains("\"totalCount\":2"));
    }
}
