/*
 * Static entry point for HTTP calls that all share one OkHttpClient. The client keeps cookies and
 * uses 60-second connect, read and write timeouts. Most methods build a request with a new
 * GetBuilder, PostBuilder, PutBuilder or DeleteBuilder and hand it to the RequestDelegate, which
 * queues it and posts the outcome to the main thread. postAsyn instead runs the request
 * synchronously, and download writes the response body straight to a file. Callers pass a code
 * that is handed back unchanged to the callback, and overloads without one pass -1. Signed
 * variants add a value from SignUtil.getSignature to the request.
 */
package com.lanlador.base.http;

import android.os.Handler;
import android.os.Looper;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName: OkHttpUtil
 * @Description: okhttp
 */
public class OkHttpUtil {
    private OkHttpClient httpClient;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile OkHttpUtil mInstance;
    /**
     * Static but assigned in the constructor, so it exists once getInstance has run. Every request
     * path calls getInstance before any result is posted here.
     */
    private static Handler handler;

    protected OkHttpUtil() {
        httpClient = new OkHttpClient();
        // Accepts only cookies whose domain matches the responding server and stores them in the
        // default in-memory store.
        httpClient.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(60, TimeUnit.SECONDS);
        // Bound to the main looper, so results posted through it run on the UI thread whichever
        // thread created the instance.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first, unlocked check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static OkHttpUtil getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtil.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtil();
                }
            }
        }
        return mInstance;
    }

    private RequestDelegate requestDelegate;

    /**
     * Created on first use and then reused for later requests.
     */
    public RequestDelegate getRequestDelegate() {
        if (requestDelegate == null) {
            requestDelegate = new RequestDelegate();
        }

        return requestDelegate;
    }

    public OkHttpClient getClient() {
        // Falls back to a new client with default settings when httpClient is null. Such a client
        // lacks the cookie and timeout setup done in the constructor.
        return httpClient != null ? httpClient : new OkHttpClient();
    }

    /**
     * 取消tag请求
     *
     * @param tag
     */
    public static void cancelTag(Object tag) {
        // Cancels the shared client's queued or running calls whose request tag is this object.
        OkHttpUtil.getInstance().getClient().cancel(tag);
    }

    /**
     * 非加密get请求
     *
     * @param scheme
     * @param host
     * @param path
     * @param params
     * @param callback
     * @param code
     */
    public static void get(String scheme, String host, String path, Params params, RequestCallback callback, int code) {
        getOk(scheme, host, path, params, callback, code);
    }

    /**
     * 非加密get请求
     *
     * @param scheme
     * @param host
     * @param path
     * @param callback
     * @param code
     */
    public static void get(String scheme, String host, String path, RequestCallback callback, int code) {
        getOk(scheme, host, path, null, callback, code);
    }

    /**
     * 加密非回调get请求
     *
     * @param scheme
     * @param host
     * @param path
     * @param sign
     */
    public static void get(String scheme, String host, String path, String sign) {
        // With a null callback the request still runs, but its result is dropped, because the
        // delegate skips null callbacks.
        getOk(scheme, host, path, sign, null, null, -1);
    }

    /**
     * 加密get请求一个回调
     *
     * @param scheme
     * @param host
     * @param path
     * @param sign
     * @param callback
     */
    public static void get(String scheme, String host, String path, String sign, RequestCallback callback) {
        // Signed GET with no parameters other than sign, reported with code -1.
        getOk(scheme, host, path, sign, null, callback, -1);
    }

    /**
     * 加密get请求一个回调
     *
     * @param scheme
     * @param host
     * @param path
     * @param sign
     * @param callback
     * @param code
     */
    public static void get(String scheme, String host, String path, String sign, RequestCallback callback, int code) {
        getOk(scheme, host, path, sign, null, callback, code);
    }

    /**
     * 加密get请求
     *
     * @param scheme
     * @param host
     * @param path
     * @param sign
     * @param params
     * @param callback
     * @param code
     */
    public static void get(String scheme, String host, String path, String sign, Params params, RequestCallback callback, int code) {

        getOk(scheme, host, path, sign, params, callback, code);
    }

    /**
     * post请求一个回调
     *
     * @param url
     * @param callback
     */
    public static void post(String url, RequestCallback callback) {
        postOk(url, null, callback, -1);
    }

    public static void post(String url, RequestCallback callback, int code) {
        postOk(url, null, callback, code);
    }

    public static void post(String url, Params params, RequestCallback callback, int code) {
        postOk(url, params, callback, code);
    }

    public static void post(String url, String sign, RequestCallback callback, int code) {
        // A new Params is passed so the signed path has a map to add "sign" to.
        postOk(url, sign, new Params(), callback, code);
    }

    public static void post(String url, String sign, Params params, RequestCallback callback) {
        postOk(url, sign, params, callback, -1);
    }

    public static void post(String url, String sign, Params params, RequestCallback callback, int code) {
        postOk(url, sign, params, callback, code);
    }

    /**
     * 提交文件
     *
     * @param url
     * @param key
     * @param file
     * @param callback
     */
    public static void post(String url, String key, File file, Params params, RequestCallback callback) {
        // Uploads the file through PostBuilder's file overload of buildPost and reports with code
        // -1.
        PostBuilder builder = PostBuilder.getBuilder().buildPost(url, key, file, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, -1, builder);
    }

    /**
     * 提交文件
     *
     * @param url
     * @param key
     * @param file
     * @param callback
     */
    public static void post(String url, String key, File file, Params params, RequestCallback callback, int code) {
        PostBuilder builder = PostBuilder.getBuilder().buildPost(url, key, file, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    /**
     * 加密提交文件
     *
     * @param url
     * @param sign
     * @param fileKey
     * @param file
     * @param params
     * @param callback
     * @param code
     */
    public static void post(String url, String sign, String fileKey, File file, Params params, RequestCallback callback, int code) {
        // Signs the same way as the other signed posts: the value goes into params and is also set
        // on the builder. A caller's Params is changed in place.
        if (params == null) params = new Params();
        params.put("sign", SignUtil.getSignature(sign));
        PostBuilder builder = PostBuilder.getBuilder().setSign(SignUtil.getSignature(sign)).buildPost(url, fileKey, file, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    /**
     * 同步提交
     *
     * @param url
     * @param params
     * @return
     */
    public static String postAsyn(String url, Params params) {
        // Blocks the calling thread until the response arrives, so it must not run on the main
        // thread. It returns the body, or null on a non-2xx status or an I/O error.
        PostBuilder builder = PostBuilder.getBuilder().buildPost(url, params);
        return OkHttpUtil.getInstance().getRequestDelegate().excute(builder);
    }

    public static void postJson(String url, String json, RequestCallback callback, int code) {
        // Sends json as the raw request body with a UTF-8 JSON media type, not as form parameters.
        postOk(url, json, "application/json; charset=utf-8", callback, code);
    }

    public static void putJson(String url, String json, RequestCallback callback, int code) {
        put(url, json, "application/json; charset=utf-8", callback, code);
    }

    public static void delete(String url, RequestCallback callback, int code) {
        // Sends a DELETE with no parameters.
        deleteOk(url, null, callback, code);
    }

    /**
     * 下载文件
     *
     * @param url       文件url
     * @param targetDir 下载目录
     * @param callback
     */
    public static void download(final String url, final String targetDir, final RequestCallback callback) {
        download(url, targetDir, callback, -1);
    }

    /**
     * @param url       文件url
     * @param targetDir 下载目录
     * @param callback
     * @param code
     */
    public static void download(final String url, final String targetDir, final RequestCallback callback, final int code) {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        // Uses the client directly instead of the delegate, so success and failure run on OkHttp's
        // worker thread, not the main thread. callback must not be null here.
        OkHttpUtil.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.failure(code, e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // The body stream is opened before the status check, so the finally block
                    // closes it even when a non-2xx status returns early.
                    if (!response.isSuccessful()) {
                        callback.failure(code, response.message());
                        return;
                    }
                    File dir = new File(targetDir);
                    if (!dir.exists()) dir.mkdirs();
                    int lastIndex = url.lastIndexOf("/");
                    String name;
                    if (lastIndex < 0) {
                        name = url;
                    } else {
                        name = url.substring(lastIndex + 1, url.length());
                    }
                    File file = new File(dir, name);
                    // An existing file with the same name in targetDir is truncated and
                    // overwritten.
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // On success the callback gets the absolute path of the written file instead
                    // of a response body.
                    callback.success(code, file.getAbsolutePath());

                } catch (IOException e) {
                    callback.failure(code, e.getMessage());
                } finally {
                    // The two streams are closed separately, so a failure closing one still lets
                    // the other close.
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Unsigned GET: builds the URL and queues the request through the shared delegate.
     */
    private static void getOk(String scheme, String host, String path, Params params, RequestCallback callback, int code) {
        GetBuilder builder = GetBuilder.getBuilder().buildGet(scheme, host, path, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void getOk(String scheme, String host, String path, String sign, Params params, RequestCallback callback, int code) {
        GetBuilder builder = GetBuilder.getBuilder().buildGet(scheme, host, path, sign, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void postOk(String url, Params params, RequestCallback callback, int code) {
        PostBuilder builder = PostBuilder.getBuilder().buildPost(url, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void postOk(String url, String sign, Params params, RequestCallback callback, int code) {
        // A null params is replaced so "sign" can be added. The signature also reaches the builder
        // through setSign.
        if (params == null) params = new Params();
        params.put("sign", SignUtil.getSignature(sign));
        PostBuilder builder = PostBuilder.getBuilder().setSign(SignUtil.getSignature(sign)).buildPost(url, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void postOk(String url, String body, String contentType, RequestCallback callback, int code) {
        // The body's type comes from MediaType.parse of the content type string.
        PostBuilder builder = PostBuilder.getBuilder().buildPost(url, body, MediaType.parse(contentType));
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void put(String url, String body, String contentType, RequestCallback callback, int code) {
        PutBuilder builder = PutBuilder.getBuilder().buildPut(url, body, MediaType.parse(contentType));
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    private static void deleteOk(String url, Params params, RequestCallback callback, int code) {
        DeleteBuilder builder = DeleteBuilder.getBuilder().buildDelete(url, params);
        OkHttpUtil.getInstance().getRequestDelegate().enqueue(callback, code, builder);
    }

    /**
     * Runs built requests on the shared client and turns their outcomes into RequestCallback calls
     * on the main thread through handler.
     */
    protected class RequestDelegate {
        public void enqueue(final RequestCallback callback, final int code, OkBuilder builder) {
            // builder.build(callback) produces the Request from the builder's state and is also
            // given the callback.
            OkHttpUtil.getInstance().getClient().newCall(builder.build(callback)).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // A transport failure with no HTTP response is reported with the status 1024.
                    // doOnFailure treats 1024 like any status other than 400 or 500.
                    doOnFailure(callback, code, 1024, e.getMessage());
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // string() reads the whole body and closes it on OkHttp's worker thread. Only
                    // the resulting text is handed to the main thread.
                    if (response.isSuccessful())
                        doOnSuccess(callback, code, response.body().string());
                    else {
                        // Non-2xx responses pass on the HTTP status and the error body text, for
                        // example 404 with the server's error page.
                        doOnFailure(callback, code, response.code(), response.body().string());
                    }
                }
            });
        }

        /**
         * Executes on the caller's thread. A non-2xx body is closed and null is returned, as it
         * also is on IOException.
         */
        public String excute(Request.Builder builder) {
            try {
                Response response = OkHttpUtil.getInstance().getClient().newCall(builder.build()).execute();
                if (response.isSuccessful()) {
                    return response.body().string();
                } else {
                    response.body().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }


        private void doOnSuccess(final RequestCallback callback, final int code, final String response) {
            // Runs success on the main thread. Any exception it throws is caught and printed, so
            // it does not escape into the main looper.
            if (callback != null) handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.success(code, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Dispatches by status. For 400 the body is parsed as JSON into RequestFailure, its
         * message is shown as a short toast, and then failure is called. For 500 nothing is
         * called. Every other status, including 1024, calls failure with the raw text.
         */
        private void doOnFailure(final RequestCallback callback, final int code, final int errorNo, final String response) {
            if (callback != null)
                if (errorNo == 400) {
                    final RequestFailure requestFailure = GsonUtil.from(response, RequestFailure.class);
                    // When GsonUtil.from gives null, the callback receives nothing for this
                    // request.
                    if (requestFailure == null) {
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The toast uses the callback's context. The "" + concatenation turns
                            // a null message into the text "null" instead of throwing.
                            SToast.showShort(callback.getContext(), "" + requestFailure.message);
                            callback.failure(code, response);
                        }
                    });
                } else if (errorNo == 500) {
                    // 500错误不回调
                } else {
                    // This try covers only handler.post itself. An exception thrown by failure
                    // inside run is not caught here, unlike in doOnSuccess.
                    try {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.failure(code, response);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
}
