/*
 * Drives the login, registration and password-recovery screens against a LocalServer started
 * before each test. Results are read from ApplicationConfig's static user, from toasts and dialog
 * messages, and from the intents each screen starts. Every test begins with First.reset, because
 * the user and the screen stack are statics that would otherwise carry one test's login into the
 * next; afterwards the windows are closed and the server stopped. The framework does not launch
 * the screens a flow starts, so each step is taken by Screens.next, which asserts the class,
 * followed by Screens.open on that intent.
 */
package com.lanlador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.model.RegisterInfo;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The first version's sign-in: password, Weibo and QQ logins, registration in four steps, finding a password. */
@RunWith(RobolectricTestRunner.class)
public class FirstAccountTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        First.reset();
        server = LocalApp.server();
    }

    @After
    public void stop() {
        LocalApp.closeWindows();
        server.stop();
    }

    @Test
    public void passwordLoginKeepsTheUser() throws Exception {
        LoginActivity login = First.login("13800000001", "snk123456");
        // Waiting for the login screen to finish lets the password request complete before the
        // stored user's nickname and brief are read.
        LocalApp.await(login::isFinishing);
        assertEquals("球友阿杰", ApplicationConfig.getUser().getNickname());
        assertEquals("一杆清台", ApplicationConfig.getUser().getProfile().getBrief());
    }

    @Test
    public void wrongPasswordOrNoPhoneIsRefused() throws Exception {
        First.login("13800000001", "wrong");
        // The wrong password comes back as a dialog message after the server replies, so it is
        // awaited. The blank phone of the second login is refused with a toast that is checked at
        // once, without waiting, and neither attempt leaves a user signed in.
        LocalApp.await(() -> "手机号或密码错误".equals(First.message()));
        First.login(" ", "x");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ApplicationConfig.isLoggedIn());
    }

    @Test
    public void weiboLoginOfABoundAccount() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        assertEquals("登录", Screens.text(login, R.id.toolbar_title));
        assertFalse(login.findViewById(R.id.toolbar_right_menu_1).isShown()); // the screen has no right menu
        Screens.click(login, R.id.login_sina);
        LocalApp.await(login::isFinishing);
        assertEquals("小丁", ApplicationConfig.getUser().getNickname());
    }

    @Test
    public void tencentLoginOfANewAccountGoesToItsRegistration() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        Screens.click(login, R.id.login_qq);
        // The QQ button of an account unknown to the server leads to this registration screen,
        // opened here from the intent the login started, whose name field is checked before
        // anything is typed.
        WeiBoRegisteredActivity page = Screens.open(WeiBoRegisteredActivity.class, Screens.next(login, WeiBoRegisteredActivity.class));
        assertEquals("腾讯球友", Screens.text(page, R.id.tv_weibo_name));
        page.phoneEdit.setText("13900000011");
        Screens.click(page, R.id.btn_getVerification_code);
        // verifyCode is set once the code request returns. The code typed afterwards is taken from
        // the server's record for that phone, not from the screen.
        LocalApp.await(() -> page.verifyCode != null);
        // Once the code is sent its button goes, so no second code is asked from this screen.
        LocalApp.await(() -> page.findViewById(R.id.btn_getVerification_code) == null);
        page.codeEdit.setText(server.lastCode("13900000011"));
        page.trueNameEdit.setText("张三");
        Screens.click(page, R.id.btn_Ok);
        // OK leads back to LoginActivity, which is checked by class only; the screen's own back
        // button then finishes it.
        Screens.next(page, LoginActivity.class);
        Screens.click(page, R.id.weibo_registered_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void qqAuthorizePageHandsBackItsToken() {
        // The authorize page's address goes in the "url" extra and is loaded unchanged. The test
        // then feeds the page's web client a redirect whose fragment carries access_token=qq-9802
        // and expects that value back as the activity's result extra.
        QQLogin page = Screens.open(QQLogin.class, Screens.to(QQLogin.class).putExtra("url", server.url() + "/qq/authorize.html"));
        WebView web = page.webView;
        assertEquals(server.url() + "/qq/authorize.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/qq/back.html#access_token=qq-9802");
        assertEquals("qq-9802", shadowOf(page).getResultIntent().getStringExtra("access_token"));
    }

    @Test
    public void registrationInFourSteps() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        Screens.click(login, R.id.login_regist);
        // Each step is opened from the intent the step before it started. Step 2's sentCode must
        // equal the last code the server issued for 13900000012, so opening step 2 is enough to
        // request a code.
        RegistActivity step1 = Screens.open(RegistActivity.class, Screens.next(login, RegistActivity.class));
        First.type(step1, R.id.reg1_txtphone1, "13900000012");
        First.type(step1, R.id.reg1_nickname, "新球友");
        Screens.click(step1, R.id.reg1_next);
        Regist2Activity step2 = Screens.open(RegistActivity2.class, Screens.next(step1, RegistActivity2.class));
        LocalApp.await(() -> step2.sentCode != null);
        assertEquals(server.lastCode("13900000012"), step2.sentCode);
        step2.codeInput.setText(step2.sentCode);
        step2.password.setText("pw1234");
        step2.passwordRepeat.setText("pw1234");
        Screens.click(step2, R.id.reg2_btn_do);
        Regist3Activity step3 = Screens.open(Regist3Activity.class, Screens.next(step2, Regist3Activity.class));
        step3.trueNameInput.setText("王五");
        Screens.click(step3, R.id.reg3_next);
        Regist4Activity step4 = Screens.open(Regist4Activity.class, Screens.next(step3, Regist4Activity.class));
        // When step 4 opens, the signed-in user already carries the nickname typed in step 1.
        assertEquals("新球友", ApplicationConfig.getUser().getNickname());
        Screens.click(step4, R.id.reg4_album);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(step4).getNextStartedActivity().getAction());
        // The album button only starts a GET_CONTENT intent and no picture comes back in a test,
        // so an 8×8 bitmap is put straight into the screen's field before submitting.
        step4.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Screens.click(step4, R.id.reg4_submit);
        LocalApp.await(step4::isFinishing);
        // The new portrait's address lies under the server's /upload/portrait- path, and finishing
        // step 4 has also finished steps 2 and 3.
        assertTrue(ApplicationConfig.getUser().getIconUrl().startsWith(server.url() + "/upload/portrait-"));
        assertTrue(step2.isFinishing() && step3.isFinishing());

        // Reset clears the statics so that the next login has to find the new account on the
        // server; the true name typed in step 3 must come back in its profile.
        First.reset();
        First.login("13900000012", "pw1234");
        LocalApp.await(ApplicationConfig::isLoggedIn);
        assertEquals("王五", ApplicationConfig.getUser().getProfile().getName());
    }

    @Test
    public void registrationRefusesTakenPhonesWrongCodesAndUnlikePasswords() throws Exception {
        // A first screen's back button just finishes it. A phone that is already taken ends step 1
        // with a toast instead of moving on to step 2.
        RegistActivity left = Screens.open(RegistActivity.class, null);
        Screens.click(left, R.id.reg1_back);
        assertTrue(left.isFinishing());
        RegistActivity step1 = Screens.open(RegistActivity.class, null);
        First.type(step1, R.id.reg1_txtphone1, "13800000001");
        First.type(step1, R.id.reg1_nickname, "阿杰");
        Screens.click(step1, R.id.reg1_next);
        LocalApp.await(step1::isFinishing);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        // Later steps are opened directly with a RegisterInfo in the "user" extra. A wrong code,
        // and then passwords that do not match, each stop at a dialog message checked right after
        // the click.
        RegisterInfo user = new RegisterInfo();
        user.setMobile("13900000013");
        Regist2Activity step2 = Screens.open(Regist2Activity.class, Screens.to(Regist2Activity.class).putExtra("user", user));
        LocalApp.await(() -> step2.sentCode != null);
        step2.codeInput.setText("abc");
        Screens.click(step2, R.id.reg2_btn_do);
        assertEquals("输入验证码不对", First.message());
        step2.codeInput.setText(step2.sentCode);
        step2.password.setText("a1");
        step2.passwordRepeat.setText("b2");
        Screens.click(step2, R.id.reg2_btn_do);
        assertEquals("输入密码不一致", First.message());
        Screens.click(step2, R.id.reg2_back);
        assertTrue(step2.isFinishing());

        // The same RegisterInfo is reused for step 3 with a phone that is already taken. The
        // refusal arrives as a dialog message after the server replies, so it is awaited.
        user.setMobile("13800000001");
        user.setNickname("阿杰");
        user.setPassword("x".getBytes());
        Regist3Activity step3 = Screens.open(Regist3Activity.class, Screens.to(Regist3Activity.class).putExtra("user", user));
        step3.trueNameInput.setText("王五");
        Screens.click(step3, R.id.reg3_next);
        LocalApp.await(() -> "手机号码已经注册".equals(First.message()));
        Screens.click(step3, R.id.reg3_back);
        assertTrue(step3.isFinishing());
        Regist4Activity step4 = Screens.open(Regist4Activity.class, null);
        Screens.click(step4, R.id.reg4_back);
        assertTrue(step4.isFinishing());
        // reg4_done finishes the screen and also leaves activityStack empty, which is not checked
        // for the back button.
        Regist4Activity done = Screens.open(Regist4Activity.class, null);
        Screens.click(done, R.id.reg4_done);
        assertTrue(done.isFinishing() && ApplicationConfig.activityStack.isEmpty());
    }

    @Test
    public void findPasswordChecksTheSmsCode() throws Exception {
        // PersonDetailActivity's 账户设置 opens it so.
        FindOutPassd page = Screens.open(FindOutPassd.class, Screens.to(FindOutPassd.class).putExtra("person_detail", "person_detail"));
        // The order of the checks matters: an empty code and a wrong code each give their own
        // dialog message, and only the code the server last sent to this phone leads on to
        // UpdatePassWd.
        First.type(page, R.id.findpd_phonenum, "13800000001");
        Screens.click(page, R.id.findpd_get_code);
        LocalApp.await(() -> page.sentCode != null);
        Screens.click(page, R.id.findpd_next);
        assertEquals("验证码为空", First.message());
        First.type(page, R.id.findpd_mgs_code, "x");
        Screens.click(page, R.id.findpd_next);
        assertEquals("验证码不匹配", First.message());
        First.type(page, R.id.findpd_mgs_code, server.lastCode("13800000001"));
        Screens.click(page, R.id.findpd_next);
        Screens.next(page, UpdatePassWd.class);
        Screens.click(page, R.id.findpd_back);
        assertTrue(page.isFinishing());
    }
}
