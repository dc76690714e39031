/*
 * Builds POST requests in three body forms on top of the OkHttp request builder: a URL-encoded
 * form, a multipart body with an optional file, or raw text of a given media type. Each buildPost
 * sets the URL and body, then adds the "sign" header when setSign stored a value that
 * NullUtil.isNotNull accepts. setSign must therefore come before buildPost. The request is then
 * finished with OkBuilder.build(callback).
 */
package com.lanlador.base.http;

import com.lanlador.util.NullUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.File;

/**
 * @ClassName: PostBuilder
 * @Description:post请求
 */
public class PostBuilder extends OkBuilder {
    private String sign;

    public static PostBuilder getBuilder() {
        return new PostBuilder();
    }

    /**
     * The signature set here goes out as the "sign" header of the request built next.
     */
    public PostBuilder setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * 表单提交
     */
    public PostBuilder buildPost(String url, Params params) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                // Null values are skipped, so their keys are absent from the body.
                if (params.valueAt(i) != null) form.add(params.keyAt(i), params.valueAt(i));
            }
        }
        url(url).post(form.build());
        addSign();
        return this;
    }

    /**
     * 文件提交: the params go as form parts beside the file part named key.
     */
    public PostBuilder buildPost(String url, String key, File file, Params params) {
        MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                if (params.valueAt(i) != null) multipart.addFormDataPart(params.keyAt(i), params.valueAt(i));
            }
        }
        if (file != null) {
            // With a null file the body holds only the params parts. Otherwise the part is named
            // key, carries the file's own name and is sent as generic binary.
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        url(url).post(multipart.build());
        addSign();
        return this;
    }

    /**
     * 文本提交(json等)
     */
    public PostBuilder buildPost(String url, String body, MediaType mediaType) {
        url(url).post(getRequestBody(body, mediaType));
        addSign();
        return this;
    }

    private void addSign() {
        // addHeader appends, so it doesn't remove a "sign" header already on this builder.
        if (NullUtil.isNotNull(sign)) addHeader("sign", sign);
    }
}
