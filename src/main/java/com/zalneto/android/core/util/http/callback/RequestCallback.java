package com.zalneto.android.core.util.http.callback;

import android.content.Context;

import com.zalneto.android.core.util.http.Params;

/**
 * 网络请求回调: the app's RequestCallback, whose subclasses here give the request headers
 * through getHeaders.
 */
public abstract class RequestCallback extends com.lanlador.publics.callback.RequestCallback {

    public RequestCallback(Context context) {
        super(context);
    }

    /**
     * @param tag 请求的tag, OkHttpUtil.cancelTag(tag) cancels the requests made with this callback
     */
    public RequestCallback(Context context, Object tag) {
        super(context, tag);
    }

    /**
     * 请求头, none unless a subclass gives them.
     */
    @Override
    public Params getHeaders() {
        return null;
    }
}
