package com.zalneto.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 判断对象是否为空, as com.lanlador.util.NullUtil, plus finding the Activity behind a Context.
 */
public class NullUtil extends com.lanlador.util.NullUtil {

    /**
     * Unwraps ContextWrappers (e.g. a TintContextWrapper of a view) down to the Activity; null when
     * the context has none, as an application or service context.
     */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
