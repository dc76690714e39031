/*
 * Checks that a BaseActivity, here the public web page screen, answers a chat disconnect by
 * starting the login dialog with a hint. The test reads the chat client's registered connection
 * listeners by reflection, calls each with the same code, lets the main looper run, then checks
 * the started intent and builds the dialog from it.
 */
package com.lanlador.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.view.dialog.LoginDialogActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A screen that hears its chat account was signed in on another phone asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class ForcedReloginTest {

    @Test
    public void takenOverChatConnectionOpensTheLoginDialog() {
        // Setting up the screen registers its listener with the chat client, which the loop below
        // then finds in the list.
        BaseActivity web = Robolectric.buildActivity(PublicWebviewActivity.class,
                new Intent().putExtra("url", DeclareUrl.DECLARE_ABOUR_SNK)).setup().get();
        List<EMConnectionListener> listeners = ReflectionHelpers.getField(EMClient.getInstance(), "connectionListeners");
        // Every listener in the list is called, since the screen's own listener is not picked out
        // from the others.
        for (EMConnectionListener listener : listeners) {
            listener.onDisconnected(206);
        }
        // The listener's work runs on the main thread, so the looper is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginDialogActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra("hint").contains("另外一台手机登录"));
        // The hint's window is a dialog without a title bar.
        LoginDialogActivity dialog = Robolectric.buildActivity(LoginDialogActivity.class, login).setup().get();
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }
}
