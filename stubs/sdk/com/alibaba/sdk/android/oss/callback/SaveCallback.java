// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.callback.SaveCallback: upload results.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.model.OSSException;

public interface SaveCallback {
    void onSuccess(String objectKey);

    void onProgress(String objectKey, int byteCount, int totalSize);

    void onFailure(String objectKey, OSSException exception);
}
