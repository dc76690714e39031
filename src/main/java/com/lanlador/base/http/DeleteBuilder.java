package com.lanlador.base.http;

import com.squareup.okhttp.HttpUrl;

/**
 * @ClassName: DeleteBuilder
 * @Description:delete请求
 */
public class DeleteBuilder extends OkBuilder {
    public static DeleteBuilder getBuilder() {
        return new DeleteBuilder();
    }

    /**
     * The params go in the query string, since a delete carries no body.
     */
    public DeleteBuilder buildDelete(String url, Params params) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                urlBuilder.addQueryParameter(params.keyAt(i), params.valueAt(i));
            }
        }
        url(urlBuilder.build()).delete();
        return this;
    }
}
