package com.lanlador.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanlador.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubDetailActivity;
import com.lanlador.find.club.activity.ClubDetailIntroduceActivity;
import com.lanlador.find.club.activity.ClubUserListActivity;
import com.lanlador.find.club.activity.ClubWideCityListActivity;
import com.lanlador.find.club.entity.news.ClubsEntity;
import com.lanlador.find.knowledge.activity.KnowledgeActivity;
import com.lanlador.find.main.activity.FindActivity;
import com.lanlador.find.spokenman.activity.InterviewDetailActivity;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.spokenman.activity.SpokenRanksActivity;
import com.lanlador.find.spokenman.activity.SpokesmanDetailsActivity;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.main.fragment.MyCollectFindFragment;
import com.lanlador.my.social.activity.MyMedalActivity;
import com.lanlador.my.social.activity.PersonalFindsActivity;
import com.lanlador.my.social.activity.PersonalFollowsAndFansActivity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.my.social.activity.SocialRecentlyPhotoActivity;
import com.lanlador.publics.map.MarkerActivity;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.we.pulltorefresh.PullToRefreshListView;

import uk.co.senab.photoview.PhotoView;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The first-version pages: spokesman voting, club pages, a player's home page and lists, the find tab. */
@RunWith(RobolectricTestRunner.class)
public class OldPagesJobsTest {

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

