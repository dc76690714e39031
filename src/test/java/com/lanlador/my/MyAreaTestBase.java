package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.activitystack.ActivityStack;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lanlador.server.LocalServer;

/**
 * The app on Robolectric against the backend stand-in: a fresh server for each test, no user
 * logged in at the start (the app keeps the user in a static cache that outlives one test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MyAreaTestBase {
    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        resetAppState();
    }

    @After
    public void stopServer() throws Exception {
        LocalApp.closeWindows();
        server.stop();
        resetAppState();
    }

    /** The app's static state that outlives a test: the cached user, the activity stack, ButterKnife's click gate. */
    private static void resetAppState() throws Exception {
        Field user = UserUtil.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(null, null);
        ActivityStack.getInstanse().exit();
        // ButterKnife drops a click until the main loop ran after the previous one; a test may
        // end before it ran.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** Logs in the seeded user 1001 the way a login reply leaves the app: token and user stored. */
    protected static void loginAs1001() {
        UserEntity user = new UserEntity();
        user.userId = "1001";
        user.mobile = "13800000001";
        user.nickname = "球友阿杰";
        user.token = "token-1001";
        SharedPreferenceUtil.set(RuntimeEnvironment.getApplication(), "token", user.token);
        UserUtil.saveUser(user);
    }

    /** Runs the main looper until the condition holds (replies come back from HTTP threads); at most 30 s. */
    protected static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            // Moves the clock too: screens post some requests with a delay.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Clicks the view, then lets the main loop run. */
    protected static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view and opens the screen the click started, which must be of the given class. */
    protected static <T extends Activity> T follow(Activity from, int viewId, Class<T> expected) {
        click(from, viewId);
        return open(expected, started(from, expected));
    }

    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row of the activity's list (a RecyclerView) that shows the given text, laid out on a phone-sized screen. */
    protected static View row(Activity activity, int listId, String shown) {
        return row(activity.getWindow().getDecorView(), listId, shown);
    }

    /** The first fragment of the class the activity shows. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        return null;
    }

    protected static View row(View root, int listId, String shown) {
        RecyclerView list = root.findViewById(listId);
        Screens.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Clicks the view under root (a screen or a dialog) that shows the given text. */
    protected static void clickText(View root, String shown) {
        View view = find(root, shown);
        if (view == null) {
            throw new AssertionError("no view shows " + shown);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the backend answers the logged-in user for a GET of the path (its state, read as the app would). */
    protected String backend(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        connection.setRequestProperty("Authorization", SharedPreferenceUtil.get(RuntimeEnvironment.getApplication(), "token", ""));
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Types the phone, asks for the SMS code and types the code the backend sent. */
    protected void enterPhoneAndCode(LoginActivity login, String phone) {
        type(login, R.id.login_phone_edit, phone);
        click(login, R.id.register_first_get_verification_code);
        await(() -> server.lastCode(phone) != null);
        type(login, R.id.login_verification_code, server.lastCode(phone));
    }

    protected static void awaitText(View root, int id, String expected) {
        await(() -> expected.equals(text(root, id)));
    }
}
