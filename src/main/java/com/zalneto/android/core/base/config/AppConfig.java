package com.zalneto.android.core.base.config;

/**
 * ================================================
 * Description: 应用配置(环境、日志、统计、分页、服务器地址)
 * ================================================
 * Every host comes from one setting, the system property lanlador.server (default
 * http://127.0.0.1:18080). Callers append paths without a leading '/', so each host ends in '/'.
 */
public class AppConfig {

    public static final String SERVER_PROPERTY = "lanlador.server";

    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080";

    /**
     * 是否为调试模式
     */
    public static boolean isDebug = false;

    /**
     * 是否打印日志
     */
    public static boolean isShowLog = false;

    /**
     * 是否开启友盟统计
     */
    public static boolean isUmengStatistics = false;

    /**
     * 网络环境: 0 测试, 1 UAT, 2 正式. All three reach the host of the one setting.
     */
    public static int NetworkEnvironment = 2;

    /**
     * 每页条数, sent as pageSize with every paged request.
     */
    public static int pageSize = 15;

    /**
     * 接口地址
     */
    public static String IP;

    /**
     * 静态H5页面地址
     */
    public static String IP_STATIC;

    /**
     * 移动端H5页面地址
     */
    public static String IP_M;

    static {
        initHosts();
    }

    public static void initConfig(boolean isDebug, int networkEnvironment, boolean isShowLog,
                                  boolean isUmengStatistics, int pageSize) {
        AppConfig.isDebug = isDebug;
        AppConfig.NetworkEnvironment = networkEnvironment;
        AppConfig.isShowLog = isShowLog;
        AppConfig.isUmengStatistics = isUmengStatistics;
        if (pageSize > 0) {
            AppConfig.pageSize = pageSize;
        }
        initHosts();
    }

    /**
     * Reads the setting again, so a changed lanlador.server takes effect on the next initConfig.
     */
    private static void initHosts() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER).trim();
        if (server.isEmpty()) {
            server = DEFAULT_SERVER;
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        IP = server + "/";
        IP_STATIC = server + "/";
        IP_M = server + "/";
    }
}
