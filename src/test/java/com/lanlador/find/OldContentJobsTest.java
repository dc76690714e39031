/*
 * Drives the information, knowledge and forum activities under Robolectric, with a LocalServer
 * taken and the user signed in before each test, and the windows closed and the server stopped
 * after it. Most checks build an activity, then poll with LocalApp.await until the asynchronous
 * reply shows in its views, and assert on texts, visibility and the intents it starts. The static
 * helpers rows, awaitRefreshed and tapRow read and tap the screens' shared pull-to-refresh list,
 * and OldPagesJobsTest reuses them too.
 */
package com.lanlador.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.find.forum.activity.ForumActivity;
import com.lanlador.find.forum.activity.LecturerDetailActivity;
import com.lanlador.find.forum.fragment.LecturerInfoDetailFragment;
import com.lanlador.find.knowledge.activity.KnowledgeActivity;
import com.lanlador.find.knowledge.activity.KnowledgeDetailActivity;
import com.lanlador.snooker.activity.InfoPublishActivity;
import com.lanlador.snooker.activity.InformationActivity;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.we.pulltorefresh.PullToRefreshGridView;
import com.we.pulltorefresh.PullToRefreshListView;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The first-version content screens: information, knowledge base and lecturer forum, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldContentJobsTest {

    /**
     * Kept so tearDown stops the same server that setUp took.
     */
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

    /** The rows of the screen's pull-to-refresh list, its head views left out. */
    static int rows(Activity activity) {
        // getRefreshableView gives the inner ListView, which is the view that holds the adapter.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        Adapter adapter = list.getAdapter();
        // Once head views are added, ListView wraps the adapter in a HeaderViewListAdapter whose
        // count includes them; unwrapping counts data rows only, so one header plus 3 posts reads
        // 3, not 4.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        // Before the first reply no adapter may be set yet; that reads as zero rows, so await
        // conditions keep polling instead of failing.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Waits for the condition while the screen's delayed refresh (posted some 400 ms ahead) comes due. */
    static void awaitRefreshed(Callable<Boolean> condition) throws Exception {
        LocalApp.await(() -> {
            // Each poll advances the main looper by 500 ms, longer than the refresh's delay, so
            // the first poll already lets a posted refresh run.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** Taps a row of the screen's pull-to-refresh list (position counts the head views). */
    static void tapRow(Activity activity, int position) {
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        // performItemClick takes the ListView's own position, which counts head views, so the
        // header count is added: with one header, tapRow(activity, 0) clicks position 1, the first
        // data row.
        list.performItemClick(null, position + list.getHeaderViewsCount(), 0);
    }

    /** The information list shows the posts, and a like counts on its row; an item opens with its content. */
    @Test
    public void informationListAndItem() throws Exception {
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // Waits until the first refresh has filled the list before looking at rows.
        awaitRefreshed(() -> rows(information) > 0);
        LocalApp.signIn();
        // A post without a video shows no video cover; its like shows on its own row.
        ListView list = ((PullToRefreshListView) information.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        // The list has no child views until it is laid out, so getChildAt below needs this call.
        Screens.layOut(list);
        View liked = null;
        // The row is found by its like count reading 5; if several rows match, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView likes = list.getChildAt(i).findViewById(R.id.info_like_count);
            if (likes != null && "5".contentEquals(likes.getText())) liked = list.getChildAt(i);
        }
        assertNotNull(liked);
        assertFalse(liked.findViewById(R.id.info_video_cover_img).isShown());
        // The count view is kept from before the tap, so the await reads that same row going from
        // 5 to 6.
        TextView likes = liked.findViewById(R.id.info_like_count);
        liked.findViewById(R.id.like_linear).performClick();
        LocalApp.await(() -> "6".contentEquals(likes.getText()));
        information.findViewById(R.id.info_publish).performClick();
        // The publish button opens a popup window rather than an activity, so its topic entry is
        // tapped inside the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.info_public_text_img).performClick();
        Intent publishing = shadowOf(information).getNextStartedActivity();
        assertEquals(InfoPublishActivity.class.getName(), publishing.getComponent().getClassName());
        // A topic post asks for no lecturer's title and shows no video.
        InfoPublishActivity publish = Robolectric.buildActivity(InfoPublishActivity.class, publishing).setup().get();
        // One assertFalse over the OR means both views must be hidden.
        assertFalse(publish.findViewById(R.id.info_publih_lecturer_title).isShown() || publish.findViewById(R.id.info_publish_video).isShown());

        // The detail screen takes the post id as a long extra named InformationID.
        Intent intent = new Intent().putExtra("InformationID", 8801L);
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        // Waits on the content text, since the detail loads asynchronously.
        LocalApp.await(() -> ((TextView) detail.findViewById(R.id.info_detail_content)).getText().toString().contains("握杆要放松"));
        assertFalse(detail.findViewById(R.id.info_detail_video_cover_img).isShown());
        // The comment bar (the field, 发送, 收藏, 分享) lies in published_layout, which the page hides for an article that is gone.
        View bar = detail.findViewById(R.id.published_layout);
        // Each comment control must be a descendant of published_layout, so that hiding the layout
        // hides all of them.
        for (int id : new int[]{R.id.et_information_comments, R.id.btn_send_comments, R.id.collection, R.id.share}) {
            assertNotNull(bar.findViewById(id));
        }
        // An official article (type 6) shows no publisher's avatar.
        InformationDetailActivity article = Robolectric.buildActivity(InformationDetailActivity.class, new Intent().putExtra("InformationID", 8804L)).setup().get();
        LocalApp.await(() -> "全国台球公开赛开幕".equals(((TextView) article.findViewById(R.id.info_detail_title)).getText().toString()));
        // Checked only after the title arrives, so the hidden avatar reflects the loaded article
        // and not the initial layout.
        assertFalse(article.findViewById(R.id.image).isShown());
    }

    /** Publishing a spoken post without a picture asks for one, and the user may decline. */
    @Test
    public void spokenPostWithoutPictureCanBeDeclined() throws Exception {
        // The intent carries infoType 3 and, once set below, text but no picture, which is the
        // case the test names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoPublishActivity.class).putExtra("infoType", 3);
        InfoPublishActivity publish = Robolectric.buildActivity(InfoPublishActivity.class, intent).setup().get();
        ((TextView) publish.findViewById(R.id.info_publish_edit)).setText("今晚八点开球");
        // The toolbar's first right menu item is the publish action; here it shows an AlertDialog
        // instead of sending.
        publish.findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancel.isShown());
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // Runs queued main-looper work so the dismissal caused by the click has happened before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /** The knowledge base lists its categories; a category lists its articles. */
    @Test
    public void knowledgeCategoriesAndArticles() throws Exception {
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        ListView categories = knowledge.findViewById(R.id.listview);
        // The category list is a plain ListView, so its adapter count is read directly and must be
        // exactly 2.
        LocalApp.await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);

        // The category id goes in as a String extra, not a number.
        Intent intent = new Intent().putExtra("knowledgeCategoryId", "8903").putExtra("knowledgeName", "握杆");
        KnowledgeDetailActivity articles = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        // Each category must list only its own article: one row each, with a different title.
        LocalApp.await(() -> rows(articles) == 1);
        assertEquals("握杆的三种方式", firstTitle(articles));

        Intent other = new Intent().putExtra("knowledgeCategoryId", "8904").putExtra("knowledgeName", "站位");
        KnowledgeDetailActivity stance = Robolectric.buildActivity(KnowledgeDetailActivity.class, other).setup().get();
        LocalApp.await(() -> rows(stance) == 1);
        assertEquals("站位与重心", firstTitle(stance));
    }

    /** The title the first row of a knowledge category's list shows. */
    private static String firstTitle(Activity activity) {
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        // Builds row 0 through the adapter with no convertView, so the title can be read without
        // the list having laid out.
        return ((TextView) adapter.getView(0, null, list).findViewById(R.id.info_admin_title)).getText().toString();
    }

    /** The forum lists the lecturers; a lecturer's page lists the lecturer's own courses. */
    @Test
    public void lecturerForumAndCourses() throws Exception {
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        // Waits for both lecturers before tapping the first row.
        LocalApp.await(() -> rows(forum) == 2);
        tapRow(forum, 0);
        Intent intent = shadowOf(forum).getNextStartedActivity();
        assertEquals(LecturerDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the lecturer id as a String userId, and the detail screen is
        // then built from that intent.
        assertEquals("1003", intent.getStringExtra("userId"));

        LecturerDetailActivity lecturer = Robolectric.buildActivity(LecturerDetailActivity.class, intent).setup().get();
        // The courses sit in a PullToRefreshGridView, so the inner GridView is taken the same way
        // as the lists.
        GridView courses = ((PullToRefreshGridView) lecturer.findViewById(R.id.lecturer_detail_grid)).getRefreshableView();
        LocalApp.await(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1);
        // a course opens with its pictures
        courses.performItemClick(null, 0, 0);
        // A grid item opens LecturerInfoDetailFragment in the activity's content area rather than
        // a new activity.
        LocalApp.await(() -> lecturer.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LecturerInfoDetailFragment);
        View course = lecturer.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        // The pager index reads 1/1 once the course's single picture is shown.
        LocalApp.await(() -> "1/1".equals(((TextView) course.findViewById(R.id.lei_iamge_vp_index)).getText().toString()));
    }

    /** A video post whose cover cannot be uploaded gives the screen back: its controls, and no loading dialog left over it. */
    @Test
    public void videoPostWithoutItsCover() throws Exception {
        // The test itself creates neither file at these paths.
        String video = RuntimeEnvironment.getApplication().getFilesDir() + "/clip.mp4";
        Intent intent = new Intent().putExtra("infoType", 9).putExtra("videoPath", video).putExtra("imagePath", video + ".jpg").putExtra("videoSize", "8600");
        InfoPublishActivity publish = Robolectric.buildActivity(InfoPublishActivity.class, intent).setup().get();
        // Feeds a topic through onActivityResult with request code 1 and result code 0, so the
        // post has a topic and text when it is published.
        publish.onActivityResult(1, 0, new Intent().putExtra("topicCode", "T1").putExtra("topicName", "技术"));
        ((TextView) publish.findViewById(R.id.info_publish_edit)).setText("新球杆");
        // Calls the publish handler directly; the await then waits until the expression control is
        // enabled again, the sign that the screen was given back.
        publish.rightBtnOnclick(null);
        LocalApp.await(() -> publish.findViewById(R.id.info_publish_expression).isEnabled());
        // A last looper pass lets any pending dismissal run before checking that no
        // PublicLoadingDialog fragment remains.
        ShadowLooper.idleMainLooper();
        assertNull(publish.getSupportFragmentManager().findFragmentByTag("PublicLoadingDialog"));
    }

    /** Sending a blank comment on a post is refused with no loading dialog left up. */
    @Test
    public void blankCommentShowsNoLoading() throws Exception {
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, new Intent().putExtra("InformationID", 8801L)).setup().get();
        LocalApp.await(() -> ((TextView) detail.findViewById(R.id.info_detail_content)).getText().toString().contains("握杆要放松"));
        ((TextView) detail.findViewById(R.id.et_information_comments)).setText("  ");
        detail.findViewById(R.id.btn_send_comments).performClick();
        ShadowLooper.idleMainLooper();
        // After the looper runs, a loading dialog would be a fragment with this tag, so null means
        // none was left up.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("PublicLoadingDialog"));
    }
}
