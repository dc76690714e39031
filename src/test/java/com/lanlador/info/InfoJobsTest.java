package com.lanlador.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.interview.activity.InterviewDetailActivity;
import com.lanlador.info.activity.InfoLikersActivity;
import com.lanlador.info.activity.InfoNewsDetailActivity;
import com.lanlador.info.activity.InfoNewsMultiplePatternsDetailActivity;
import com.lanlador.info.activity.InfoPublishActivity;
import com.lanlador.info.activity.InfoRecommendUsersActivity;
import com.lanlador.info.activity.InfoUserDetailActivity;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.entity.DraftInfoEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.fragment.InfoActivity;
import com.lanlador.info.fragment.InfoCommonFragment;
import com.lanlador.info.fragment.InfoInterviewFragment;
import com.lanlador.info.fragment.InfoRecommendFragment;
import com.lanlador.info.fragment.InfoUserFragment;
import com.lanlador.info.service.InfoDraftService;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.social.entity.PersonEntity;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.activity.SelectOneFriendsActivity;
import com.lanlador.publics.activity.ZoomImageViewActivity;
import com.view.listview.HorizontalListView;
import com.view.videoPlayer.MyVideoViewStub;
import com.view.videoPlayer.VideoPreviewActivity;
import com.view.videoPlayer.gsyvideoplayer.LandLayoutVideo;
import com.zalneto.android.core.base.config.AppConfig;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;
import javax.imageio.ImageIO;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The info and news jobs, each from the screen the app opens it from. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /** The text of post 2005 in the diary channel: one like (user 1002's) and one comment (user 1001's). */
    static final String POST = "今天在星牌打出了单杆破百！";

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

    /**
     * The info screen opens on the recommended channel; every channel lists its articles, and
     * an article tapped in a channel is stored as read and shown so when the list comes back.
     */
    @Test
    public void channelsListArticlesAndKeepReadMarks() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 0));
        InfoRecommendFragment recommend = fragment(info, InfoRecommendFragment.class, 0);
        InfoUserFragment diary = fragment(info, InfoUserFragment.class, 1);
        InfoCommonFragment news = fragment(info, InfoCommonFragment.class, 2);
        InfoInterviewFragment interviews = fragment(info, InfoInterviewFragment.class, 3);
        InfoCommonFragment following = fragment(info, InfoCommonFragment.class, 5);
        LocalApp.await(() -> recommend.getList().size() == 5 && diary.getList().size() == 4 && news.getList().size() == 3
                && interviews.getList().size() == 2 && following.getList().size() == 3);
        assertEquals("全国台球公开赛杭州站开赛", recommend.getList().get(0).title);
        assertEquals("台球王子", diary.getList().get(1).nickname);
        // The lists count each article's likes and comments: 2001 two of each, post 2005 one of each.
        assertEquals(2, recommend.getList().get(0).likeCount);
        assertEquals(2, recommend.getList().get(0).commentCount);
        assertEquals(1, diary.getList().get(1).likeCount);
        assertEquals(1, diary.getList().get(1).commentCount);

        InfoEntity tapped = news.getListItem(1);
        news.onListItemClick(1);
        news.onRefresh();
        LocalApp.await(() -> news.getListItem(1) != tapped && news.getListItem(1).isReaded == 1);
        assertEquals(0, news.getListItem(0).isReaded);
    }

    /**
     * An article tapped in the news channel opens its detail with its text and pictures, its
     * related news, and its read counted; a news item of several pictures opens as a picture story.
     */
    @Test
    public void newsOpensWithContentRelatedAndReadCount() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class));
        InfoCommonFragment news = fragment(info, InfoCommonFragment.class, 2);
        LocalApp.await(() -> news.getList().size() == 3);

        news.onListItemClick(2);
        InfoNewsDetailActivity detail = Screens.open(InfoNewsDetailActivity.class, Screens.next(info, InfoNewsDetailActivity.class));
        LocalApp.await(() -> LocalApp.get("article/detail?infoId=2004").contains("\"readingQuantity\":121"));
        // the related news leave out the open 2004
        LocalApp.await(() -> adapterCount(detail, R.id.second_recyclerview) == 2);
        assertEquals("斯诺克世锦赛前瞻", Screens.text(detail, R.id.info_detail_title));
        assertEquals(1, adapterCount(detail, com.zalneto.android.core.R.id.recyclerview));
        shown(detail.findViewById(R.id.second_recyclerview), R.id.snooker_item_content, "本届公开赛共有128名球手参赛，决赛将在周日进行。");
        // the related 2001 shows its two likes and two comments, as counted
        View related = (View) shown(detail.findViewById(R.id.second_recyclerview), R.id.snooker_item_likes, "2个赞").getParent();
        assertEquals("2条评论", ((TextView) related.findViewById(R.id.snooker_item_comments)).getText().toString());
        // related rows are never pinned: none reads 置顶
        RecyclerView relatedRows = detail.findViewById(R.id.second_recyclerview);
        for (int c = 0; c < relatedRows.getChildCount(); c++) {
            assertEquals(View.GONE, relatedRows.getChildAt(c).findViewById(R.id.snooker_item_stick).getVisibility());
        }
        // 2004 is in the user's collection: the more panel offers to un-collect it, and says so when done
        Screens.click(detail, R.id.toolbar_more);
        TextView collect = (TextView) sharePanelRow(5);
        assertEquals("取消收藏", collect.getText().toString());
        collect.performClick();
        LocalApp.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // pulled to refresh, the article is loaded again but its read is not counted again
        Object article = ReflectionHelpers.getField(detail, "infoEntity");
        detail.onRefresh();
        LocalApp.await(() -> ReflectionHelpers.getField(detail, "infoEntity") != article && LocalApp.answered());
        assertTrue(LocalApp.get("article/detail?infoId=2004").contains("\"readingQuantity\":121"));

        // a video news item opens with its player (type 2, the ijk player) set up in the header
        news.onListItemClick(1);
        InfoNewsDetailActivity video = Screens.open(InfoNewsDetailActivity.class, Screens.next(info, InfoNewsDetailActivity.class));
        ViewGroup player = video.findViewById(R.id.news_detail_view_stub);
        LocalApp.await(() -> player.getChildAt(player.getChildCount() - 1) instanceof LandLayoutVideo);
        // the h5 player (type 4) turned to landscape, with no full-screen page view shown, lets back close the screen
        MyVideoViewStub web = new MyVideoViewStub(video);
        web.initPlayer("about:blank", 4, "", "");
        RuntimeEnvironment.setQualifiers("+land");
        assertFalse(web.onBackPressed());
        RuntimeEnvironment.setQualifiers("+port");

        news.onListItemClick(0);
        InfoNewsMultiplePatternsDetailActivity story = Screens.open(InfoNewsMultiplePatternsDetailActivity.class,
                Screens.next(info, InfoNewsMultiplePatternsDetailActivity.class));
        ViewPager pages = story.findViewById(R.id.news_multiple_detail_vp);
        LocalApp.await(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("1/3    本届公开赛共有128名球手参赛，决赛将在周日进行。", Screens.text(story, R.id.item_multiple_detail_text));
    }

    /** A user's post opens from the diary channel with its text, its likers and its comments. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void userPostOpensWithLikesAndComments() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        HorizontalListView likers = post.findViewById(R.id.info_detail_like_list);
        LocalApp.await(() -> post.getList().size() == 1 && likers.getAdapter().getCount() == 1);
        // the likers' row is as tall as its avatars: the avatar (and the padding under it) is not cut
        Screens.showOnPhone(post);
        View liker = likers.getChildAt(0);
        ImageView avatar = liker.findViewById(R.id.image);
        assertTrue(avatar.getHeight() > 0 && liker.getTop() + avatar.getBottom() + liker.getPaddingBottom() <= likers.getHeight());
        assertEquals("厉害厉害", post.getList().get(0).content);
        assertEquals("今天在星牌打出了单杆破百！", Screens.text(post, R.id.info_detail_content));
    }

    /**
     * A comment naming a friend picked from the user's follows is sent and listed first; the
     * user's own comment is deleted after the confirmation.
     */
    @Test
    public void commentWithMentionThenDeleteOwnComment() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        LocalApp.await(() -> post.getList().size() == 1);

        Screens.click(post, R.id.comment_layout_comment);
        View dialog = dialogView(post);
        dialog.findViewById(R.id.dialog_comment_at).performClick();
        CommentChooseFriendsActivity friends = Screens.open(CommentChooseFriendsActivity.class,
                Screens.next(post, CommentChooseFriendsActivity.class));
        RecyclerView people = friends.findViewById(R.id.recyclerView);
        LocalApp.await(() -> people.getChildCount() > 0);
        people.getChildAt(0).performClick();
        Intent picked = shadowOf(friends).getResultIntent();
        String friend = picked.<PersonEntity>getParcelableExtra("personEntities").personName;
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, 2, picked);
        EditText input = dialog.findViewById(R.id.dialog_comment_content);
        input.append("一起练球");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        LocalApp.await(() -> post.getList().size() == 2);
        assertTrue(LocalApp.get("article/comment?infoId=2005").contains("@" + friend + " 一起练球"));

        shown(post.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview), R.id.info_comment_reply_content, "厉害厉害").performClick();
        clickListRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        LocalApp.await(() -> post.getList().size() == 1);
        assertEquals(-1, LocalApp.get("article/comment?infoId=2005").indexOf("厉害厉害"));
    }

    /** Two own comments deleted one right after the other, before any reply, both leave the list. */
    @Test
    public void twoCommentsDeletedInARowBothLeave() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        LocalApp.await(() -> post.getList().size() == 1);
        Screens.click(post, R.id.comment_layout_comment);
        View dialog = dialogView(post);
        ((EditText) dialog.findViewById(R.id.dialog_comment_content)).append("一起练球");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        LocalApp.await(() -> post.getList().size() == 2);

        RecyclerView rows = post.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        View newer = shown(rows, R.id.info_comment_reply_content, "一起练球");
        View older = shown(rows, R.id.info_comment_reply_content, "厉害厉害");
        for (View comment : new View[]{newer, older}) {
            comment.performClick();
            clickListRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        }
        LocalApp.await(() -> post.getList().isEmpty());
    }

    /**
     * Liking a post counts the like and shows the liker, whom the likers screen lists; opened
     * again the post shows the like as the user's, and a tap takes it back.
     */
    @Test
    public void likeCountsAndListsTheLiker() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        HorizontalListView likers = post.findViewById(R.id.info_detail_like_list);
        LocalApp.await(() -> likers.getAdapter().getCount() == 1);
        Screens.click(post, R.id.comment_layout_like);
        LocalApp.await(() -> likers.getAdapter().getCount() == 2);
        assertTrue(Screens.text(post, R.id.info_detail_like).startsWith("2"));

        Screens.click(post, R.id.info_detail_like_layout);
        InfoLikersActivity list = Screens.open(InfoLikersActivity.class, Screens.next(post, InfoLikersActivity.class));
        LocalApp.await(() -> list.getList().size() == 2);
        assertEquals("球友阿杰", list.getList().get(0).nickname);
        assertEquals("小丁", list.getList().get(1).nickname);

        // the diary channel, past its cached page, shows the post with both likes, liked by the user
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 1));
        InfoUserFragment diary = fragment(info, InfoUserFragment.class, 1);
        LocalApp.await(() -> diary.getList().size() == 4 && diary.getList().get(1).likeCount == 2);
        assertEquals(1, diary.getList().get(1).isLiked);

        InfoUserDetailActivity again = openPost(POST);
        HorizontalListView likersAgain = again.findViewById(R.id.info_detail_like_list);
        LocalApp.await(() -> likersAgain.getAdapter().getCount() == 2 && Screens.text(again, R.id.info_detail_like).startsWith("2"));
        Screens.click(again, R.id.comment_layout_like);
        LocalApp.await(() -> likersAgain.getAdapter().getCount() == 1);
        assertTrue(Screens.text(again, R.id.info_detail_like).startsWith("1"));
    }

    /**
     * The recommended people, opened from their row in the recommended channel, are followed
     * there; the follow is the user's.
     */
    @Test
    public void followRecommendedPerson() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class));
        InfoRecommendFragment recommend = fragment(info, InfoRecommendFragment.class, 0);
        LocalApp.await(() -> recommend.getList().size() == 5);
        int row = 0;
        while (recommend.getListItem(row).infoType != 4) row++;
        recommend.onListItemClick(row);
        InfoRecommendUsersActivity people = Screens.open(InfoRecommendUsersActivity.class, Screens.next(info, InfoRecommendUsersActivity.class));
        LocalApp.await(() -> people.getList().size() == 3);

        View name = shown(people.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview), R.id.rat_play_name_one, "小丁");
        // 小丁 follows the user (1); followed back, they follow each other (3)
        assertEquals(1, people.getList().get(0).relation);
        View follow = ((View) name.getParent().getParent()).findViewById(R.id.friendAttention);
        follow.performClick();
        LocalApp.await(() -> people.getList().get(0).relation == 3);
        assertTrue(post("user/relation/focus/get", "userId=1001").contains("小丁"));
        follow.performClick();
        LocalApp.await(() -> people.getList().get(0).relation == 1);
        assertEquals(-1, post("user/relation/focus/get", "userId=1001").indexOf("小丁"));
    }

    /** The current interview, tapped at the top of the interview channel, opens as its page. */
    @Test
    public void currentInterviewOpensItsPage() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 3));
        InfoInterviewFragment interviews = fragment(info, InfoInterviewFragment.class, 3);
        View current = interviews.getView().findViewById(R.id.sih_current_rela);
        LocalApp.await(() -> current.getVisibility() == View.VISIBLE);
        assertEquals("专访：从球童到冠军", Screens.text(info, R.id.sih_current_nickname));
        Screens.click(info, R.id.sih_current_rela);

        InterviewDetailActivity page = Screens.open(InterviewDetailActivity.class, Screens.next(info, InterviewDetailActivity.class));
        WebView web = page.findViewById(R.id.webview);
        LocalApp.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/static/interview2008.html"));
        // it has no comments: the label shows instead of a count
        assertEquals(page.getString(R.string.comment), Screens.text(page, R.id.interview_detail_comment_count));
    }

    /**
     * A post written from the diary channel's menu with a picture is kept as a draft, sent in
     * the background by InfoDraftService (the picture uploaded through Qiniu first), then leaves the
     * drafts and shows in the channel with its picture.
     */
    @Test
    public void publishedPostIsSentFromTheDrafts() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 1));
        InfoUserFragment diary = fragment(info, InfoUserFragment.class, 1);
        LocalApp.await(() -> diary.getList().size() == 4);
        Screens.click(info, R.id.fatb);
        Screens.click(info, R.id.info_user_publish_text);
        File picture = new File(Environment.getExternalStorageDirectory(), "table.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", picture);
        InfoPublishActivity publish = Screens.open(InfoPublishActivity.class, Screens.next(info, InfoPublishActivity.class)
                .putStringArrayListExtra("selectImagePath", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        ((EditText) publish.findViewById(R.id.info_publish_edit)).setText("今晚九点约球");
        Screens.click(publish, R.id.toolbar_right_menu_1);
        assertEquals("今晚九点约球", BestDraftInfoDbUtil.getInstance().getInfo().get(0).content);

        Robolectric.buildIntentService(InfoDraftService.class, started(InfoDraftService.class)).handleIntent();
        LocalApp.await(() -> diary.getList().size() == 5);
        assertTrue(BestDraftInfoDbUtil.getInstance().getInfo().isEmpty());
        String posts = LocalApp.get("article/user");
        assertTrue(posts.contains("今晚九点约球"));
        // the picture went up through Qiniu (this host), which answered its key and size
        assertTrue(posts.matches("(?s).*\"https://img\\.cue-app\\.example/[^\"]+\",\"width\":3,\"height\":2.*"));

        // two drafts left waiting by an earlier run go out together when the channel opens again, one
        // after the other through the same service: each is published, with its own picture
        for (int i = 5; i <= 6; i++) {
            File drawn = new File(Environment.getExternalStorageDirectory(), "table" + i + ".png");
            ImageIO.write(new BufferedImage(i, i, BufferedImage.TYPE_INT_RGB), "png", drawn);
            DraftInfoEntity waiting = new DraftInfoEntity();
            waiting.tag = "draft" + i;
            waiting.userId = "1001";
            waiting.content = "周末约球" + i;
            waiting.infoType = 1;
            waiting.isDraft = 1;
            waiting.infoPictures = "[\"" + drawn.getPath() + "\"]";
            BestDraftInfoDbUtil.getInstance().saveInfo(waiting);
        }
        Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 1));
        InfoDraftService sender = Robolectric.buildIntentService(InfoDraftService.class).create().get();
        for (Intent sent; (sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            ReflectionHelpers.callInstanceMethod(sender, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, sent));
        }
        LocalApp.await(() -> BestDraftInfoDbUtil.getInstance().getInfo().isEmpty());
        posts = LocalApp.get("article/user");
        for (int i = 5; i <= 6; i++) {
            assertTrue(posts.matches("(?s).*\"content\":\"周末约球" + i + "\",\"infoPictures\":\\[\\{\"url\":\"https://img\\.cue-app\\.example/[^\"]+\","
                    + "\"width\":" + i + ",\"height\":" + i + ",\"orderIndex\":0,\"format\":\"jpeg\"}].*"));
        }

        // a recorded video, handed to the publisher as the recorder hands it, plays in the preview
        InfoPublishActivity video = Screens.open(InfoPublishActivity.class, Screens.to(InfoPublishActivity.class)
                .putExtra("infoType", 9).putExtra("videoPath", picture.getPath().replace(".png", ".mp4")).putExtra("videoCoverPath", picture.getPath()));
        Screens.click(video, R.id.info_publish_video);
        VideoPreviewActivity preview = Screens.open(VideoPreviewActivity.class, Screens.next(video, VideoPreviewActivity.class));
        assertTrue(preview.findViewById(R.id.video_view) instanceof VideoView);
        assertEquals("视频预览", Screens.text(preview, R.id.toolbar_title));
    }

    /** A picture deleted from a full grid of nine leaves eight and the add cell, all shown. */
    @Test
    public void pictureDeletedFromNineLeavesTheAddCell() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "table.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", picture);
        InfoPublishActivity publish = Screens.open(InfoPublishActivity.class, Screens.to(InfoPublishActivity.class)
                .putStringArrayListExtra("selectImagePath", new ArrayList<>(Collections.nCopies(9, picture.getPath()))));
        GridView grid = publish.findViewById(R.id.info_publish_img_grid);
        assertEquals(9, grid.getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.info_publish_img_delete).performClick();
        assertEquals(9, grid.getCount());
        assertEquals("", grid.getAdapter().getItem(8));
    }

    /**
     * A post shared to a social app has its share counted; shared in the app it opens the
     * publisher with the post quoted.
     */
    @Test
    public void shareCountsAndSharesInApp() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        // Sharing needs the post itself (its text shows it), which comes apart from its comments.
        LocalApp.await(() -> post.getList().size() == 1 && POST.equals(Screens.text(post, R.id.info_detail_content)));
        Screens.click(post, R.id.comment_layout_share);
        sharePanelRow(2).performClick();
        LocalApp.await(() -> LocalApp.get("article/detail?infoId=2005").contains("\"shareCount\":2"));

        Screens.click(post, R.id.comment_layout_share);
        sharePanelRow(5).performClick();
        InfoPublishActivity relay = Screens.open(InfoPublishActivity.class, Screens.next(post, InfoPublishActivity.class));
        assertEquals("//@台球王子 :" + POST, ((EditText) relay.findViewById(R.id.info_publish_edit)).getText().toString());
    }

    /** A post's picture opens zoomed, and from there it is forwarded to a friend. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void pictureZoomsAndIsForwarded() throws Exception {
        InfoUserDetailActivity post = openPost(POST);
        GridView pictures = post.findViewById(R.id.info_detail_image_grid);
        LocalApp.await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.image).performClick();
        ZoomImageViewActivity zoom = Screens.open(ZoomImageViewActivity.class, Screens.next(post, ZoomImageViewActivity.class));
        ViewPager pages = zoom.findViewById(R.id.HackyViewPager);
        LocalApp.await(() -> pages.getChildCount() == 1);

        ImageView photo = pages.getChildAt(0).findViewById(R.id.photoView);
        LocalApp.await(() -> photo.getDrawable() != null);
        // the picture fills its page; the progress circle, which the opening page never reports to, stays hidden
        Screens.showOnPhone(zoom);
        Screens.reachable(zoom, R.id.photoView);
        assertEquals(pages.getHeight(), photo.getHeight());
        assertFalse(pages.getChildAt(0).findViewById(R.id.loading_circle_view).isShown());
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        LocalApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        clickListRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        Intent forward = Screens.next(zoom, SelectOneFriendsActivity.class);
        assertTrue(forward.getStringExtra("imgPath").endsWith("a2005.jpg"));

        // the friend picker lists the people the user follows; the one tapped gets the picture
        SelectOneFriendsActivity picker = Screens.open(SelectOneFriendsActivity.class, forward);
        RecyclerView friends = picker.findViewById(R.id.recyclerView);
        LocalApp.await(() -> friends.getAdapter().getItemCount() == 2 && friends.getChildCount() > 0);
        friends.getChildAt(0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("1004", Screens.next(picker, EaseChatActivity.class).getStringExtra("userId"));
        assertEquals(EMMessage.Type.IMAGE, EMClient.getInstance().chatManager().getConversation("1004").getLastMessage().getType());
    }

    /** Row i of the share panel: the social apps, then the in-app entry. */
    private static View sharePanelRow(int i) {
        return ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(i);
    }

    /** The last start of the given service. */
    static Intent started(Class<?> service) {
        Intent intent, found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) found = intent;
        }
        return found;
    }

    /** The view of the comment dialog the screen has shown. */
    static View dialogView(android.support.v4.app.FragmentActivity screen) throws Exception {
        LocalApp.await(() -> screen.getSupportFragmentManager().findFragmentByTag("comment") != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("comment")).getView();
    }

    private static void clickListRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** The diary channel's post, opened by a tap on its text as in the list. */
    static InfoUserDetailActivity openPost(String content) throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 1));
        InfoUserFragment diary = fragment(info, InfoUserFragment.class, 1);
        shown(diary.getView().findViewById(com.zalneto.android.core.R.id.refresh_recyclerview), R.id.info_content, content).performClick();
        return Screens.open(InfoUserDetailActivity.class, Screens.next(info, InfoUserDetailActivity.class));
    }

    /** The text view (of the given id) that shows the text, the list scrolled until it is laid out. */
    static View shown(RecyclerView rows, int id, String text) throws Exception {
        View[] found = new View[1];
        LocalApp.await(() -> {
            for (int c = 0; c < rows.getChildCount(); c++) {
                TextView view = rows.getChildAt(c).findViewById(id);
                if (view != null && view.getText().toString().equals(text)) found[0] = view;
            }
            rows.scrollBy(0, 100);
            return found[0] != null;
        });
        return found[0];
    }

    /** What the backend stand-in answers user 1001 for a form POST. */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.IP + path).openConnection();
        connection.setRequestProperty("Authorization", "token-1001");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    private static int adapterCount(android.app.Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The fragment of a channel tab, as the pager adds it. */
    static <T extends Fragment> T fragment(InfoActivity info, Class<T> type, int tab) {
        return type.cast(info.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.info_vp + ":" + tab));
    }
}
