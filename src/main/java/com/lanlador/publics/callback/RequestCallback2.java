/*
 * A concrete RequestCallback whose success and failure do nothing, for callers that need an
 * instance but ignore the result.
 */
package com.lanlador.publics.callback;

import android.content.Context;

/**
 * 针对请求有且必须两个参数中,可以继承该类,不需要实现success和failure
 */

public class RequestCallback2 extends RequestCallback{

    public RequestCallback2(Context context) {
        super(context);
    }

    @Override
    public void success(int requestCode, String response) {
    }

    @Override
    public void failure(int requestCode, String response) {
    }
}
