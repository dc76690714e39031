package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.social.activity.AttentionsOrFansActivity;
import com.lanlador.my.social.activity.DiaryListActivity;
import com.lanlador.my.social.activity.FindFriendsActivity;
import com.lanlador.my.social.activity.FindSuccessActivity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.social.activity.RecommendUserActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.UserUtil;
import com.view.listview.HorizontalListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Social jobs: followers and following, a player's home page, search by nickname, recommended players. */
public class SocialTest extends MyAreaTestBase {
    private static final int LIST = com.zalneto.android.core.R.id.refresh_recyclerview;

    private static AttentionsOrFansActivity relations(boolean following) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionsOrFansActivity.class);
        intent.putExtra("attentionsOrFans", following);
        return open(AttentionsOrFansActivity.class, intent);
    }

    /** A fan in my fans list opens the fan's home page. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void fansListOpensHomePage() {
        loginAs1001();
        AttentionsOrFansActivity fans = relations(false);
        await(() -> row(fans, LIST, "台球王子") != null);
        assertNotNull(row(fans, LIST, "小丁"));
        assertNull(row(fans, LIST, "九球天后"));
        // 台球王子 and I follow each other, 小丁 only follows me: the one row offers to unfollow, the other to follow
        assertEquals(R.drawable.img_cancle_attention, followIcon(row(fans, LIST, "台球王子")));
        assertEquals(R.drawable.img_add_attention, followIcon(row(fans, LIST, "小丁")));
        row(fans, LIST, "台球王子").performClick();
        Intent home = started(fans, HomeCharacterDataActivity.class);
        assertEquals("1003", home.getStringExtra("userId"));
        HomeCharacterDataActivity page = open(HomeCharacterDataActivity.class, home);
        awaitText(page.getWindow().getDecorView(), R.id.home_page_title, "台球王子");
        assertEquals("个人主页", text(page.getWindow().getDecorView(), R.id.toolbar_title));
        // the avatar sits in the header; no clubs often visited, so no club tips
        assertNotNull(page.findViewById(R.id.homepage_header_layout).findViewById(R.id.homepage_header));
        // the page's back and the player's name lie in the page's title bar
        View bar = page.findViewById(R.id.home_page_title_bar_layout);
        assertTrue(bar.findViewById(R.id.home_page_back) != null && bar.findViewById(R.id.home_page_title) != null);
        assertFalse(page.findViewById(R.id.club_tips_marqueeView).isShown());
        // on the phone the page scrolls to the photos, the levels, the record, the info rows and the 相册 and 技术等级 rows
        await(() -> ((HorizontalListView) page.findViewById(R.id.homepage_news_photo_list)).getChildCount() > 0);
        Screens.showOnPhone(page);
        for (int id : new int[]{R.id.homepage_news_photo_list, R.id.homepage_news_level_china, R.id.homepage_news_level_american,
                R.id.homepage_news_record, R.id.homepage_news_rating, R.id.homepage_news_info_hobby, R.id.homepage_news_photo_rela, R.id.homepage_news_skill_rela, R.id.home_page_title}) {
            Screens.reachable(page, id);
        }
        // a tap on the photo row (not a drag) opens the player's diary list
        Screens.touch(page, R.id.homepage_news_photo_list);
        assertEquals("1003", started(page, DiaryListActivity.class).getStringExtra("userId"));
        click(page, R.id.homepage_talk);
        assertEquals("1003", started(page, EaseChatActivity.class).getStringExtra("userId"));
        DiaryListActivity diary = follow(page, R.id.homepage_news_photo_rela, DiaryListActivity.class);
        await(() -> diary.getList().size() == 1);
        // a post without a video shows no video cover, its likes (one, 小丁's) are counted, and a like counts on its own row
        View post = row(diary, LIST, "今天在星牌打出了单杆破百！");
        assertFalse(post.findViewById(R.id.social_info_video_cover_img).isShown());
        assertEquals("1", text(post, R.id.social_info_like_count));
        post.findViewById(R.id.social_like_linear).performClick();
        await(() -> "2".equals(text(post, R.id.social_info_like_count)));

        // 台球王子's fans list, opened on this phone, keeps my cached fans: mine show again before any reply
        UserEntity prince = new UserEntity();
        prince.userId = "1003";
        UserUtil.saveUser(prince);
        AttentionsOrFansActivity princeFans = relations(false);
        await(() -> row(princeFans, LIST, "球友阿杰") != null);
        loginAs1001();
        assertNotNull(row(relations(false), LIST, "台球王子"));
    }

    /** Find a player by nickname, follow from the home page; the player joins my following list. */
    @Test
    public void findByNicknameAndFollow() {
        loginAs1001();
        FindFriendsActivity find = open(FindFriendsActivity.class);
        EditText search = find.findViewById(R.id.iff_edit);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索球友", ShadowToast.getTextOfLatestToast());
        search.setText("小丁");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FindSuccessActivity found = open(FindSuccessActivity.class, started(find, FindSuccessActivity.class));
        await(() -> row(found, LIST, "小丁") != null);
        assertNull(row(found, LIST, "台球王子"));
        row(found, LIST, "小丁").performClick();
        HomeCharacterDataActivity page = open(HomeCharacterDataActivity.class, started(found, HomeCharacterDataActivity.class));
        awaitText(page.getWindow().getDecorView(), R.id.home_page_title, "小丁");
        awaitText(page.getWindow().getDecorView(), R.id.homepage_follow_operate, "关注");
        click(page, R.id.homepage_follow_operate);
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // followed: the button now offers to unfollow
        awaitText(page.getWindow().getDecorView(), R.id.homepage_follow_operate, "取消关注");
        AttentionsOrFansActivity following = relations(true);
        await(() -> row(following, LIST, "小丁") != null);
        assertEquals(R.drawable.img_cancle_attention, followIcon(row(following, LIST, "小丁")));

        // the search reads nicknames only, and leaves out the user
        search.setText("球");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FindSuccessActivity more = open(FindSuccessActivity.class, started(find, FindSuccessActivity.class));
        await(() -> row(more, LIST, "台球王子") != null && row(more, LIST, "九球天后") != null);
        assertNull(row(more, LIST, "球友阿杰"));
        assertEquals(2, more.getList().size());

        // opened to invite, the screen hides its search field with its row
        FindFriendsActivity invite = open(FindFriendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindFriendsActivity.class).putExtra("skipTypeKey", 2));
        assertEquals("邀请好友", text(invite.getWindow().getDecorView(), R.id.toolbar_title));
        assertFalse(invite.findViewById(R.id.iff_edit).isShown());
    }

    /** The picture of a player row's follow button. */
    private static int followIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.friendAttention)).getDrawable()).getCreatedFromResId();
    }

    /** Recommended players. */
    @Test
    public void recommendedPlayers() {
        loginAs1001();
        RecommendUserActivity recommend = open(RecommendUserActivity.class);
        await(() -> row(recommend, LIST, "九球天后") != null);
        assertEquals(3, recommend.getList().size());
        assertEquals(recommend.getString(R.string.title_recommend_friends), text(recommend.getWindow().getDecorView(), R.id.toolbar_title));

        // the friend type 女生 keeps the players of gender 0
        click(recommend, R.id.img_operate_more);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        await(() -> recommend.getList().size() == 2 && row(recommend, LIST, "小丁") != null);
        assertNull(row(recommend, LIST, "台球王子"));
    }
}
