/*
 * Picks the slide animation resource for a gravity and direction. Only Gravity.BOTTOM is mapped;
 * any other gravity returns -1.
 */
package com.view.pickerview.utils;

import android.view.Gravity;

import com.zalneto.android.core.R;

public class PickerViewAnimateUtil {

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        int resId = -1;
        switch (gravity) {
            case Gravity.BOTTOM:
                resId = isInAnimation ? R.anim.slide_in_from_top_300 : R.anim.slide_out_from_bottom_300;
                break;
        }

        return resId;
    }

}
