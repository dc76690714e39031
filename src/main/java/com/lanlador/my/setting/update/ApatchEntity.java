/*
 * Holds one offered hot-fix patch as parsed from the update service's JSON.
 */
package com.lanlador.my.setting.update;

public class ApatchEntity {

    public int patchCode;//补丁版本

    public String url;//url路径


    public String fileName;//文件名称
}
