package com.zalneto.android.core.util.http;

/**
 * 请求码: the base of the services, as com.lanlador.base.http.Code.
 */
public class Code extends com.lanlador.base.http.Code {
}
