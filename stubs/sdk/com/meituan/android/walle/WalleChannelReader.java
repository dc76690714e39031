// Stand-in for Meituan Walle's WalleChannelReader (not served). Walle writes the channel into the
// APK signing block; this build has none, so the channel is read from the manifest meta-data
// UMENG_CHANNEL of the application.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class WalleChannelReader {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private WalleChannelReader() {
    }

    /** The channel, or null when the app names none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get(CHANNEL_KEY);
            return channel != null ? String.valueOf(channel) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
