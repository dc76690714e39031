// Stand-in for Tinker's TinkerLog (Tencent Tinker is not served): Tinker's log, written through the
// TinkerLogImp the app sets with TinkerInstaller.setLogIml, else through android.util.Log.
package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Only i and w are offered here, while the library's TinkerLog also has v, d, e and
 * printErrStackTrace.
 */
public final class TinkerLog {
    private static TinkerLogImp imp;

    private TinkerLog() {
    }

    public interface TinkerLogImp {
        void v(String tag, String msg, Object... obj);

        void i(String tag, String msg, Object... obj);

        void w(String tag, String msg, Object... obj);

        void d(String tag, String msg, Object... obj);

        void e(String tag, String msg, Object... obj);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... obj);
    }

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp;
    }

    public static void i(String tag, String msg, Object... obj) {
        if (imp != null) {
            imp.i(tag, msg, obj);
        } else {
            Log.i(tag, obj.length == 0 ? msg : String.format(msg, obj));
        }
    }

    public static void w(String tag, String msg, Object... obj) {
        if (imp != null) {
            imp.w(tag, msg, obj);
        } else {
            Log.w(tag, obj.length == 0 ? msg : String.format(msg, obj));
        }
    }
}
