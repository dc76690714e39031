/*
 * These tests drive the older account screens against a LocalServer. Each test types into
 * EditTexts, clicks buttons and then reads what UserUtil stored. Multi-step flows chain screens:
 * next waits for a screen to start another, checks the target class and returns the intent, and
 * the test builds the following screen from that intent itself. Verification codes are read back
 * from the server with lastCode. Every test gets a fresh server from LocalApp.server, so a
 * password changed in one test does not carry into another. Tests that need a session first call
 * LocalApp.signIn or the login helper.
 */
package com.lanlador.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.lanlador.LocalApp;
import com.lanlador.activity.R;
import com.lanlador.my.personal.activity.BindingMobileActivity;
import com.lanlador.my.personal.activity.ModifyPasswordActivity;
import com.lanlador.my.personal.activity.ModifyPhoneActivity;
import com.lanlador.my.personal.activity.PersonalSelectCityActivity;
import com.lanlador.my.personal.activity.PersonalSelectProvinceActivity;
import com.lanlador.userinfo.activity.FindPasswordActivity;
import com.lanlador.userinfo.activity.FindPasswordAndBindingPhoneActivity;
import com.lanlador.userinfo.activity.LoginActivity;
import com.lanlador.userinfo.activity.RegisterFirstActivity;
import com.lanlador.userinfo.activity.RegisterSecondActivity;
import com.lanlador.userinfo.activity.RegisterShareActivity;
import com.lanlador.userinfo.activity.RegisterThirdActivity;
import com.lanlador.util.UserUtil;

