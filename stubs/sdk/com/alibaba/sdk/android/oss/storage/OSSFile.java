// Stand-in for Aliyun OSS SDK v1's com.alibaba.sdk.android.oss.storage.OSSFile: an object in a
// bucket. A resumable upload copies the file into the bucket's folder on a background thread,
// going on from what an earlier attempt already wrote, and can check the copy's MD5.
package com.alibaba.sdk.android.oss.storage;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Unlike the OSS SDK, no request is signed or sent over the network, so a reported success only
 * means that the bytes were copied into the local bucket folder.
 */
public class OSSFile {
    private final OSSBucket bucket;
    private final String key;
    private File source;
    private boolean checkMd5;

    public OSSFile(OSSBucket bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }

    /**
     * The contentType is ignored here, while the OSS SDK sends it as the uploaded object's
     * Content-Type.
     */
    public void setUploadFilePath(String path, String contentType) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        source = file;
    }

    public void enableUploadCheckMd5sum() {
        checkMd5 = true;
    }

    public void ResumableUploadInBackground(SaveCallback callback) {
        new Thread(() -> {
            try {
                File target = new File(OSSClient.bucketDir(bucket.name), key);
                target.getParentFile().mkdirs();
                long done = target.length() <= source.length() ? target.length() : 0;
                try (InputStream in = new FileInputStream(source);
                     FileOutputStream out = new FileOutputStream(target, done > 0)) {
                    in.skip(done);
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        callback.onProgress(key, (int) done, (int) source.length());
                    }
                }
                if (checkMd5 && !Arrays.equals(md5(source), md5(target))) {
                    target.delete();
                    throw new IOException("MD5 mismatch after upload of " + key);
                }
                callback.onSuccess(key);
            } catch (Exception e) {
                callback.onFailure(key, new OSSException(e.getMessage(), e));
            }
        }).start();
    }

    private static byte[] md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        return digest.digest();
    }
}
