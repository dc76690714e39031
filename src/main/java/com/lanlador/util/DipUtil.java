package com.lanlador.util;

/**
 * dp/px 换算, as in the core.
 */
public class DipUtil extends com.zalneto.android.core.util.DipUtil {
}