    /** Whether a recycler screen shows rows (its list has a refresh header and a load footer of its own). */
    private static boolean recyclerRows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.refresh_recyclerview);
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 2;
    }

    private static Intent user(String userId) {
        return new Intent().putExtra("userId", userId).putExtra("userName", "台球王子");
    }

    /** A spokesman's page shows the photos; voting counts the vote. */
    @Test
    public void voteForSpokesman() throws Exception {
        Intent intent = new Intent().putExtra("InfoId", 9101L).putExtra("UserId", 1003L);
        SpokesmanDetailsActivity spokesman = Robolectric.buildActivity(SpokesmanDetailsActivity.class, intent).setup().get();
        // 投票 is the screen's first text; the vote counts only once the detail (its photos) has come.
        LocalApp.await(() -> "投票".equals(text(spokesman, R.id.voteNumText))
                && ((ViewPager) spokesman.findViewById(R.id.spoken_detail_viewpager)).getAdapter() != null);
        spokesman.findViewById(R.id.relative_vote).performClick();
        LocalApp.await(() -> "121".equals(text(spokesman, R.id.voteNumText)));
        // A tap on the photo hides the bar of its buttons (linear_operation), a second shows it again.
        Screens.showOnPhone(spokesman);
        PhotoView photo = (PhotoView) ((ViewPager) spokesman.findViewById(R.id.spoken_detail_viewpager)).getChildAt(0);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        assertFalse(spokesman.findViewById(R.id.relative_vote).isShown() || spokesman.findViewById(R.id.btn_informa_details).isShown()
                || spokesman.findViewById(R.id.relativa_sendComment).isShown());
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        assertTrue(spokesman.findViewById(R.id.relative_vote).isShown());
        // The ranking's bar of one's own rank goes, its texts with it, for a user who is no spokesman.
        SpokenRanksActivity ranks = Robolectric.buildActivity(SpokenRanksActivity.class).setup().get();
        LocalApp.await(() -> ranks.findViewById(R.id.linear_ranking).getVisibility() == View.GONE);
        assertFalse(ranks.findViewById(R.id.tv_ranking).isShown() || ranks.findViewById(R.id.tv_poll).isShown());

        Intent other = new Intent().putExtra("InfoId", 9102L).putExtra("UserId", 1004L);
        SpokesmanDetailsActivity second = Robolectric.buildActivity(SpokesmanDetailsActivity.class, other).setup().get();
        LocalApp.await(() -> "九球代言照".equals(text(second, R.id.tv_picContect)));
    }

    /** The spokesmen's interviews: the one going on shows as a card, which opens it; there its follow button follows. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void interviewCardOpensTheInterview() throws Exception {
        InterviewsActivity interviews = Robolectric.buildActivity(InterviewsActivity.class).setup().get();
        LocalApp.await(() -> "台球王子".equals(text(interviews, R.id.tv_now_nickname)) && interviews.findViewById(R.id.linear_issue).isShown());
        // The card holds its head, name and intro; no upcoming card shows (none is due); 往期访谈 heads the past ones.
        Screens.showOnPhone(interviews);
        for (int id : new int[] {R.id.now_headPicImage, R.id.tv_now_nickname, R.id.tv_now_describe}) {
            assertTrue(interviews.findViewById(R.id.linear_now).findViewById(id) != null);
            Screens.reachable(interviews, id);
        }
        assertFalse(interviews.findViewById(R.id.next_headPicImage).isShown() || interviews.findViewById(R.id.tv_next_nickname).isShown());
        assertEquals("往期访谈", ((TextView) ((ViewGroup) interviews.findViewById(R.id.linear_issue)).getChildAt(0)).getText().toString());
        Screens.click(interviews, R.id.linear_now);
        InterviewDetailActivity interview = Robolectric.buildActivity(InterviewDetailActivity.class,
                Screens.next(interviews, InterviewDetailActivity.class)).setup().get();
        // 1001 follows 1003: the button (its mark and word) says 取消, and a tap unfollows.
        LocalApp.await(() -> "取消".equals(text(interview, R.id.btn_attention)));
        View follow = interview.findViewById(R.id.interview_detail_follow_linea);
        assertTrue(follow.findViewById(R.id.img_follow) != null && follow.findViewById(R.id.btn_attention) != null);
        Screens.showOnPhone(interview);
        Screens.reachable(interview, R.id.btn_attention);
        Screens.click(interview, R.id.interview_detail_follow_linea);
        LocalApp.await(() -> "关注".equals(text(interview, R.id.btn_attention)));
    }

    /** The older club page shows the club and counts its pictures; its member list lets the user join. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void clubPageAndJoin() throws Exception {
        Intent intent = new Intent().putExtra("clubId", "3001").putExtra("clubName", "");
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();
        LocalApp.await(() -> text(club, R.id.club_detail_address).contains("文三路100号"));
        assertEquals("2张", text(club, R.id.club_detail_img_count));
        // the club's own info counts its 2 members (asked alone: the members list's reply writes that count too)
        LocalApp.await(LocalApp::answered);
        SFactory.getClubService().getClubInfoByClubId(ReflectionHelpers.getField(club, "callback"), 1, "3001");
        LocalApp.await(LocalApp::answered);
        ShadowLooper.idleMainLooper();
        assertEquals("Ta们在这（2个球友）", text(club, R.id.club_detail_inhere_count));
        // On the phone it shows its own rows and members (the count in the members row), not the newer page's sections;
        // the address and 球房介绍 rows take the taps on them.
        Screens.showOnPhone(club);
        for (int id : new int[]{R.id.club_detail_price, R.id.club_detail_address, R.id.club_detail_introduce_rela, R.id.club_detail_inhere_count, R.id.club_detail_inhere_list}) {
            Screens.reachable(club, id);
        }
        assertEquals(R.id.club_detail_inhere_rela, ((View) club.findViewById(R.id.club_detail_inhere_count).getParent()).getId());
        assertFalse(club.findViewById(R.id.cinr_traffic_linea).isShown() || club.findViewById(R.id.cinr_introduce_linea).isShown()
                || club.findViewById(R.id.cinr_facilities_layout).isShown() || club.findViewById(R.id.cinr_services_layout).isShown());
        Screens.touch(club, R.id.club_detail_address);
        assertEquals(MarkerActivity.class.getName(), shadowOf(club).getNextStartedActivity().getComponent().getClassName());
        Screens.touch(club, R.id.club_detail_introduce_rela);
        assertEquals(ClubDetailIntroduceActivity.class.getName(), shadowOf(club).getNextStartedActivity().getComponent().getClassName());
        // A club without members (3002) says so in place of the list.
        ClubDetailActivity empty = Robolectric.buildActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", "3002").putExtra("clubName", "")).setup().get();
        LocalApp.await(() -> empty.findViewById(R.id.club_detail_no_person).isShown());
        assertEquals("暂无球友", text(empty, R.id.club_detail_no_person));
        assertFalse(empty.findViewById(R.id.club_detail_inhere_list).isShown());

        ClubUserListActivity members = Robolectric.buildActivity(ClubUserListActivity.class, new Intent().putExtra("clubId", "3001")).setup().get();
        LocalApp.await(() -> "加入".equals(text(members, R.id.toolbar_right_menu_1)) && OldContentJobsTest.rows(members) == 2);
        members.findViewById(R.id.toolbar_right_menu_1).performClick();
        LocalApp.await(() -> "退出".equals(text(members, R.id.toolbar_right_menu_1)) && OldContentJobsTest.rows(members) == 3);
        assertEquals("已加入", ShadowToast.getTextOfLatestToast());
    }

    /** A player's home page shows fans, follows and finds counts, the recent photos (which open the album) and the player's posts; talk opens the chat with the player's XMPP account. */
    @Test
    public void homePageShowsCountsAndPosts() throws Exception {
        PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class, user("1003")).setup().get();
        LocalApp.await(() -> "1".equals(text(home, R.id.homepage_fans_count)) && "1".equals(text(home, R.id.homepage_follow_count))
                && "1".equals(text(home, R.id.homepage_havefun_count)) && OldContentJobsTest.rows(home) == 3);
        // each post's row lays out, its pictures' grid included
        ListView posts = ((PullToRefreshListView) home.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        for (int i = posts.getHeaderViewsCount(); i < posts.getAdapter().getCount() - posts.getFooterViewsCount(); i++) {
            posts.getAdapter().getView(i, null, posts).measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        }
        AdapterView<?> photos = (AdapterView<?>) home.findViewById(R.id.homepage_news_photo_list);
        LocalApp.await(() -> home.getString(R.string.no_userinfo).equals(text(home, R.id.homepage_address))
                && photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
        // the player's gender and ball-type badges (the avatar the header opens is checked last)
        assertTrue(home.findViewById(R.id.homepage_sex).isShown() && home.findViewById(R.id.homepage_balllevel).isShown());
        home.findViewById(R.id.homepage_news_photo_rela).performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(SocialRecentlyPhotoActivity.class.getName(), album.getComponent().getClassName());
        SocialRecentlyPhotoActivity pictures = Robolectric.buildActivity(SocialRecentlyPhotoActivity.class, album).setup().get();
        LocalApp.await(() -> recyclerRows(pictures));
        assertTrue(home.findViewById(R.id.homepage_follow_operate).isShown());
        home.findViewById(R.id.homepage_talk).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatRoomRecordActivity.class.getName(), chat.getComponent().getClassName());
        IMFriendEntity friend = chat.getParcelableExtra(IMFriendEntity.class.getName());
        assertEquals("1003", friend.userId);
        assertEquals("1003@im.local", friend.xmppJid);
        ShadowLooper.idleMainLooper(); // the screen's clicks are debounced until the looper runs
        home.findViewById(R.id.homepage_header).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getStringArrayListExtra("urls").get(0).endsWith("/img/u1003.jpg"));

        // One's own page offers neither follow nor chat.
        PersonalHomePageActivity mine = Robolectric.buildActivity(PersonalHomePageActivity.class, user("1001")).setup().get();
        LocalApp.await(() -> "台球王子".equals(text(mine, R.id.homepage_nickname)));
        assertFalse(mine.findViewById(R.id.homepage_follow_operate).isShown() || mine.findViewById(R.id.homepage_talk).isShown());
    }

    /** One's own post: picking delete and then cancelling its confirmation leaves no loading dialog up. */
    @Test
    public void homePageCancelledDeleteLeavesNoLoadingDialog() throws Exception {
        PersonalHomePageActivity mine = Robolectric.buildActivity(PersonalHomePageActivity.class, user("1001")).setup().get();
        LocalApp.await(() -> OldContentJobsTest.rows(mine) > 0);
        ListView posts = ((PullToRefreshListView) mine.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        View row = posts.getAdapter().getView(posts.getHeaderViewsCount(), null, posts);
        com.view.linearlayout.MoreSelectButtonView.OnItemCheckListener more = ReflectionHelpers.getField(row.findViewById(R.id.social_operate_more), "mOnItemCheckListener");
        more.itemCheckListener(0);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        // confirmed, the delete removes that post
        int before = OldContentJobsTest.rows(mine);
        more.itemCheckListener(0);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LocalApp.await(() -> OldContentJobsTest.rows(mine) == before - 1);
    }

    /** The lists of a home page: finds joined, fans, recent photos and medals. */
    @Test
    public void homePageLists() throws Exception {
        PersonalFindsActivity finds = Robolectric.buildActivity(PersonalFindsActivity.class, user("1001").putExtra("funNum", "1")).setup().get();
        LocalApp.await(() -> OldContentJobsTest.rows(finds) == 1);
        PersonalFindsActivity theirs = Robolectric.buildActivity(PersonalFindsActivity.class, user("1003").putExtra("funNum", "1")).setup().get();
        LocalApp.await(() -> OldContentJobsTest.rows(theirs) == 1);
        ListView rows = ((PullToRefreshListView) theirs.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("周末九球邀请赛", ((TextView) row.findViewById(R.id.tv_activityName)).getText().toString());
        PersonalFollowsAndFansActivity fans = Robolectric.buildActivity(PersonalFollowsAndFansActivity.class, user("1001")).setup().get();
        LocalApp.await(() -> recyclerRows(fans));
        SocialRecentlyPhotoActivity photos = Robolectric.buildActivity(SocialRecentlyPhotoActivity.class, user("1001")).setup().get();
        LocalApp.await(() -> recyclerRows(photos));
        MyMedalActivity medals = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        LocalApp.await(() -> recyclerRows(medals));
    }

    /** The older find tab lists its modules; a module opens its screen. */
    @Test
    public void findTabModulesOpenTheirScreens() throws Exception {
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        OldContentJobsTest.awaitRefreshed(() -> OldContentJobsTest.rows(find) == 4);
        OldContentJobsTest.tapRow(find, 2);
        Intent next = shadowOf(find).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(KnowledgeActivity.class.getName())) {
            next = shadowOf(find).getNextStartedActivity();
        }
        assertTrue(next != null);
        // 同城球馆 opens the city's clubs: their pull-to-refresh list takes the room, the recycler list it leaves empty none.
        OldContentJobsTest.tapRow(find, 3);
        next = shadowOf(find).getNextStartedActivity();
        assertEquals(ClubWideCityListActivity.class.getName(), next.getComponent().getClassName());
        // The city last picked is the clubs' (A865).
        SharedPreferenceUtil.setCityInfo(find, "city_id_previous", "A865");
        ClubWideCityListActivity clubs = Robolectric.buildActivity(ClubWideCityListActivity.class, next).setup().get();
        OldContentJobsTest.awaitRefreshed(() -> OldContentJobsTest.rows(clubs) > 0);
        assertTrue(clubs.findViewById(R.id.pulltorefresh_listview).getHeight() > 0);
        assertEquals(0, clubs.findViewById(R.id.refresh_recyclerview).getHeight());
        // Under a full list neither 暂无球房 nor 暂无可预订的球房 shows.
        assertFalse(clubs.findViewById(R.id.noclub_hint).isShown() || clubs.findViewById(R.id.clwc_no_reserve_club_hint).isShown());
        // Each row counts its club's members: club 3001 has two.
        ListView rows = ((PullToRefreshListView) clubs.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        int i = rows.getHeaderViewsCount();
        while (((ClubsEntity) rows.getAdapter().getItem(i)).id != 3001) i++;
        View row = rows.getAdapter().getView(i, null, rows);
        assertEquals("2位球友在这里", ((TextView) row.findViewById(R.id.club_friends_here)).getText().toString());
    }

    /** The collected find items: an activity and an information. */
    @Test
    public void collectedFindItems() throws Exception {
        KnowledgeActivity host = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        MyCollectFindFragment collected = new MyCollectFindFragment();
        FragmentUtil.show(host, collected);
        LocalApp.await(() -> collected.getView() != null && OldContentJobsTest.rows(collected.getActivity()) > 0);
        // The last row, the information, opens its own detail (the list's header is position 0).
        ListView rows = ((PullToRefreshListView) host.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        rows.performItemClick(null, OldContentJobsTest.rows(host), 0);
        assertEquals(InformationDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
