// Stand-in for Tinker's DefaultApplicationLike (Tencent Tinker is not served): the app's real
// Application logic, to which TinkerApplication hands each lifecycle call.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public class DefaultApplicationLike {
    private final Application application;
    private final int tinkerFlags;

    public DefaultApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                  long applicationStartElapsedTime, long applicationStartMillisTime,
                                  Intent tinkerResultIntent) {
        // tinkerLoadVerifyFlag, both start times and tinkerResultIntent are dropped here, while
        // the library keeps them behind getters such as getTinkerResultIntent.
        this.application = application;
        this.tinkerFlags = tinkerFlags;
    }

    public Application getApplication() {
        return application;
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
