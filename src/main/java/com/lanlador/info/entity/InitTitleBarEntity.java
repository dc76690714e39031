package com.lanlador.info.entity;

/**
 * @description: 自定义titlebar
 */
public class InitTitleBarEntity {
    //顶部标题栏背景色, 默认#00a0e9
    public String barBgColor;
    /// 标题,默认-训练首页
    public String title;
    //标题颜色, 默认#ffffff
    public String titleColor;

}
