package com.zalneto.android.core.base.inter;

import com.zalneto.android.core.util.http.Params;

/**
 * 请求头: the headers sent with every request of a screen.
 */
public interface IHttpHeader {

    Params getPublicHeaders();
}