import java.io.File;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older account screens (userinfo.activity, my.personal's password and phone screens) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountJobsTest {

    /**
     * Kept in a field so tearDown can stop it and tests can ask it for the codes it issued.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalApp.server();
    }

    @After
    public void tearDown() {
        LocalApp.closeWindows();
        server.stop();
    }

    /**
     * The cast is unchecked, so the id must name an EditText on that screen. setText notifies the
     * field's text watchers just as typing does.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen the activity starts next and returns its intent. */
    private static Intent next(Activity activity, Class<?> screen) throws Exception {
        // The wait is needed because the start usually follows a server reply rather than the
        // click itself. peek leaves the intent queued for the get on the next line.
        LocalApp.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns only once the login screen finishes, which the tests treat as the signed-in user
     * having been stored.
     */
    private static void login(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_edit, phone);
        type(login, R.id.login_password_edit, password);
        login.findViewById(R.id.login_login).performClick();
        LocalApp.await(login::isFinishing);
    }

    /** Logging in with phone and password stores the user, XMPP account included. */
    @Test
    public void passwordLoginStoresUser() throws Exception {
        login("13800000001", "snk123456");
        assertEquals("1001", UserUtil.getUserId());
        assertEquals("1001@im.local", UserUtil.getLoginUser().xmppJid);
    }

    /** QQ and 微博 sign in the user of their open id, made from the platform's profile at the first sign-in; the screen closes. */
    @Test
    public void qqAndWeiboLoginSignIn() throws Exception {
        String[] users = new String[3];
        // The button order is QQ, Weibo, QQ. Index 1 expects the nickname SinaWeibo and the others
        // QZone. The last assertion requires both QQ sign-ins to give the same user and Weibo a
        // different one, so the second QQ sign-in reuses the user the first one made.
        int[] buttons = {R.id.login_qq, R.id.login_sina, R.id.login_qq};
        for (int i = 0; i < 3; i++) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(buttons[i]).performClick();
            LocalApp.await(login::isFinishing);
            users[i] = UserUtil.getUserId();
            assertEquals(i == 1 ? "SinaWeibo" : "QZone", UserUtil.getNickName());
        }
        assertTrue(!users[0].equals(users[1]) && users[0].equals(users[2]));
    }

    /** Registration in steps: a free phone, the code sent to it, then profile and avatar; the new user is signed in. */
    @Test
    public void registerInStepsSignsInTheNewUser() throws Exception {
        RegisterFirstActivity first = Robolectric.buildActivity(RegisterFirstActivity.class).setup().get();
        type(first, R.id.edit_PhoneNum, "13900000011");
        first.findViewById(R.id.regist_first_next_step).performClick();
        Intent toSecond = next(first, RegisterSecondActivity.class);

        RegisterSecondActivity second = Robolectric.buildActivity(RegisterSecondActivity.class, toSecond).setup().get();
        // Both conditions must hold before the code is typed: the server has issued a code for
        // this number, and the get-code button has been disabled.
        LocalApp.await(() -> server.lastCode("13900000011") != null && !second.findViewById(R.id.btn_getVerification_code).isEnabled());
        type(second, R.id.edit_verification_code, server.lastCode("13900000011"));
        second.findViewById(R.id.regist_second_next_step).performClick();
        // Read without waiting, so the second step must start the third screen during the click
        // itself.
        Intent toThird = shadowOf(second).getNextStartedActivity();

        RegisterThirdActivity third = Robolectric.buildActivity(RegisterThirdActivity.class, toThird).setup().get();
        type(third, R.id.edit_nickName, "新来的球友");
        type(third, R.id.edit_passWord, "abc12345");
        ((RadioGroup) third.findViewById(R.id.sex_radiogroup)).check(R.id.nanbt);
        File avatar = File.createTempFile("avatar", ".jpg");
        // Hands a temporary file path straight to selectImageSuccess, skipping the image picker.
        // The file only has to exist.
        third.selectImageSuccess(avatar.getPath());
        // The toolbar's first right-hand menu item submits the profile.
        third.findViewById(R.id.toolbar_right_menu_1).performClick();
        next(third, RegisterShareActivity.class);
        assertEquals("新来的球友", UserUtil.getNickName());
        assertEquals("13900000011", UserUtil.getMobile());
    }

    /** A registered phone is refused at the first step. */
    @Test
    public void registeredPhoneCannotRegisterAgain() throws Exception {
        RegisterFirstActivity first = Robolectric.buildActivity(RegisterFirstActivity.class).setup().get();
        // This number belongs to user 1002, as the password reset test shows, so the first step
        // refuses it.
        type(first, R.id.edit_PhoneNum, "13800000002");
        first.findViewById(R.id.regist_first_next_step).performClick();
        LocalApp.await(() -> "手机号已被注册！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Finding a lost password from the login screen: the phone, its code and a new password, which then logs in. */
    @Test
    public void findPasswordSetsANewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_findpass).performClick();
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(find, R.id.bidding_phone_edit, "13800000002");
        find.findViewById(R.id.binding_phone_get_verification_code).performClick();
        Intent toReset = next(find, FindPasswordAndBindingPhoneActivity.class);

        FindPasswordAndBindingPhoneActivity reset = Robolectric.buildActivity(FindPasswordAndBindingPhoneActivity.class, toReset).setup().get();
        // Relies on the code having been issued by the time the reset screen was started, since no
        // separate wait is made for it.
        type(reset, R.id.find_pass_verification_code, server.lastCode("13800000002"));
        type(reset, R.id.find_pass_password, "newpass66");
        type(reset, R.id.find_pass_password_repeat, "newpass66");
        reset.findViewById(R.id.find_pass_submit).performClick();
        LocalApp.await(reset::isFinishing);
        // Logging in with the new password must give user 1002, the owner of 13800000002.
        login("13800000002", "newpass66");
        assertEquals("1002", UserUtil.getUserId());
    }

    /** Binding a phone: a free number, its code, then the password for it. */
    @Test
    public void bindPhoneThenSetsItsPassword() throws Exception {
        // Binding a phone needs a signed-in user. After the code and password are accepted, the
        // flow ends on RegisterShareActivity.
        LocalApp.signIn();
        BindingMobileActivity binding = Robolectric.buildActivity(BindingMobileActivity.class).setup().get();
        type(binding, R.id.bidding_phone_edit, "13900000022");
        binding.findViewById(R.id.binding_phone_get_verification_code).performClick();
        Intent toBind = next(binding, FindPasswordAndBindingPhoneActivity.class);

        FindPasswordAndBindingPhoneActivity bind = Robolectric.buildActivity(FindPasswordAndBindingPhoneActivity.class, toBind).setup().get();
        type(bind, R.id.find_pass_verification_code, server.lastCode("13900000022"));
        type(bind, R.id.find_pass_password, "bind1234");
        type(bind, R.id.find_pass_password_repeat, "bind1234");
        bind.findViewById(R.id.find_pass_submit).performClick();
        next(bind, RegisterShareActivity.class);
        assertEquals("13900000022", UserUtil.getMobile());
    }

    /** Changing the password needs the old one; a wrong old password changes nothing. */
    @Test
    public void modifyPasswordChecksTheOldOne() throws Exception {
        login("13800000001", "snk123456");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(modify, R.id.edit_OldPwd, "wrong000");
        type(modify, R.id.edit_NewPwd, "changed99");
        type(modify, R.id.edit_VerifyNewPwd, "changed99");
        modify.findViewById(R.id.btn_ok).performClick();
        LocalApp.await(() -> "原始密码输入错误！".equals(ShadowToast.getTextOfLatestToast()));

        // The same screen is reused after the refused try: only the old password is retyped, and
        // the new password fields keep changed99 from the first attempt.
        type(modify, R.id.edit_OldPwd, "snk123456");
        modify.findViewById(R.id.btn_ok).performClick();
        LocalApp.await(modify::isFinishing);
        assertEquals("changed99", UserUtil.getPassWord());
    }

    /** The province picker lists the provinces; a province opens its cities. */
    @Test
    public void provincePickerOpensTheCities() throws Exception {
        PersonalSelectProvinceActivity provinces = Robolectric.buildActivity(PersonalSelectProvinceActivity.class).setup().get();
        ListView list = provinces.findViewById(R.id.listview);
        // The server lists four provinces. Position 2 is the third, whose TYPE extra is P3.
        LocalApp.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // No view and id 0 are passed, so the item listener must go by the position alone.
        list.performItemClick(null, 2, 0);
        Intent toCities = shadowOf(provinces).getNextStartedActivity();
        assertEquals("P3", toCities.getStringExtra("TYPE"));

        PersonalSelectCityActivity cities = Robolectric.buildActivity(PersonalSelectCityActivity.class, toCities).setup().get();
        ListView cityList = cities.findViewById(R.id.listview);
        // The cities of province P3 form a single entry.
        LocalApp.await(() -> cityList.getAdapter() != null && cityList.getAdapter().getCount() == 1);
    }

    /** Changing the phone: the new number's code binds it to the signed-in user. */
    @Test
    public void modifyPhoneBindsTheNewNumber() throws Exception {
        LocalApp.signIn();
        // The new number is typed into the now_phone field. Its code, once issued by the server,
        // is entered and submitted. Afterwards the user must still be signed in, with 13900000033
        // as its mobile number.
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        type(modify, R.id.now_phone, "13900000033");
        modify.findViewById(R.id.getCodeBtn).performClick();
        LocalApp.await(() -> server.lastCode("13900000033") != null);
        type(modify, R.id.code, server.lastCode("13900000033"));
        modify.findViewById(R.id.btn_ok).performClick();
        LocalApp.await(modify::isFinishing);
        assertEquals("13900000033", UserUtil.getMobile());
        assertNotNull(UserUtil.getLoginUser());
        assertTrue(UserUtil.isLogin());
    }
}
