/*
 * Feeds RequestCallback2 raw reply bodies and checks which screen, if any, it starts from the
 * activity it was given. Every callback call is followed by next(), which takes that activity's
 * next started intent, so each assertion sees only what the call just before it started.
 */
package com.lanlador.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanlador.LocalApp;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.activity.CompleteInfoActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reply statuses RequestCallback2 answers by opening a screen. */
@RunWith(RobolectricTestRunner.class)
public class RequestCallback2Test {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and no started
     * intent is carried over.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void closeWindows() {
        LocalApp.closeWindows();
    }

    /**
     * Returns null when nothing was started, which is how the tests show that a reply opened no
     * screen.
     */
    private String next() {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void replyStatusesOpenBindingProfileOrLogin() {
        RequestCallback2 callback = new RequestCallback2(screen);
        // In success replies, status 106 opens mobile binding, 107 opens profile completion and
        // 401 opens login.
        callback.success(1, "{\"status\":106}");
        assertEquals(BindingMobileActivity.class.getName(), next());
        callback.success(1, "{\"status\":107}");
        assertEquals(CompleteInfoActivity.class.getName(), next());
        callback.success(1, "{\"status\":401}");
        assertEquals(LoginActivity.class.getName(), next());
        // Failure bodies with -1006 and -105 also start login; after them the latest toast is the
        // please-login string.
        callback.failure(1, "{\"status\":-1006}");
        assertEquals(LoginActivity.class.getName(), next());
        callback.failure(1, "{\"status\":-105}");
        assertEquals(LoginActivity.class.getName(), next());
        assertEquals(screen.getString(com.lanlador.activity.R.string.base_please_login), ShadowToast.getTextOfLatestToast());
        // Status 0 with a value is an ordinary reply and starts nothing.
        callback.success(1, "{\"status\":0,\"value\":1}");
        assertNull(next());
    }

    @Test
    public void listsPlainValuesAndTransportErrorsOpenNothing() {
        RequestCallback2 callback = new RequestCallback2(screen);
        // A JSON array, even one holding status 401, a plain string and a connection error text
        // all start nothing.
        callback.success(1, "[{\"status\":401}]");
        callback.success(1, "token-7");
        callback.failure(1, "Failed to connect to /127.0.0.1:18080");
        assertNull(next());
    }
}
