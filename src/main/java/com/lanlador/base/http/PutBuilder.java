/*
 * Builds a PUT request whose body is the given string, turned into a request body by OkBuilder's
 * getRequestBody with the given media type.
 */
package com.lanlador.base.http;

import com.squareup.okhttp.MediaType;

/**
 * @ClassName: PutBuilder
 * @Description:put请求
 */

public class PutBuilder extends OkBuilder {
    public static PutBuilder getBuilder() {
        return new PutBuilder();
    }

    public PutBuilder buildPut(String url, String body, MediaType mediaType) {
        url(url).put(getRequestBody(body, mediaType));
        return this;
    }
}
