package com.zalneto.android.core.util.http.callback;

import android.content.Context;

import com.zalneto.android.core.util.http.Params;

/**===============================================================================================
 *
 *网络请求回调,提供Context供子类使用; the headers of each request come from getHeaders.
 */

public abstract class RequestCallback{

    /**
     * Kept for subclasses, which reach it through getContext.
     */
    private Context context;

    private Object tag;

    public RequestCallback(Context context){
        this.context = context;
    }

    /**
     * @param tag 请求的tag, OkHttpUtil.cancelTag(tag) cancels the requests made with this callback
     */
    public RequestCallback(Context context, Object tag){
        this.context = context;
        this.tag = tag;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Set to null when the screen goes away, so a late reply does not hold it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 请求头, sent with every request made with this callback; none by default.
     */
    public Params getHeaders() {
        return null;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * 获取数据成功
     * @param requestCode
     * @param response
     */
    public abstract void success(int requestCode, String response);

    /**
     * 获取数据失败
     * @param requestCode
     * @param response
     */
    public abstract void failure(int requestCode, String response);

}
