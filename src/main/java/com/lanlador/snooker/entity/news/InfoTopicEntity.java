/*
 * Plain holder for a topic circle's icon, code and display name.
 */
package com.lanlador.snooker.entity.news;

public class InfoTopicEntity {
    public String icon;//		:圈子icon,
    public String code;//		:圈子code,
    public String name;//		:圈子名称,
}
