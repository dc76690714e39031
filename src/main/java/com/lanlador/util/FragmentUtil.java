package com.lanlador.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment操作
 */
public class FragmentUtil {

    /**
     * Shows the fragment over the whole screen of the activity and puts it on the back stack, so
     * back closes it again. Nothing happens unless context is a FragmentActivity.
     */
    public static void show(Context context, Fragment fragment) {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }
}
