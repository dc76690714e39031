/*
 * Drives the account screens end to end under Robolectric against a local backend that issues SMS
 * codes and answers login, bind, profile and logout requests. Each test builds real activities
 * through the base class helpers (open, click, follow, type, enterPhoneAndCode) and waits on
 * network replies with await, which pumps the main looper until a condition holds. The outcome is
 * read back from UserUtil's cached user and the stored "token" preference. Tests that only need a
 * logged-in user start from loginAs1001 instead of a real login.
 */
package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.my.setting.activity.MySetingActivity;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.activity.CompleteInfoActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.my.userinfo.share.ShareThisAppActivity;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Account jobs: log in by SMS code or QQ, bind a phone, complete the profile, agreement, log out, share. */
public class AccountTest extends MyAreaTestBase {

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void logInWithSmsCodeFromMyTab() {
        // open runs the full activity lifecycle, so the tab bar is laid out and clickable.
        SNKMainActivity main = open(SNKMainActivity.class);
        click(main, R.id.tab_my);
        // follow asserts that the click started a LoginActivity, then builds it from that very
        // intent.
        LoginActivity login = follow(main, R.id.my_login, LoginActivity.class);
        // Its own phone field is the first (Android focuses it on opening); its code, 登录, the agreement and the social row follow, each in reach.
        Screens.showOnPhone(login);
        // getFocusables lists views in forward focus order, so index 0 is the view that takes
        // focus first.
        assertEquals(R.id.login_phone_edit, login.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD).get(0).getId());
        // Starts below any real top (0 or more), so the first view always passes.
        int above = -1;
        for (int id : new int[]{R.id.login_phone_edit, R.id.login_verification_code, R.id.register_first_get_verification_code,
                R.id.login_voice_verification_code, R.id.login_login, R.id.login_agreement, R.id.login_wechat}) {
            Screens.reachable(login, id);
            // Each top must be strictly greater than the previous one, so the array order is the
            // top-to-bottom order; two views on one row would fail.
            assertTrue(login.findViewById(id).getTop() > above);
            above = login.findViewById(id).getTop();
        }
        // Waits until the backend has recorded a code for this phone before typing it.
        enterPhoneAndCode(login, "13800000001");
        click(login, R.id.login_login);
        await(UserUtil::isLogin);
        assertEquals("1001", UserUtil.getUserId());
        assertEquals("球友阿杰", UserUtil.getNickName());
        // The stored token must be the one in the cached user, written by the login reply.
        assertEquals(UserUtil.getUser().token, SharedPreferenceUtil.get(login, "token", null));
        assertTrue(login.isFinishing());
    }

    /** The user leaves the app while the login is on its way: its reply closes the loading dialog and logs in. */
    @Test
    public void loginReplyArrivesAfterLeavingTheApp() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        enterPhoneAndCode(login, "13800000001");
        login.findViewById(R.id.login_login).performClick();
        // Pause, save state and stop take the screen to the background; the reply then lands after
        // onSaveInstanceState, when support-library fragment commits are restricted.
        controller.pause().saveInstanceState(new Bundle()).stop();
        await(UserUtil::isLogin);
        // The loading dialog fragment must be gone even though the screen was stopped when the
        // reply came.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("PublicLoadingDialog"));
    }

    /** QQ sign-in makes a user without phone (106): bind one, then the QQ profile completes it. */
    @Test
    public void qqLoginThenBindMobile() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_qq);
        // peek leaves the intent in place, so started() on the next line can still take it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindingMobileActivity bind = open(BindingMobileActivity.class, started(login, BindingMobileActivity.class));
        type(bind, R.id.fpgc_phone, "13900000009");
        click(bind, R.id.bind_get_verification_code);
        // The bind request carries the token only once the app has handled the code's reply (its Login flag).
        await(() -> server.lastCode("13900000009") != null && SharedPreferenceUtil.get(bind, "Login", null) != null);
        type(bind, R.id.find_pass_verification_code, server.lastCode("13900000009"));
        click(bind, R.id.bind_phone_submit);
        await(UserUtil::isLogin);
        // The mobile comes from the bind and the nickname from the QQ profile, so both parts of
        // the account meet.
        assertEquals("13900000009", UserUtil.getMobile());
        assertEquals("QQ", UserUtil.getNickName());
    }

    /** A phone without profile (107) goes to CompleteInfo: gender, nickname, default avatar. */
    @Test
    public void completeProfileAfterSignUp() {
        LoginActivity login = open(LoginActivity.class);
        enterPhoneAndCode(login, "13800000005");
        click(login, R.id.login_login);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A 107 reply starts CompleteInfo but leaves the user logged out until the profile is
        // sent.
        assertFalse(UserUtil.isLogin());
        CompleteInfoActivity complete = open(CompleteInfoActivity.class, started(login, CompleteInfoActivity.class));
        // The default pictures come by their own request; until they are in, confirm asks for a picture first.
        await(() -> ReflectionHelpers.getField(complete, "femaleUrl") != null);
        // A tap on the box itself picks the gender through its row.
        Screens.touch(complete, R.id.regist_third_male);
        assertEquals(1, (int) ReflectionHelpers.getField(complete, "gender"));
        click(complete, R.id.regist_third_female_layout);
        type(complete, R.id.register_first_nick_name, "小");
        click(complete, R.id.register_confirm);
        // One character is below the 2-character minimum, so confirm stops at a toast.
        assertEquals("昵称长度应为2～12个字符！", ShadowToast.getTextOfLatestToast());
        type(complete, R.id.register_first_nick_name, "新球友");
        click(complete, R.id.register_confirm);
        await(UserUtil::isLogin);
        assertEquals("1005", UserUtil.getUserId());
        assertEquals("新球友", UserUtil.getNickName());
        assertEquals(0, UserUtil.getUser().gender);
    }

    @Test
    public void emptyPhoneOrWrongCodeRefusedThenVoiceCodeLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register_first_get_verification_code);
        // An empty phone is refused locally, before any code is requested.
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        enterPhoneAndCode(login, "13800000001");
        // Types a code certain to be wrong: 111111 if the real one is 000000, else 000000.
        type(login, R.id.login_verification_code, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.login_login);
        // A rejected code clears the code field; that emptying marks the reply's arrival.
        await(() -> text(login.getWindow().getDecorView(), R.id.login_verification_code).isEmpty());
        assertFalse(UserUtil.isLogin());
        // Kept so the next await knows the voice code by its differing from it.
        String smsCode = server.lastCode("13800000001");
        click(login, R.id.login_voice_verification_code);
        await(() -> server.lastCode("13800000001") != null && !server.lastCode("13800000001").equals(smsCode));
        type(login, R.id.login_verification_code, server.lastCode("13800000001"));
        click(login, R.id.login_login);
        await(UserUtil::isLogin);
    }

    @Test
    public void agreementOpensServiceTerms() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_agreement);
        Intent web = started(login, PublicWebviewActivity.class);
        assertEquals(DeclareUrl.DECLARE_REGIST_SERVICE, web.getStringExtra("url"));
    }

    @Test
    public void logOutFromSettings() {
        loginAs1001();
        MySetingActivity settings = open(MySetingActivity.class);
        click(settings, R.id.ms_exit_linea);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> !UserUtil.isLogin());
        // The token preference is removed along with the cached user.
        assertEquals(null, SharedPreferenceUtil.get(settings, "token", null));
        assertTrue(settings.isFinishing());
        // The push client id is cleared for the user who logged off, and no login screen follows.
        await(() -> {
            try {
                return backend("user/info?userId=1001").contains("\"clientId\":\"\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Runs anything still posted, so a late screen start would show up in the next check.
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void shareTheAppFromSettings() {
        loginAs1001();
        MySetingActivity settings = open(MySetingActivity.class);
        ShareThisAppActivity share = follow(settings, R.id.relative_share_this_app, ShareThisAppActivity.class);
        assertEquals("分享给好友", text(share.getWindow().getDecorView(), R.id.toolbar_title));
        // The click sits inside the await, so it is repeated on each poll until the latest toast
        // reads 分享成功.
        await(() -> {
            click(share, R.id.register_success_sina);
            return "分享成功".equals(ShadowToast.getTextOfLatestToast());
        });
        // Each share's "+5 分享" record is on the score (500 before).
        await(() -> {
            try {
                // split with limit -1 keeps trailing pieces, so pieces minus one is the match
                // count: two records give three pieces, 2 shares.
                int shares = backend("useraccount/score/records?pageSize=100").split("\"org\":\"分享\"", -1).length - 1;
                // With 2 shares the score must read "value":510}; shares > 0 makes sure at least
                // one record was counted.
                return shares > 0 && backend("useraccount/score").contains("\"value\":" + (500 + 5 * shares) + "}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
