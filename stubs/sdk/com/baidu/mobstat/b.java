// Stand-in for Baidu Mobile Statistics' obfuscated class com.baidu.mobstat.b as the app calls it:
// a(Context) from onResume, b(Context) from onPause. Written to the log like StatService.
package com.baidu.mobstat;

import android.content.Context;

public class b {
    public static void a(Context context) {
        StatService.onResume(context);
    }

    public static void b(Context context) {
        StatService.onPause(context);
    }
}
