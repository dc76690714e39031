package com.lanlador.my.userinfo.entity;

/**
 * 最近去过的俱乐部
 */
public class RecentlyClub {
  //俱乐部id
  public String clubId;
  //俱乐部名称
  public String name;
}
