package com.zalneto.android.core.base.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a message bridge to its page. The page sees window.WebViewJavascriptBridge with
 * registerHandler(name, fn(data, reply)) and callHandler(name, data, fn(reply)); the app side has
 * registerHandler and callHandler with the same meaning. Messages are JSON objects: a call carries
 * handlerName, data and callbackId; a reply carries responseId (the callbackId) and responseData.
 */
public class BridgeWebView extends WebView {

    private static final String JS_INTERFACE = "SNKJsBridge";

    /**
     * The page side of the bridge, injected into every loaded page.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='js_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * Messages for the page held until the bridge script runs in it.
     */
    private final List<String> pending = new ArrayList<>();
    private boolean isPageReady;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler handlerName with data; callBack, if any, gets its reply.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "native_" + (++uniqueId);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message.toString());
    }

    void onPageStarted() {
        isPageReady = false;
    }

    void onPageFinished() {
        evaluateJavascript(BRIDGE_JS, null);
        isPageReady = true;
        List<String> queued = new ArrayList<>(pending);
        pending.clear();
        for (String message : queued) {
            dispatch(message);
        }
    }

    private void dispatch(String message) {
        if (!isPageReady) {
            pending.add(message);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");", null);
    }

    /**
     * A message from the page: a reply to one of callHandler's calls, or a call of a registered
     * handler, whose reply goes back when the page asked for one. Unknown handlers are ignored.
     */
    void onMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        String callbackId = message.optString("callbackId", null);
        handler.handler(message.optString("data", null), data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject reply = new JSONObject();
            try {
                reply.put("responseId", callbackId);
                reply.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            dispatch(reply.toString());
        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(String json) {
            // Called on the WebView's own thread; the handlers run on the main thread.
            mainHandler.post(() -> onMessageFromPage(json));
        }
    }
}
