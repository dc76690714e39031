/*
 * Holds the double value of a single-field JSON result.
 */
package com.zalneto.android.core.base.resultjson;

/**
 * Json解析
 * 主要用来解析{"value":1.5}
 */
public class SingleDoubleResult {
    public double value;
}
