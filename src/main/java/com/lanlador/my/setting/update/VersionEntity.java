/*
 * Describes an available app version as parsed from the update check reply.
 */
package com.lanlador.my.setting.update;

public class VersionEntity {
    //版本号
    public int versionCode;
    //版本名称
    public String versionName;
    //安装包下载地址
    public String url;
    //更新说明
    public String description;
}
