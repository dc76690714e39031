// Stand-in for Sina Weibo SDK's com.weibo.sdk.android.net.RequestListener: result of a Weibo API
// request.
package com.weibo.sdk.android.net;

import com.weibo.sdk.android.WeiboException;

import java.io.IOException;

public interface RequestListener {
    void onComplete(String response);

    void onIOException(IOException e);

    void onError(WeiboException e);
}
