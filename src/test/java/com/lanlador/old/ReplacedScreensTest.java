package com.lanlador.old;

import static com.lanlador.Screens.click;
import static com.lanlador.Screens.next;
import static com.lanlador.Screens.open;
import static com.lanlador.Screens.text;
import static com.lanlador.Screens.to;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.fight.activity.MyHistoryTeamActivity;
import com.lanlador.find.main.fragment.MatchFieldAreaFragment;
import com.lanlador.message.fragment.MyGroupFragment;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity1;
import com.lanlador.my.main.activity.UserTreasureRecordActivity;
import com.lanlador.my.social.activity.SocialRecentlyPhotoDetailActivity;
import com.lanlador.my.social.entity.AlbumPictureEntity;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.activity.LoginActivity1;
import com.lanlador.my.userinfo.activity.RegisterSecondActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.zalneto.android.core.base.fragment.BaseRecyclerFragment;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Screens the current version replaced (code login v1, card list v1, treasure record v1, photo detail, team history, field area, group list v1). */
@RunWith(RobolectricTestRunner.class)
public class ReplacedScreensTest {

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

    /** A screen of the app with nothing of its own, to show a fragment in. */
    public static class Host extends com.lanlador.base.activity.BaseActivity {
        @Override
        public int getContentViewId() {
            return 0;
        }
    }

