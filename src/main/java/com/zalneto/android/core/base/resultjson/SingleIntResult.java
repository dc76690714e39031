/*
 * Holds an int value together with a status code and message.
 */
package com.zalneto.android.core.base.resultjson;

/**
 * Json解析
 * 主要用来解析{"value":18,"status":0,"message":""}
 */
public class SingleIntResult {
    public int value;
    public int status;
    public String message;
}
