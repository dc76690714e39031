package com.zalneto.android.core.util;

import com.lanlador.publics.activitystack.ActivityStack;

/**
 * Activity栈: the one stack of com.lanlador.publics.activitystack.ActivityStack.
 */
public class ActivityStackUtil {

    public static ActivityStack getInstanse() {
        return ActivityStack.getInstanse();
    }
}
