package com.lanlador.my.userinfo.entity;

/**
 * 登录类型的实体类
 */
public class LoginTypeEntity {
  //手机号码
  public String mobile;
  //验证码
  public String code;

  //第三方登录的渠道。qq，wechat等
  public String channel;
}
