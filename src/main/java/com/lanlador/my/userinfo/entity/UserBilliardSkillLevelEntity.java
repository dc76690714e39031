package com.lanlador.my.userinfo.entity;

/**
 * 球友技术项目等级
 */
public class UserBilliardSkillLevelEntity {
  //描述
  public String description;
  //图标
  public String imgUrl;
  //等级
  public int level;
  //类型
  public int type;
}
