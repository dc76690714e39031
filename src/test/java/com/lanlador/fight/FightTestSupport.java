package com.lanlador.fight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lanlador.LocalApp;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests of the matches and chat part: a signed-in seeded user, waiting for the
 * backend stand-in's replies, finding what the screen shows.
 */
public final class FightTestSupport {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private FightTestSupport() {
    }

    /** Starts a screen as the system would; closeAll ends it after the test. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Starts the screen the last screen asked for, which must be this one. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Ends the screens a test opened, so their timers and requests stop with it, and closes any window left. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        OPENED.clear();
        LocalApp.closeWindows();
    }

    /** Signs in user 1001 as a login leaves the app: the user row, its token, the chat client. */
    public static void login() {
        UserEntity user = new UserEntity();
        user.userId = "1001";
        user.mobile = "13800000001";
        user.nickname = "球友阿杰";
        UserUtil.saveUser(user);
        SharedPreferenceUtil.set(RuntimeEnvironment.getApplication(), "token", "token-1001");
        EMClient.getInstance().logout(true);
        ImHelper.getInstance().login("1001");
    }

    public static void logout() {
        if (UserUtil.isLogin()) {
            UserUtil.logout(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Runs the main looper until the condition holds: replies come on other threads, and the
     * screens post their requests with a short delay, so the clock moves on 50 ms a turn.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 30 s");
            }
            turn();
        }
    }

    /** Lets replies already on their way arrive (half a second). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            turn();
        }
    }

    private static void turn() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the screen out on a 1080 x 1920 display, so lists make their rows and headers. */
    private static View laidOut(View root) {
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
        return root;
    }

    /** A view of the screen, list rows and list headers included. */
    public static <T extends View> T view(Activity activity, int id) {
        return laidOut(activity.getWindow().getDecorView()).findViewById(id);
    }

    /** The text of a view, "" while the view is not there. */
    public static String text(Activity activity, int id) {
        TextView view = view(activity, id);
        return view == null ? "" : view.getText().toString();
    }

    /** The shown view whose text is this one; null if none. */
    public static TextView findText(View root, String text) {
        return find(laidOut(root), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view of the screen; the clicks after it count again once the looper ran. */
    public static void click(Activity activity, int id) {
        View view = view(activity, id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the row or button that shows this text, as a finger would. */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no \"" + text + "\" on screen");
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
