package com.zalneto.android.core.util;

/**
 * 资源取值: the app's com.lanlador.util.ValuesUtil under the core package.
 */
public class ValuesUtil extends com.lanlador.util.ValuesUtil {
}
