/*
 * String-to-String ArrayMap of request parameters, with a constructor that adds a single pair.
 */
package com.lanlador.base.http;

import android.support.v4.util.ArrayMap;

/**
 * @ClassName: Params
 * @Description:请求参数封装
 */
public class Params extends ArrayMap<String, String> {
    public Params() {

    }

    public Params(String key, String value) {
        put(key, value);
    }
}
