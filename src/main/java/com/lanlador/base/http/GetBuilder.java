/*
 * Builds GET requests on top of OkBuilder, using a new builder for each request. The URL is
 * assembled from scheme and host, a slash-separated path and query parameters, and the request is
 * then marked as GET. The signed variant also attaches a sign header and a sign query parameter.
 */
package com.lanlador.base.http;

import com.squareup.okhttp.HttpUrl;

/**
 * @ClassName: GetBuilder
 * @Description:get基类
 */
public class GetBuilder extends OkBuilder {
    public static GetBuilder getBuilder() {
        return new GetBuilder();
    }

    public GetBuilder buildGet(String scheme, String host, String path, Params params) {
        HttpUrl.Builder schemeBuilder = HttpUrl.parse(scheme + "://" + host).newBuilder(); // host may carry ":port"
        // Each "/"-separated piece becomes its own encoded path segment, so "api/user/list" gives
        // three segments.
        String[] paths = path.split("/");
        for (String s : paths) {
            schemeBuilder.addPathSegment(s);
        }

        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                // Parameters are appended in the map's index order.
                schemeBuilder.addQueryParameter(params.keyAt(i), params.valueAt(i));
            }
        }

        HttpUrl httpUrl = schemeBuilder.build();
        url(httpUrl).get();
        return this;
    }

    public GetBuilder buildGet(String scheme, String host, String path, String sign, Params params) {
        HttpUrl.Builder schemeBuilder = HttpUrl.parse(scheme + "://" + host).newBuilder(); // host may carry ":port"
        String[] paths = path.split("/");
        for (String s : paths) {
            schemeBuilder.addPathSegment(s);
        }
        // A null params is replaced so the sign can be added. A caller's non-null Params is
        // changed in place, and any existing "sign" key is overwritten.
        if (params == null) params = new Params();
        addHeader("sign", SignUtil.getSignature(sign));
        params.put("sign", SignUtil.getSignature(sign));

        for (int i = 0; i < params.size(); i++) {
            schemeBuilder.addQueryParameter(params.keyAt(i), params.valueAt(i));
        }

        HttpUrl httpUrl = schemeBuilder.build();
        url(httpUrl).get();
        return this;
    }
}
