package com.zalneto.android.core.util;

/**
 * 获取当前的版本号: the app's com.lanlador.my.setting.update.VersionUtil under the core package.
 */
public class VersionUtil extends com.lanlador.my.setting.update.VersionUtil {
}
