package com.lanlador.base.http;

import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

/**
 * @ClassName: OkBuilder
 * @Description:请求构建基类
 */
public class OkBuilder extends Request.Builder {

    /**
     * 文本请求体
     *
     * @param body
     * @param mediaType
     */
    protected RequestBody getRequestBody(String body, MediaType mediaType) {
        return RequestBody.create(mediaType, body == null ? "" : body);
    }

    /**
     * The request carries the callback's tag, so OkHttpUtil.cancelTag(tag) reaches it.
     */
    public Request build(RequestCallback callback) {
        if (callback != null && callback.getTag() != null) {
            tag(callback.getTag());
        }
        // The callback's headers (the public headers for the app's screens) go with the request.
        Params headers = callback == null ? null : callback.getHeaders();
        for (int i = 0; headers != null && i < headers.size(); i++) {
            if (headers.valueAt(i) != null) header(headers.keyAt(i), headers.valueAt(i));
        }
        return build();
    }
}
