package com.lanlador.tinker;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * Tinker 管理: keeps the ApplicationLike, installs Tinker once, and guards against crash loops
 * right after start.
 */
public class SNKTinkerManager {
    /**
     * A crash within this time after start counts as a fast crash.
     */
    private static final long QUICK_CRASH_ELAPSE = 10 * 1000;

    private static DefaultApplicationLike applicationLike;
    private static boolean isInstalled = false;
    /**
     * Whether a patch whose resources failed to load is retried on the next start.
     */
    private static boolean upgradeRetryEnable = false;

    public static void setTinkerApplicationLike(DefaultApplicationLike appLike) {
        applicationLike = appLike;
    }

    /**
     * Logs a crash that comes within QUICK_CRASH_ELAPSE of start, then hands every crash on to the
     * handler that was in place before.
     */
    public static void initFastCrashProtect() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final long start = System.currentTimeMillis();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            if (System.currentTimeMillis() - start < QUICK_CRASH_ELAPSE) {
                android.util.Log.e("Tinker.SNKTinkerManager", "fast crash after start", ex);
            }
            if (previous != null) previous.uncaughtException(thread, ex);
        });
    }

    public static void setUpgradeRetryEnable(boolean enable) {
        upgradeRetryEnable = enable;
    }

    /**
     * 安装 Tinker, only on the first call.
     */
    public static void installTinker(DefaultApplicationLike appLike) {
        if (isInstalled) {
            return;
        }
        TinkerInstaller.install(appLike);
        isInstalled = true;
    }
}
