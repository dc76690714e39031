/*
 * Parcelable record of one picture: its like, comment and share counts, the current user's like
 * flag and the post it belongs to. writeToParcel and the Parcel constructor go through all
 * thirteen fields in one fixed order that differs from the declaration order. CREATOR rebuilds
 * instances from that stream.
 */
package com.lanlador.snooker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoDetail implements Parcelable {
    public long publishUserId;// 消息发布人Id
    public String content;//:上传载图片的时候的备注,
    public long userId;// :登录的用户Id,
    public long picId;// :点赞的图片Id,
    public String path;// :图片路径,
    public String mobilePath;// :图片移动端路径,
    public long likeCount;// :点赞总记录,
    public long commentCount;// :评论总记录,
    public long shareCount;// :分享总记录,
    public String createDate;// :消息产生时间,
    public int isLike;// :当前登录用户是否给此条图片点赞,
    public long infoId;// :图片的资讯Id,
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Each write needs a read of the same type at the same
        // position in the Parcel constructor, so a new field must be added to both at matching
        // places.
        dest.writeLong(this.publishUserId);
        dest.writeLong(this.userId);
        dest.writeLong(this.infoId);
        dest.writeLong(this.picId);
        dest.writeString(this.path);
        dest.writeString(this.mobilePath);
        dest.writeString(this.content);
        dest.writeLong(this.likeCount);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.shareCount);
        dest.writeString(this.createDate);
        dest.writeInt(this.isLike);
        dest.writeInt(this.type);
    }

    public PhotoDetail() {
    }

    /**
     * Reads back in exactly the write order, so the three ids after publishUserId arrive as
     * userId, infoId, picId rather than in field order.
     */
    protected PhotoDetail(Parcel in) {
        this.publishUserId = in.readLong();
        this.userId = in.readLong();
        this.infoId = in.readLong();
        this.picId = in.readLong();
        this.path = in.readString();
        this.mobilePath = in.readString();
        this.content = in.readString();
        this.likeCount = in.readLong();
        this.commentCount = in.readLong();
        this.shareCount = in.readLong();
        this.createDate = in.readString();
        this.isLike = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<PhotoDetail> CREATOR = new Parcelable.Creator<PhotoDetail>() {
        @Override
        public PhotoDetail createFromParcel(Parcel source) {
            return new PhotoDetail(source);
        }

        @Override
        public PhotoDetail[] newArray(int size) {
            return new PhotoDetail[size];
        }
    };
}
