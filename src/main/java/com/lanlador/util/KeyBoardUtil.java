package com.lanlador.util;

/**
 * 软键盘, as in the core.
 */
public class KeyBoardUtil extends com.zalneto.android.core.util.KeyBoardUtil {
}
