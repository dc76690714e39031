/*
 * Holds the boolean value of a single-field JSON result.
 */
package com.zalneto.android.core.base.resultjson;

/**
 * Json解析
 * 主要用来解析{"value":true}
 */
public class SingleBooleanResult {
    public boolean value;
}
