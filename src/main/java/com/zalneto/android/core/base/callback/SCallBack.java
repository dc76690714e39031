package com.zalneto.android.core.base.callback;

import com.lanlador.publics.callback.PublicCallBack;

/**
 * 带一个参数的回调, the same callback as the app's PublicCallBack.
 */
public interface SCallBack<T> extends PublicCallBack<T> {
}
