/*
 * Uploads local files through the Qiniu SDK using one shared UploadManager, and fetches image
 * metadata over HTTP. Each upload first parses the caller's token string as JSON into an upload
 * token and a prefix. It then reports through an SCallBack: a parsed return body or null for
 * images, the stored key or null for media. The IUpload and QiniuUploadListener overloads adapt
 * those listener types onto the SCallBack path.
 */
package com.lanlador.util;

import android.content.Context;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.publics.entity.QiniuImageInfoEntity;
import com.lanlador.publics.entity.QiniuTokenEntity;
import com.lanlador.publics.entity.QiniuUploadReturnBodyEntity;

public class QiniuUtil extends GsonUtil {
    /**
     * Assigned only in getUploadManager and never cleared.
     */
    private static UploadManager uploadManager;

    /**
     * Built on first use and reused for every upload, so the chunk size, timeouts and zone set
     * here apply to all of them.
     * The zone is read from AppConfig.IP when first built.
     */
    private static UploadManager getUploadManager() {
        if (null == uploadManager) {
            Configuration config = new Configuration.Builder()
                    .chunkSize(256 * 1024)  // 分片上传时，每片的大小 256K
                    .putThreshhold(512 * 1024)  // 启用分片上传阀值 512K
                    .connectTimeout(10) // 链接超时 10秒
                    .responseTimeout(60) // 服务器响应超时 60秒
                    // 上传到应用自己的服务器 (AppConfig.IP, the lanlador.server setting): host:port, no scheme
                    .zone(new FixedZone(new String[]{java.net.URI.create(AppConfig.IP).getAuthority()}))
                    .useHttps(false)
                    .build();
            uploadManager = new UploadManager(config);
        }
        return uploadManager;
    }

    /**
     * 上传单张图片到七牛云获得回调信息
     */
    public static void uploadImgToQiNiu(String token, String imagePath, SCallBack<QiniuUploadReturnBodyEntity> callback) {
        // token is JSON text, not the bare upload token. Its token field authorizes the put, and
        // its prefix becomes the first UploadOptions argument.
        QiniuTokenEntity qiniuTokenDto = GsonUtil.from(token, QiniuTokenEntity.class);
        UploadOptions uploadOptions = new UploadOptions(qiniuTokenDto.prefix, null, false, null, null);
        getUploadManager().put(imagePath, null, qiniuTokenDto.token, (key, info, res) -> {
            // Success is judged by info.isOK(). On success the response JSON is parsed into the
            // return body; otherwise the callback gets null.
            if (info.isOK()) {
                callback.onCallBack(GsonUtil.from(res.toString(), QiniuUploadReturnBodyEntity.class));
            } else {
                callback.onCallBack(null);
            }
        }, uploadOptions);
    }

    /**
     * 上传单张图片的回调, for the screens that pass a listener of their own; a failed upload
     * reports null.
     */
    public interface IUpload extends SCallBack<QiniuUploadReturnBodyEntity> {
        void uploadSucess(QiniuUploadReturnBodyEntity qiniu);

        @Override
        default void onCallBack(QiniuUploadReturnBodyEntity qiniu) {
            // Forwards to the one abstract method, so an IUpload lambda also works wherever an
            // SCallBack is expected.
            uploadSucess(qiniu);
        }
    }

    /**
     * Also an IUpload, so a lambda handed to uploadImgToQiNiu picks the most specific overload
     * (this one) instead of being ambiguous among the three.
     */
    public interface QiniuUploadListener extends IUpload {
        void uploadSuccess(QiniuUploadReturnBodyEntity qiniuUploadReturnBodyEntity);

        @Override
        default void uploadSucess(QiniuUploadReturnBodyEntity qiniu) {
            // Forwards on to uploadSuccess, so a listener only has to implement that method.
            uploadSuccess(qiniu);
        }
    }

    public static void uploadImgToQiNiu(String token, String imagePath, IUpload upload) {
        // The cast picks the SCallBack overload explicitly among the three uploadImgToQiNiu
        // overloads; the listener overload below does the same.
        uploadImgToQiNiu(token, imagePath, (SCallBack<QiniuUploadReturnBodyEntity>) upload::uploadSucess);
    }

    public static void uploadImgToQiNiu(String token, String imagePath, QiniuUploadListener listener) {
        uploadImgToQiNiu(token, imagePath, (SCallBack<QiniuUploadReturnBodyEntity>) listener::uploadSuccess);
    }

    /**
     * 获得图片信息
     */
    public static void getImageInfo(Context context, String url, SCallBack<QiniuImageInfoEntity> callback) {
        // Appends ?imageInfo to the url. A failure or an empty body never calls back, so the
        // caller gets no signal in those cases.
        OkHttpUtil.get(url + "?imageInfo", new RequestCallback2(context) {
            @Override
            public void success(int requestSign, String json) {
                if (NullUtil.isNotNull(json)) {
                    callback.onCallBack(GsonUtil.from(json, QiniuImageInfoEntity.class));
                }
            }

            @Override
            public void failure(int requestSign, String json) {
            }
        }, 1);
    }

    public static void uploadMediaToQiNiu(String token, String imagePath, SCallBack<String> callback) {
        QiniuTokenEntity qiniuTokenDto = GsonUtil.from(token, QiniuTokenEntity.class);
        UploadOptions uploadOptions = new UploadOptions(qiniuTokenDto.prefix, null, false, null, null);
        getUploadManager().put(imagePath, null, qiniuTokenDto.token, (key, info, res) -> {
            // Success here depends on res being non-null, not on info. The callback gets the
            // response's "key" field, or null when there is no response.
            String keyName = "";
            if (res != null) {
                keyName = GsonUtil.getString(res.toString(), "key");
                callback.onCallBack(keyName);
            } else {
                callback.onCallBack(null);
            }
        }, uploadOptions);
    }
}
