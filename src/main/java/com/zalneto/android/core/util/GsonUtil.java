package com.zalneto.android.core.util;

/**
 * gson 工具类: the app's com.lanlador.util.GsonUtil under the core package.
 */
public class GsonUtil extends com.lanlador.util.GsonUtil {
}
