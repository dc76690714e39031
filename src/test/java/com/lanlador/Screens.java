package com.lanlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps of the tests that start a screen by an Intent and follow it to the next one. */
public final class Screens {

    /** The phone the layouts are checked on (a test method takes it with @Config(qualifiers = Screens.PHONE)). */
    public static final String PHONE = "w360dp-h640dp-xhdpi";

    private Screens() {
    }

    public static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the screen as Android does (created, started, resumed and visible). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? to(screen) : intent).setup().get();
    }

    /** Waits for the next screen the activity starts and checks which one it is (a permission request, naming none, is passed over). */
    public static Intent next(Activity from, Class<?> screen) throws Exception {
        Intent[] started = new Intent[1];
        LocalApp.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Clicks a view; the looper runs first, as ButterKnife lets one click through per looper turn. */
    public static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
    }

    /** Touches the screen where the view stands, as a finger does: the view there that takes touches gets the tap. */
    public static void touch(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The label of a figure: the text of the first view in the figure's row (null when that is no text). */
    public static String label(Activity screen, int id) {
        View first = ((ViewGroup) screen.findViewById(id).getParent()).getChildAt(0);
        return first instanceof TextView ? ((TextView) first).getText().toString() : null;
    }

    /** Measures and lays out the view on a phone-sized screen (lists and pagers fill in on layout). */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The rows of a pull-to-refresh list screen; its first rows are headers. */
    public static ListView rows(Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.pulltorefresh_listview)).getRefreshableView();
    }

    /** The data rows of a list, headers left out. */
    public static int count(ListView rows) {
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getCount() - rows.getHeaderViewsCount();
    }

    /** Taps data row i of a list. */
    public static void tap(ListView rows, int i) {
        ShadowLooper.idleMainLooper();
        rows.performItemClick(null, rows.getHeaderViewsCount() + i, 0);
    }

    /** Lays the screen's window out at the display's size, as the phone shows it. */
    public static void showOnPhone(Activity screen) {
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /**
     * Checks that a person can see the view on the phone (after showOnPhone): it is shown with a size,
     * and lies within the screen, or within a view that scrolls (a scroll view, a list) which itself can be seen.
     */
    public static void reachable(Activity screen, int id) {
        reachable(screen.findViewById(id));
    }

    /** The same for a view of any window (a dialog's too, whose window must fit the screen). */
    public static void reachable(View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not reachable on the screen", reachable(view, view.getResources().getDisplayMetrics().heightPixels));
    }

    private static boolean reachable(View view, int screenHeight) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        int top = 0;
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            top += child.getTop();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return top >= 0 && reachable((View) parent, screenHeight);
            }
            child = (View) parent;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int window = view.getRootView().getHeight();
        return at[1] >= 0 && at[1] + view.getHeight() <= window && window <= screenHeight;
    }
}