    /** Shows a list fragment with its arguments in a screen, as its host screen would. */
    private static BaseRecyclerFragment<?> show(BaseRecyclerFragment<?> fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Code login v1: a code is sent to the phone and logging in with it stores the user and closes the screen. */
    @Test
    public void codeLoginV1() throws Exception {
        LoginActivity1 login = open(LoginActivity1.class, null);
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText("13800000001");
        click(login, R.id.register_first_get_verification_code);
        LocalApp.await(() -> server.lastCode("13800000001") != null);
        ((EditText) login.findViewById(R.id.login_verification_code)).setText(server.lastCode("13800000001"));
        click(login, R.id.login_login);
        LocalApp.await(login::isFinishing);
        assertEquals("1001", UserUtil.getUserId());
        assertEquals(UserUtil.getUser().token, SharedPreferenceUtil.get(login, "token", null)); // the token the next request sends
    }

    /** Code login v1's QQ and 微博 sign in by their open id; the user so made has no phone, so the screen asks to bind one. */
    @Test
    public void codeLoginV1ByQqAndWeibo() throws Exception {
        LoginActivity1 login = open(LoginActivity1.class, null);
        for (int id : new int[] {R.id.login_qq, R.id.login_sina}) {
            click(login, id);
            next(login, BindingMobileActivity.class);
            assertEquals(id == R.id.login_qq ? "QQ" : "SinaWeibo", UserUtil.getNickName());
        }
    }

    /** Code login v1's QQ user binds a phone; a bind answered 106 (a token only) opens the binding again, still signed in and from the login. */
    @Test
    public void codeLoginV1BindAnswered106KeepsTheUser() throws Exception {
        LoginActivity1 login = open(LoginActivity1.class, null);
        click(login, R.id.login_qq);
        BindingMobileActivity bind = open(BindingMobileActivity.class, next(login, BindingMobileActivity.class));
        bind.success(1, "{\"status\":106,\"value\":{\"token\":\"token-106\"}}");
        assertTrue(next(bind, BindingMobileActivity.class).getBooleanExtra("isFromLogin", false));
        assertTrue(UserUtil.isLogin());
        assertEquals("token-106", SharedPreferenceUtil.get(bind, "token", null));
    }

    /** Code login v1 with a phone that has no user opens the sign-up; signing up there stores the new user and closes it. */
    @Test
    public void codeLoginV1NewPhoneSignsUp() throws Exception {
        LoginActivity1 login = open(LoginActivity1.class, null);
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText("13900000021");
        click(login, R.id.register_first_get_verification_code);
        LocalApp.await(() -> server.lastCode("13900000021") != null);
        ((EditText) login.findViewById(R.id.login_verification_code)).setText(server.lastCode("13900000021"));
        click(login, R.id.login_login);
        Intent toSignUp = next(login, RegisterSecondActivity.class);
        assertEquals("13900000021", toSignUp.getStringExtra("mobile"));

        RegisterSecondActivity signUp = open(RegisterSecondActivity.class, toSignUp);
        LocalApp.await(() -> ReflectionHelpers.getField(signUp, "maleUrl") != null);
        // The box itself, tapped, picks the gender through its row.
        Screens.touch(signUp, R.id.regist_third_male);
        ((EditText) signUp.findViewById(R.id.register_first_nick_name)).setText("新来的球友");
        click(signUp, R.id.register_confirm);
        LocalApp.await(signUp::isFinishing);
        assertEquals("13900000021", UserUtil.getMobile());
        assertEquals("新来的球友", UserUtil.getNickName());
        assertTrue(!UserUtil.getUserId().isEmpty() && !"1001".equals(UserUtil.getUserId()));
        assertEquals(UserUtil.getUser().token, SharedPreferenceUtil.get(signUp, "token", null));
    }

    /** Card list v1 and treasure record v1 list their records. */
    @Test
    public void cardListAndTreasureRecordV1() throws Exception {
        ExclusiveCardListActivity1 cards = open(ExclusiveCardListActivity1.class, null);
        LocalApp.await(() -> cards.getList().size() > 0);
        UserTreasureRecordActivity records = open(UserTreasureRecordActivity.class, null);
        LocalApp.await(() -> records.getList().size() > 0);
    }

    /** Photo detail: the pictures page with their place, and a like counts up. */
    @Test
    public void photoDetailLikes() throws Exception {
        SocialRecentlyPhotoDetailActivity photo = photoDetail();
        assertEquals("1/2", text(photo, R.id.toolbar_title));
        click(photo, R.id.relative_like);
        LocalApp.await(() -> "1".equals(text(photo, R.id.like_count)));
        // A tap on the picture hides the bar of its counts and buttons (linear_operation) with the toolbar.
        Screens.showOnPhone(photo);
        PhotoView picture = (PhotoView) ((ViewPager) photo.findViewById(R.id.srpd_vp)).getChildAt(0);
        picture.getOnPhotoTapListener().onPhotoTap(picture, 0.5f, 0.5f);
        assertFalse(photo.findViewById(R.id.relative_like).isShown() || photo.findViewById(R.id.tv_comments).isShown()
                || photo.findViewById(R.id.btn_informa_details).isShown());
    }

    /** Photo detail: a like whose answer comes after a swipe stays with the picture it was sent for. */
    @Test
    public void photoDetailLikeStaysWithItsPicture() throws Exception {
        SocialRecentlyPhotoDetailActivity photo = photoDetail();
        click(photo, R.id.relative_like);
        ((ViewPager) photo.findViewById(R.id.srpd_vp)).setCurrentItem(1);
        ArrayList<AlbumPictureEntity> shown = ReflectionHelpers.getField(photo, "pInformationList");
        LocalApp.await(() -> shown.get(0).isLiked == 1);
        assertEquals(0, shown.get(1).isLiked);
        assertEquals("2/2", text(photo, R.id.toolbar_title));
        assertEquals(photo.getString(R.string.like), text(photo, R.id.like_count));
    }

    /** The photo detail screen with two pictures. */
    private static SocialRecentlyPhotoDetailActivity photoDetail() throws Exception {
        ArrayList<AlbumPictureEntity> pictures = new ArrayList<>();
        for (String id : new String[]{"2001", "2002"}) {
            AlbumPictureEntity picture = new AlbumPictureEntity();
            picture.infoId = id;
            picture.content = "球房一角";
            pictures.add(picture);
        }
        return open(SocialRecentlyPhotoDetailActivity.class,
                to(SocialRecentlyPhotoDetailActivity.class).putParcelableArrayListExtra("pInformationList", pictures));
    }

    /** Team history, field area and group list v1 show their lists. */
    @Test
    public void teamHistoryFieldAreaAndGroups() throws Exception {
        MyHistoryTeamActivity teams = open(MyHistoryTeamActivity.class, null);
        LocalApp.await(() -> teams.getList().size() == 1);
        assertEquals("上期西湖战队", teams.getListItem(0).groupName);

        Bundle game = new Bundle();
        game.putString("relationGameId", "5001");
        BaseRecyclerFragment<?> area = show(new MatchFieldAreaFragment(), game);
        LocalApp.await(() -> area.getList().size() == 1);

        Bundle type = new Bundle();
        type.putInt("type", 1);
        BaseRecyclerFragment<?> groups = show(new MyGroupFragment(), type);
        LocalApp.await(() -> groups.getList().size() > 0);
        assertTrue(groups.getView() != null);
    }
}
