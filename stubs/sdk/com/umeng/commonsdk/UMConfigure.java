// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (Umeng common SDK, not served): init is
// written to the Android log under the tag "umeng"; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("umeng", "init " + appKey + " " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.d("umeng", "logEnabled " + enabled);
    }

    /** Nothing is sent, so there is nothing to encrypt. */
    public static void setEncryptEnabled(boolean enabled) {
    }
}
