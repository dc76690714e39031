// Stand-in for Sina Weibo SDK's com.weibo.sdk.android.WeiboException (vendor jar).
package com.weibo.sdk.android;

public class WeiboException extends Exception {
    public WeiboException(String message) {
        super(message);
    }
}
