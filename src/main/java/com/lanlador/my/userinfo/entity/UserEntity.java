package com.lanlador.my.userinfo.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;

/**
 * 用户实体类
 */
public class UserEntity extends BaseModel {

  /**
   * Only the fields from userId to address are stored by UserEntity_Table. Every other field is
   * empty again after a load from the database. Gender is sent as 1 for male and 0 for female
   * during registration.
   */
  @Expose
  public String
      userId,
      //手机号码
      mobile,
      //昵称
      nickname,
      //头像
      avatar;
  //性别 0女/1男/2秘密
  @Expose
  public int
      gender;
  //qq开放id
  @Expose
  public String
      qqOpenId,
      //微信code
      wechatCode,
      //微博开放id
      sinaOpenId,
      //支付宝开放id
      alipayOpenId;
  //省份
  @Expose
  public String
      province,
      //省编码
      provinceCode,
      //城市
      city,
      //城市编码
      cityCode,
      //县/区
      county,
      //县/区域编码
      countyCode,
      //详细地址
      address;
  //token
  public String token;
  //验证码
  public String verificationCode;
  //微信应用开放id
  public String wechatAppOpenId;
  //是否绑定qq账号
  public boolean bindQQAccount;
  //是否绑定微信账号
  public boolean bindWechatAccount;
  //是否绑定支付宝账号
  public boolean bindAlipayAccount;
  //是否绑定新浪微博账号
  public boolean bindSinaAccount;
  /**
   * 球技等级列表描述
   */
  public String billiardSkillLevelDesc;
  /**
   * 球技等级列表
   */
  public ArrayList<UserBilliardSkillLevelEntity> billiardSkillLevels;

  /**
   * 信息完整度，以百分比作为单位
   */
  public double infoIntegrity;
  //台球类型
  public long billiardTypeId;
  //台球类型名称
  public String billiardTypeName;
  /**
   * 职业
   */
  public String profession;
  /**
   * 爱好
   */
  public String hobby;
  /**
   * 最喜欢的明星
   */
  public String favoriteBilliardStar;
  /**
   * 赢的局数
   */
  public int winCount;
  /**
   * 输的局数
   */
  public int loseCount;
  /**
   * 平局
   */
  public int tieCount;
  /**
   * 赢的百分比
   */
  public double winPercent;
  /**
   * 最近50场战绩：和，负，胜的 百分比 json
   */
  public String ranking;
  //星座
  public String constellation;
  //台球龄
  public int billiardAge;
  /**
   * 生日
   */
  public String birthday;
  //是否为VIP
  public int isVip;
  //（APP版本）应用搜索渠道。default：默认
  public String appMarket;
  /**
   * 与用户的关系。 1:粉丝,2:关注,3：是朋友,4:自己,5：黑名单
   */
  public int relation;
  /**
   * 最近去过的俱乐部
   */
  public java.util.ArrayList<RecentlyClub> recentlyClubs;
}
