// Stand-in for Sina Weibo SDK's obfuscated com.weibo.sdk.android.b.a, its asynchronous request
// runner. Weibo's servers are not reached from here, so every request is refused on a background
// thread, as the SDK reports a failed request.
package com.weibo.sdk.android.b;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

public class a {
    public void a(String url, RequestListener listener) {
        new Thread(() -> listener.onError(new WeiboException("Weibo is not reachable: " + url))).start();
    }
}
