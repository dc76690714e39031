package com.lanlador;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.squareup.okhttp.Dispatcher;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import lanlador.server.LocalServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared steps of the app tests: the backend stand-in, the seeded user 1001 signed in the way the
 * login screen stores it, and waiting for replies that arrive on the main looper.
 */
public final class LocalApp {

    private LocalApp() {
    }

    /** A fresh backend stand-in (seed data) on the lanlador.server port. */
    public static LocalServer server() throws Exception {
        return LocalServer.start();
    }

    /** Stores user 1001 and its login token, as LoginActivity does on a successful login. */
    public static void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        UserEntity user = new UserEntity();
        user.userId = "1001";
        user.mobile = "13800000001";
        user.nickname = "球友阿杰";
        user.token = "token-1001";
        SharedPreferenceUtil.set(context, "token", user.token);
        UserUtil.saveUser(user);
    }

    /** What the backend stand-in answers user 1001 for a GET of path (e.g. "order/product/shoppingcart/count"). */
    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.IP + path).openConnection();
        connection.setRequestProperty("Authorization", "token-1001");
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /**
     * Closes every window the test left open (its screens, dialogs and pop-ups), so that no
     * listener of their views runs while the next test is set up. Test classes call it in @After.
     */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
        // The loading dialogs that DialogUtil keeps (static) went with their windows: the next test's
        // first reply would dismiss a detached one, fail and be dropped.
        ReflectionHelpers.setStaticField(DialogUtil.class, "publicLoadingDialog", null);
        ReflectionHelpers.setStaticField(DialogUtil.class, "loadingDialogManualDismiss", null);
    }

    /** The app's HTTP client has no request queued or running: every reply is on the main looper. */
    public static boolean answered() {
        Dispatcher requests = OkHttpUtil.getInstance().getClient().getDispatcher();
        return requests.getQueuedCallCount() == 0 && requests.getRunningCallCount() == 0;
    }

    /** The shown dialog (a dialog fragment) whose view holds the given id, or null. */
    public static View dialogWith(FragmentActivity screen, int id) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(id) != null) return fragment.getView();
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a round (screens post their first request
     * with a delay), until the condition holds (HTTP replies are posted to it); at most 30 s.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
