package com.zalneto.android.core.base.resultjson;

/**
 * Json解析
 * 主要用来解析{"value":"","status":0,"message":""}
 */
public class SingleStringResult {
    /**
     * status is a primitive, so it reads 0 when never set; value and message read null.
     */
    public String value;
    public int status;
    public String message;
}
