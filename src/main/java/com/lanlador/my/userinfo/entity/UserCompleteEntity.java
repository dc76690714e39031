/*
 * Carries twelve profile strings, gender included as text, between components by writing them to a
 * Parcel and reading them back in the same order.
 */
package com.lanlador.my.userinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户完成注册 实体类
 */
public class UserCompleteEntity implements Parcelable {

  //昵称
  public String nickname;
  //头像
  public String avatar;
  //性别。男1，女0
  public String gender;
  //台龄
  public String billiardAge;
  //台球项目
  public String billiardTypeId;
  //喜欢的台球明星
  public String favoriteBilliardStar;
  //省级地区编码
  public String provinceCode;
  //市级地区编码
  public String cityCode;
  //区级地区编码
  public String countryCode;
  //生日
  public String birthday;
  //职业id
  public String professionId;
  //爱好
  public String hobby;

  /**
   * Returns 0 because none of the fields is a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor; swapping two lines
    // would swap those fields on the receiving side.
    dest.writeString(this.nickname);
    dest.writeString(this.avatar);
    dest.writeString(this.gender);
    dest.writeString(this.billiardAge);
    dest.writeString(this.billiardTypeId);
    dest.writeString(this.favoriteBilliardStar);
    dest.writeString(this.provinceCode);
    dest.writeString(this.cityCode);
    dest.writeString(this.countryCode);
    dest.writeString(this.birthday);
    dest.writeString(this.professionId);
    dest.writeString(this.hobby);
  }

  public UserCompleteEntity() {
  }

  protected UserCompleteEntity(Parcel in) {
    // Reads the fields in exactly the order writeToParcel wrote them; a null string comes back as
    // null.
    this.nickname = in.readString();
    this.avatar = in.readString();
    this.gender = in.readString();
    this.billiardAge = in.readString();
    this.billiardTypeId = in.readString();
    this.favoriteBilliardStar = in.readString();
    this.provinceCode = in.readString();
    this.cityCode = in.readString();
    this.countryCode = in.readString();
    this.birthday = in.readString();
    this.professionId = in.readString();
    this.hobby = in.readString();
  }

  /**
   * The platform finds this static CREATOR to rebuild single instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<UserCompleteEntity> CREATOR =
      new Parcelable.Creator<UserCompleteEntity>() {
        @Override public UserCompleteEntity createFromParcel(Parcel source) {
          return new UserCompleteEntity(source);
        }

        @Override public UserCompleteEntity[] newArray(int size) {
          return new UserCompleteEntity[size];
        }
      };
}
