package com.lanlador.util;

/**
 * 日志: the core SLog, printed only when AppConfig.isShowLog is set.
 */
public class SLog extends com.zalneto.android.core.util.SLog {
}
