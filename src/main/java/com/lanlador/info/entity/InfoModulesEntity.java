package com.lanlador.info.entity;

/**
 *
 * @description 资讯模块、栏目实体
 *
 */
public class InfoModulesEntity {
    //模块背景图资源
    public int moduleBgRes;
    //模块消息数量
    public int msgCount;
}
