/*
 * Static build constants: a debug flag, release version name and code, a message, TINKER_ID and
 * PLATFORM.
 */
package com.lanlador.tinker;

public class BuildInfo {
    /**
     * 构建出来的apk是否为测试版
     */
    public static boolean DEBUG = false;

    //正式版本 versionName
    public static String VERSION_NAME = "7.0.5";

    //正式版本的versionCode
    public static int VERSION_CODE = 125;

    public static String MESSAGE = "I am the base apk";

    /**
     * Holds the same digits as VERSION_CODE, but as a string.
     */
    public static String TINKER_ID = "125";

    public static  String PLATFORM = "all";
}
