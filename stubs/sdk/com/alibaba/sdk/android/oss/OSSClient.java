// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.OSSClient (not served). Buckets are
// folders under the app's files dir ("oss/<bucket>"), so requests need no signing token.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.TokenGenerator;

import java.io.File;

public class OSSClient {
    private static Context context;

    public static void setApplicationContext(Context context) {
        OSSClient.context = context.getApplicationContext();
    }

    /** A local folder is not signed into, so the generator is not asked for tokens. */
    public static void setGlobalDefaultTokenGenerator(TokenGenerator generator) {
    }

    /** A local folder has no access control. */
    public static void setGlobalDefaultACL(AccessControlList acl) {
    }

    /** The folder that holds a bucket's objects. */
    public static File bucketDir(String bucket) {
        return new File(context.getFilesDir(), "oss/" + bucket);
    }
}
