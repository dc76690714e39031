package com.zalneto.android.core.base.js;

/**
 * 页面调用的原生处理: data is what the page sent; function sends the reply back to the page.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
