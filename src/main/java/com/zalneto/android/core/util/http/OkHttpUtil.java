package com.zalneto.android.core.util.http;

import com.lanlador.base.http.DeleteBuilder;
import com.lanlador.base.http.OkBuilder;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.zalneto.android.core.util.http.callback.RequestCallback;

/**
 * okhttp: the app's OkHttpUtil (one client, replies on the main thread) with the requests that
 * take a full url and Params: get with query parameters, put as a form, delete with query
 * parameters. Each request carries the callback's headers and tag.
 */
public class OkHttpUtil extends com.lanlador.base.http.OkHttpUtil {

    /**
     * Not made: every call goes through the static methods and the one client of getInstance().
     */
    protected OkHttpUtil() {
    }

    public static void get(String url, RequestCallback callback) {
        get(url, null, callback, -1);
    }

    public static void get(String url, RequestCallback callback, int code) {
        get(url, null, callback, code);
    }

    /**
     * get请求, params go in the query string after any query the url already has.
     */
    public static void get(String url, Params params, RequestCallback callback, int code) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                if (params.valueAt(i) != null) urlBuilder.addQueryParameter(params.keyAt(i), params.valueAt(i));
            }
        }
        OkBuilder builder = new OkBuilder();
        builder.url(urlBuilder.build()).get();
        enqueue(builder, callback, code);
    }

    public static void post(String url, Params params, RequestCallback callback) {
        post(url, params, callback, -1);
    }

    public static void postJson(String url, String json, RequestCallback callback) {
        postJson(url, json, callback, -1);
    }

    public static void put(String url, Params params, RequestCallback callback) {
        put(url, params, callback, -1);
    }

    /**
     * put请求, params go as a form body.
     */
    public static void put(String url, Params params, RequestCallback callback, int code) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                if (params.valueAt(i) != null) form.add(params.keyAt(i), params.valueAt(i));
            }
        }
        OkBuilder builder = new OkBuilder();
        builder.url(url).put(form.build());
        enqueue(builder, callback, code);
    }

    /**
     * delete请求, params go in the query string.
     */
    public static void delete(String url, Params params, RequestCallback callback, int code) {
        enqueue(DeleteBuilder.getBuilder().buildDelete(url, params), callback, code);
    }

    private static void enqueue(OkBuilder builder, RequestCallback callback, int code) {
        getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }
}
