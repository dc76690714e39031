/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager, and tells whether a
 * touch lands outside a focused EditText. Each call fetches the manager again from the context it
 * is given, so no state is kept between calls. The Activity overloads find a view whose window
 * token the hide request needs.
 */
package com.zalneto.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtil {

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 打开软键盘: the view takes the focus first, since the keyboard serves the focused view.
     */
    public static void openKeybord(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline to show the keyboard.
        getManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(View view, Context context) {
        if (view != null && context != null) {
            getManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭Activity的软键盘, whichever view has the focus.
     */
    public static void closeKeybord(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            // With nothing focused, the decor view still supplies the window's token, so the hide
            // request reaches the right window.
            closeKeybord(view != null ? view : activity.getWindow().getDecorView(), activity);
        }
    }

    public static void hideSoftInput(Activity activity) {
        closeKeybord(activity);
    }

    public static void hideSoftInput(Context context, IBinder token) {
        if (token != null && context != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
            getManager(context).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 切换软键盘: shows it when hidden, hides it when shown.
     */
    public static void toggle(Context context) {
        getManager(context).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 是否应该隐藏软键盘: true when the touch falls outside the focused EditText.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int right = left + v.getWidth(), bottom = top + v.getHeight();
            // The bounds are exclusive. For an EditText at (40, 100) sized 200 by 50, right is
            // 240, so a touch at x 240 counts as outside and true is returned.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
