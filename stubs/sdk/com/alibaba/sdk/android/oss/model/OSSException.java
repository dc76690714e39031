// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.model.OSSException: a failed request.
package com.alibaba.sdk.android.oss.model;

public class OSSException extends Exception {
    public OSSException(String message, Throwable cause) {
        super(message, cause);
    }
}
