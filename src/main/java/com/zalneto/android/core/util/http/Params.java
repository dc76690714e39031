package com.zalneto.android.core.util.http;

import com.zalneto.android.core.base.config.AppConfig;

/**
 * 请求参数封装: the app's Params with values of any type and the paging keys.
 * Values are kept as strings; a null value is kept but left out of the request.
 */
public class Params extends com.lanlador.base.http.Params {

    public Params() {
    }

    /**
     * 分页请求的参数, same as new Params().putPagination(pageNo).
     */
    public Params(int pageNo) {
        putPagination(pageNo);
    }

    public Params(String key, Object value) {
        put(key, value);
    }

    /**
     * Numbers, booleans and other values go out as String.valueOf(value).
     */
    public String put(String key, Object value) {
        return put(key, value == null ? null : String.valueOf(value));
    }

    /**
     * 分页: pageNo (from 1) and pageSize from AppConfig.pageSize.
     */
    public Params putPagination(int pageNo) {
        put("pageNo", String.valueOf(pageNo));
        put("pageSize", String.valueOf(AppConfig.pageSize));
        return this;
    }
}
