// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.model.TokenGenerator: signs a request.
package com.alibaba.sdk.android.oss.model;

public interface TokenGenerator {
    String generateToken(String method, String md5, String type, String date, String ossHeaders, String resource);
}
