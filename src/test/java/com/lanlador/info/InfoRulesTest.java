package com.lanlador.info;

import static com.lanlador.info.InfoJobsTest.POST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.info.activity.InfoPublishActivity;
import com.lanlador.info.activity.InfoUserDetailActivity;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.fragment.InfoActivity;
import com.lanlador.info.fragment.InfoCommonFragment;
import com.lanlador.info.fragment.InfoUserFragment;
import com.lanlador.info.service.InfoDraftService;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.InfoParseUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rules and error paths the info jobs rest on: deleted articles, blank input, failed sends, no login, the article split. */
@RunWith(RobolectricTestRunner.class)
public class InfoRulesTest {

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

    /** An article the server no longer has (status -2) hides the comment bar and closes on confirmation. */
    @Test
    public void deletedArticleClosesAfterNotice() throws Exception {
        InfoUserDetailActivity post = Screens.open(InfoUserDetailActivity.class,
                Screens.to(InfoUserDetailActivity.class).putExtra("infoId", "2999"));
        LocalApp.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals(View.GONE, post.findViewById(R.id.public_comments_bottom_layout).getVisibility());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(post.isFinishing());
    }

    /** Blank text: the comment is refused with a hint and nothing is sent; the publisher's send stays off. */
    @Test
    public void blankTextIsNotSent() throws Exception {
        InfoUserDetailActivity post = InfoJobsTest.openPost(POST);
        LocalApp.await(() -> post.getList().size() == 1);
        Screens.click(post, R.id.comment_layout_comment);
        View dialog = InfoJobsTest.dialogView(post);
        ((EditText) dialog.findViewById(R.id.dialog_comment_content)).setText("   ");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        assertEquals(post.getString(R.string.error_input_not_null), ShadowToast.getTextOfLatestToast());
        assertEquals(1, LocalApp.get("article/comment?infoId=2005").split("\"content\"").length - 1);

        InfoPublishActivity publish = Screens.open(InfoPublishActivity.class, Screens.to(InfoPublishActivity.class));
        ((EditText) publish.findViewById(R.id.info_publish_edit)).setText("  ");
        assertFalse(publish.findViewById(R.id.toolbar_right_menu_1).isEnabled());
    }

    /** A draft whose send fails stays, marked failed with a resend bar; resent it is published and leaves. */
    @Test
    public void failedDraftIsKeptAndResent() throws Exception {
        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 1));
        InfoUserFragment diary = InfoJobsTest.fragment(info, InfoUserFragment.class, 1);
        LocalApp.await(() -> diary.getList().size() == 4);
        Screens.click(info, R.id.info_user_publish_text);
        InfoPublishActivity publish = Screens.open(InfoPublishActivity.class, Screens.next(info, InfoPublishActivity.class));
        ((EditText) publish.findViewById(R.id.info_publish_edit)).setText("断网时写的日记");
        Screens.click(publish, R.id.toolbar_right_menu_1);

        server.stop();
        Robolectric.buildIntentService(InfoDraftService.class, InfoJobsTest.started(InfoDraftService.class)).handleIntent();
        LocalApp.await(() -> BestDraftInfoDbUtil.getInstance().getInfo().get(0).isSucceed == 1);
        View resend = diary.getView().findViewById(R.id.info_bottom_update);
        LocalApp.await(() -> ((View) resend.getParent()).getVisibility() == View.VISIBLE);

        server = LocalApp.server();
        resend.performClick();
        Robolectric.buildIntentService(InfoDraftService.class, InfoJobsTest.started(InfoDraftService.class)).handleIntent();
        LocalApp.await(() -> BestDraftInfoDbUtil.getInstance().getInfo().isEmpty() && diary.getList().size() == 5);
    }

    /** Logged out: the following channel shows its empty page, and a like asks for the login. */
    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        InfoUserDetailActivity post = InfoJobsTest.openPost(POST);
        // The like acts on the post, which its own request brings apart from the comments.
        LocalApp.await(() -> post.getList().size() == 1 && ReflectionHelpers.getField(post, "infoEntity") != null);
        UserUtil.logout(RuntimeEnvironment.getApplication());
        Screens.click(post, R.id.comment_layout_like);
        Screens.next(post, LoginActivity.class);

        InfoActivity info = Screens.open(InfoActivity.class, Screens.to(InfoActivity.class).putExtra("courrentType", 5));
        InfoCommonFragment following = InfoJobsTest.fragment(info, InfoCommonFragment.class, 5);
        LocalApp.await(() -> info.getString(R.string.empty_text_4).equals(
                Screens.text(info, com.zalneto.android.core.R.id.tv_empty_text)));
        assertTrue(following.getList().isEmpty());
        assertFalse(info.findViewById(com.zalneto.android.core.R.id.btn_empty).isShown());
    }

    /** A news article's html splits at its img tags into text and picture parts, in order. */
    @Test
    public void articleSplitsIntoTextAndPictureParts() {
        ArrayList<InfoEntity> parts = InfoParseUtil.splitTextAndImg("开球<img src=\"http://h/a.jpg\" width=\"800\" height=\"600\"/>清台");

        assertEquals(3, parts.size());
        assertEquals("开球", parts.get(0).content);
        assertEquals("http://h/a.jpg", parts.get(1).infoPictures.get(0).url);
        assertEquals(800, parts.get(1).infoPictures.get(0).width);
        assertEquals("清台", parts.get(2).content);

        // an address with a query keeps its "=", and a space may stand before "/>"
        ArrayList<InfoEntity> query = InfoParseUtil.splitTextAndImg("<img src=\"http://h/b.jpg?w=800\" />清台");
        assertEquals("http://h/b.jpg?w=800", query.get(0).infoPictures.get(0).url);
        assertEquals("清台", query.get(1).content);

        // a tag closed with a plain ">" keeps its picture and the text after it
        ArrayList<InfoEntity> plain = InfoParseUtil.splitTextAndImg("开球<img src=\"http://h/c.jpg\" width=\"800\">清台");
        assertEquals(3, plain.size());
        assertEquals("http://h/c.jpg", plain.get(1).infoPictures.get(0).url);
        assertEquals("清台", plain.get(2).content);
    }
}
