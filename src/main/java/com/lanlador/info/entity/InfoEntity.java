package com.lanlador.info.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *
 * @description 资讯信息对象
 *
 */
public class InfoEntity implements Parcelable {
    //资讯ID
    public String infoId;
    //用户ID。Pattern：32BIT字串
    public String userId;
    //格式：yyyy.M.d hh:mm
    public String createDateDesc;
    //标题。Pattern：100位字串
    public String title;
    //摘要。Pattern：50位字串。
    public String epitome;
    //内容。Pattern：1000位字串
    public String content;
    //俱乐部ID
    public String clubId;
    //资讯图片.若有多图，图片间以“,”半角逗号分割（上限是9张）
    public ArrayList<InfoPicsEntity> infoPictures;
    //点赞数量
    public long likeCount;
    //评论数量
    public long commentCount;
    public long shareCount;
    //是否置顶。1.是；0.否
    public int isStick;
    //资讯类型。1.资讯；2.专访；3.用户（数据有0和99的状况，显示时再说）
    public int infoType;
    //资讯布局样式 (2.图文视频；3.仅文本；默认0/不填 图片布局）
    public int appLayoutType;
    //是否收藏。1.是；0.否
    public int isCollected;
    //是否点赞。1.是；0.否
    public int isLiked;
    //资讯图片.若有多图，图片间以“,”半角逗号分割（上限是9张）.
    public String url;
    //视频分类（用户视频1，晒球视频2）
    public int videoType;
    //(視頻地址-小視頻播放地址)
    public String videoUrl;
    public String shareTitle;
    public String shareContent;
    public String nickname;
    //发帖人昵称 图标地址（资讯、专访的 图片 不带头像）
    public String avatar;
    public int gender;
    public int grade;
    public int billiardTypeId;
    public int billiardSkillLevel;
    //是否俱乐部或台主（是0，否1；默认为0）
    public int isElite;
    //所在地址（俱乐部名称）
    public String address;
    //关系（ 1 我收藏的俱乐部  2、 台主请假  3、参与约球 4、系统消息 5、邀请VIP）
    public int relation;
    //推荐列表关注信息(3个)
    public ArrayList<InfoEntity> recommendUsers;
    //跳转资讯详情的类型（0:资讯；1:直播；2:比赛；3:专访；4:VIP；5:榜单）
    public int skipType;

    public String videoId;
    //视频url
    public String videoPath;
    //视频封面图url
    public String videoCoverImgPath;
    //视频大小
    public String videoSize;
    //是否草稿 0草稿，1发布
    public int isDraft;
    public String tag;
    public int isSucceed;
    public int isVip;
    //是否已读
    public int isReaded;
    public String billiardSkillLevelDesc;
    //阅读量
    public int readingQuantity;

    /**
     * Empty constructor for creating the entity without a Parcel.
     */
    public InfoEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names. The write order here must match the read order in
        // InfoEntity(Parcel) exactly, or every later field is read into the wrong slot.
        dest.writeString(this.infoId);
        dest.writeString(this.userId);
        dest.writeString(this.createDateDesc);
        dest.writeString(this.title);
        dest.writeString(this.epitome);
        dest.writeString(this.content);
        dest.writeString(this.clubId);
        // A null list is written as a -1 length, and createTypedArrayList then restores it as
        // null, not as an empty list.
        dest.writeTypedList(this.infoPictures);
        dest.writeLong(this.likeCount);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.shareCount);
        dest.writeInt(this.isStick);
        dest.writeInt(this.infoType);
        dest.writeInt(this.appLayoutType);
        dest.writeInt(this.isCollected);
        dest.writeInt(this.isLiked);
        dest.writeString(this.url);
        dest.writeInt(this.videoType);
        dest.writeString(this.videoUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.grade);
        dest.writeInt(this.billiardTypeId);
        dest.writeInt(this.billiardSkillLevel);
        dest.writeInt(this.isElite);
        dest.writeString(this.address);
        dest.writeInt(this.relation);
        // Each nested InfoEntity is written with this same method, so recommendations can
        // themselves contain recommendUsers.
        dest.writeTypedList(this.recommendUsers);
        dest.writeInt(this.skipType);
        dest.writeString(this.videoId);
        dest.writeString(this.videoPath);
        dest.writeString(this.videoCoverImgPath);
        dest.writeString(this.videoSize);
        dest.writeInt(this.isDraft);
        dest.writeString(this.tag);
        dest.writeInt(this.isSucceed);
        dest.writeInt(this.isVip);
        dest.writeInt(this.isReaded);
        dest.writeString(this.billiardSkillLevelDesc);
        dest.writeInt(this.readingQuantity);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. A field added there has to be
     * read at the same point here.
     */
    protected InfoEntity(Parcel in) {
        this.infoId = in.readString();
        this.userId = in.readString();
        this.createDateDesc = in.readString();
        this.title = in.readString();
        this.epitome = in.readString();
        this.content = in.readString();
        this.clubId = in.readString();
        this.infoPictures = in.createTypedArrayList(InfoPicsEntity.CREATOR);
        this.likeCount = in.readLong();
        this.commentCount = in.readLong();
        this.shareCount = in.readLong();
        this.isStick = in.readInt();
        this.infoType = in.readInt();
        this.appLayoutType = in.readInt();
        this.isCollected = in.readInt();
        this.isLiked = in.readInt();
        this.url = in.readString();
        this.videoType = in.readInt();
        this.videoUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.grade = in.readInt();
        this.billiardTypeId = in.readInt();
        this.billiardSkillLevel = in.readInt();
        this.isElite = in.readInt();
        this.address = in.readString();
        this.relation = in.readInt();
        // Uses this class's own CREATOR to rebuild the nested list.
        this.recommendUsers = in.createTypedArrayList(InfoEntity.CREATOR);
        this.skipType = in.readInt();
        this.videoId = in.readString();
        this.videoPath = in.readString();
        this.videoCoverImgPath = in.readString();
        this.videoSize = in.readString();
        this.isDraft = in.readInt();
        this.tag = in.readString();
        this.isSucceed = in.readInt();
        this.isVip = in.readInt();
        this.isReaded = in.readInt();
        this.billiardSkillLevelDesc = in.readString();
        this.readingQuantity = in.readInt();
    }

    public static final Parcelable.Creator<InfoEntity> CREATOR = new Parcelable.Creator<InfoEntity>() {
        @Override
        public InfoEntity createFromParcel(Parcel source) {
            return new InfoEntity(source);
        }

        @Override
        public InfoEntity[] newArray(int size) {
            return new InfoEntity[size];
        }
    };
}
