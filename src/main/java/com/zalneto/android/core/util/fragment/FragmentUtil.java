package com.zalneto.android.core.util.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment操作
 */
public class FragmentUtil {

    /**
     * Adds the fragment under tag with commitAllowingStateLoss, so it also works after the
     * activity saved its state. Nothing happens unless context is a FragmentActivity.
     */
    public static void addAllowingStateLoss(Context context, Fragment fragment, String tag) {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, tag)
                    .commitAllowingStateLoss();
        }
    }
}
