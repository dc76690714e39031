// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.model.AccessControlList.
package com.alibaba.sdk.android.oss.model;

public enum AccessControlList {
    PRIVATE, PUBLIC_READ
}
