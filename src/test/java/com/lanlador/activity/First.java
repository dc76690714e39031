package com.lanlador.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.Screens;

import org.robolectric.shadows.ShadowAlertDialog;

/** Steps of the first version's screen tests: a clean start, user 1001 signed in through LoginActivity, what a screen shows. */
public final class First {

    private First() {
    }

    /** The first version keeps its user and screens in statics, which outlive a test. */
    public static void reset() {
        ApplicationConfig.userMap.clear();
        ApplicationConfig.activityStack.clear();
        LoginActivity.oauthLogin = null;
    }

    public static LoginActivity login(String phone, String password) {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        login.phoneEdit.setText(phone);
        login.passwordEdit.setText(password);
        Screens.click(login, R.id.login_login);
        return login;
    }

    public static void signIn() throws Exception {
        login("13800000001", "snk123456");
        LocalApp.await(ApplicationConfig::isLoggedIn);
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The message of the latest dialog (a message box, or a progress dialog while a request runs). */
    public static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
