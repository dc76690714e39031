/*
 * Handler base class that passes every message it handles to the subclass's doInUiThread, and
 * keeps the Activity it was given only through a weak reference.
 */
package com.lanlador.base.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @ClassName: BaseHandler
 * @Description:handler基类，防止内存泄漏
 */

public abstract class BaseHandler extends Handler {

    WeakReference<Activity> mActivityReference;

    public BaseHandler(Context context) {
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        mActivityReference = new WeakReference<>((Activity) context);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        doInUiThread(msg);
    }

    protected abstract void doInUiThread(Message msg);
}
