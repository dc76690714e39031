package com.lanlador.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * 屏幕: the core helpers plus the screen-on check of the chat service.
 */
public class ScreenUtil extends com.zalneto.android.core.util.ScreenUtil {

    /**
     * True while the screen is on.
     */
    public static boolean isScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
