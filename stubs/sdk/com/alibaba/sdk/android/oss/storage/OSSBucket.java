// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.storage.OSSBucket: a named bucket,
// kept as a local folder (see OSSClient).
package com.alibaba.sdk.android.oss.storage;

import com.alibaba.sdk.android.oss.model.AccessControlList;

public class OSSBucket {
    final String name;

    public OSSBucket(String name) {
        this.name = name;
    }

    /** The bucket is local, so no host is contacted. */
    public void setBucketHostId(String hostId) {
    }

    /** A local folder has no access control. */
    public void setBucketACL(AccessControlList acl) {
    }
}
