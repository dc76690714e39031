package com.zalneto.android.core.base.js;

/**
 * 回调: the reply to a handler call, sent from the page or back to it.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
