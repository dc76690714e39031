/*
 * Parcelable information post holding its text, author profile, counters, location, video link and
 * a list of InfoPicsEntity pictures. writeToParcel writes all twenty-six fields in one fixed
 * sequence, and the Parcel constructor reads them back in that same sequence, so the two methods
 * must always change together. CREATOR uses that constructor to rebuild posts that are passed
 * between components.
 */
package com.lanlador.snooker.entity.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.snooker.entity.InfoPicsEntity;

import java.util.ArrayList;

public class InformationEntity implements Parcelable {
    public long id;//资讯Id
    public String title;//:标题,
    public long userId;//:资讯发布作者Id,
    public long commentCount;//:评论总记录,
    public String createDate;//		:创建时间,
    public int type;
    public int grade;//:会员等级
    public long publishUserId;//:发布Id
    public int tecLevel;//: 球技等级,
    public int isLike;//:当前登录用户是否给此条资讯点赞,
    public int source;//:发布来源,
    public long likeCount;//:资讯点赞数,
    public String timeDesc;//:发表时间描述,
    public String icon;//:作者头像,
    /**
     * Written with writeList and read into a fresh ArrayList, so after unparceling this is
     * non-null even when the sender's field was null.
     */
    public ArrayList<InfoPicsEntity> infoPicsList;//:消息的图片段,
    public long shareCount;//:分享总记录,
    public String content;//:资讯内容,
    public String videoUrl;//:消息视频地址
    public String ballType;//: 球技球种,
    /**
     * Longitude and latitude travel as doubles, lng first and then lat; the reader follows the
     * same order.
     */
    public double lng;//: 经度,
    public double lat;//: 纬度,
    public String sex;//:作者的性别
    public String nickName;//:作者昵称
    public String group_pic;
    public String pic;
    public String topic;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel keeps no field names, so each value is read back purely by position and type.
        // Inserting a write here without the matching read in the constructor shifts every later
        // value.
        dest.writeLong(this.id);
        dest.writeLong(this.publishUserId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createDate);
        dest.writeInt(this.type);
        dest.writeString(this.ballType);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeLong(this.shareCount);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.likeCount);
        dest.writeInt(this.isLike);
        dest.writeString(this.icon);
        dest.writeString(this.sex);
        dest.writeInt(this.tecLevel);
        dest.writeInt(this.grade);
        // The whole picture list goes in as one entry, and each InfoPicsEntity is written through
        // its own Parcelable code.
        dest.writeList(this.infoPicsList);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.source);
        dest.writeString(this.timeDesc);
        dest.writeString(this.group_pic);
        dest.writeString(this.pic);
        dest.writeString(this.topic);
    }

    public InformationEntity() {
    }

    protected InformationEntity(Parcel in) {
        this.id = in.readLong();
        this.publishUserId = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.createDate = in.readString();
        this.type = in.readInt();
        this.ballType = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.userId = in.readLong();
        this.nickName = in.readString();
        this.shareCount = in.readLong();
        this.commentCount = in.readLong();
        this.likeCount = in.readLong();
        this.isLike = in.readInt();
        this.icon = in.readString();
        this.sex = in.readString();
        this.tecLevel = in.readInt();
        this.grade = in.readInt();
        // A fresh list is created first because readList adds into the list it is given. The
        // InfoPicsEntity class loader lets the Parcel find that class when it rebuilds each
        // picture.
        this.infoPicsList = new ArrayList<InfoPicsEntity>();
        in.readList(this.infoPicsList, InfoPicsEntity.class.getClassLoader());
        this.videoUrl = in.readString();
        this.source = in.readInt();
        this.timeDesc = in.readString();
        this.group_pic = in.readString();
        this.pic = in.readString();
        this.topic = in.readString();
    }

    public static final Parcelable.Creator<InformationEntity> CREATOR = new Parcelable.Creator<InformationEntity>() {
        @Override
        public InformationEntity createFromParcel(Parcel source) {
            return new InformationEntity(source);
        }

        @Override
        public InformationEntity[] newArray(int size) {
            return new InformationEntity[size];
        }
    };
}
