/*
 * Implements TinkerLogImp by sending each level to the matching android.util.Log call, with one
 * private helper doing the formatting.
 */
package com.lanlador.tinker;

import android.util.Log;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Tinker 日志输出: every level goes to android.util.Log, with the message formatted by its
 * arguments when there are any.
 */
public class MyLogImp implements TinkerLog.TinkerLogImp {

    @Override
    public void v(String tag, String msg, Object... obj) {
        Log.v(tag, format(msg, obj));
    }

    @Override
    public void i(String tag, String msg, Object... obj) {
        Log.i(tag, format(msg, obj));
    }

    @Override
    public void d(String tag, String msg, Object... obj) {
        Log.d(tag, format(msg, obj));
    }

    @Override
    public void w(String tag, String msg, Object... obj) {
        Log.w(tag, format(msg, obj));
    }

    @Override
    public void e(String tag, String msg, Object... obj) {
        Log.e(tag, format(msg, obj));
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        // The throwable is handed to Log.e so its stack trace is printed after the formatted
        // message.
        Log.e(tag, format(format, obj), tr);
    }

    private static String format(String msg, Object... obj) {
        // Skipping String.format when there are no arguments keeps a message with a literal '%'
        // from throwing; for example "100% done" is logged as-is.
        return obj == null || obj.length == 0 ? msg : String.format(msg, obj);
    }
}
