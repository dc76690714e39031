package com.zalneto.android.core.base.resultjson;

/**
 * Json解析
 * 主要用来解析{"value":{...},"status":0,"message":""}, as the app's SingleResult.
 */
public class SingleResult<T> extends com.lanlador.publics.resultjson.SingleResult<T> {
}
