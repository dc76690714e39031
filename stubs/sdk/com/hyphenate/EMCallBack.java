// Stand-in for Hyphenate's EMCallBack (Hyphenate chat SDK is not served).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
