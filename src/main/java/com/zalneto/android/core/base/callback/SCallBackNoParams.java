package com.zalneto.android.core.base.callback;

import com.lanlador.publics.callback.PublicNoParamsCallBack;

/**
 * 无参数回调, the same callback as the app's PublicNoParamsCallBack.
 */
public interface SCallBackNoParams extends PublicNoParamsCallBack {
}
