/*
 * Holds one post's data (ids, author name and icon, cover image, subject, intro, url, vote state
 * and counters) and implements Parcelable so Android can pass it between components. writeToParcel
 * writes the sixteen fields in a fixed order, and the Parcel constructor, which CREATOR calls when
 * unparceling, reads them back in that same order. The two sequences must stay aligned field for
 * field.
 */
package com.lanlador.find.spokenman.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InterviewEntity implements Parcelable {

	public long id;// 动态ID
	public long userId;// 用户ID

	public String nickName;
    public String icon;


	public String coverImg;
	public int status;
	public String subject;
	public String intro;
	public String url;
    public long spkmanId;
	public int isVote;
	public long commentCount;
	public long shareCount;
	public long vote;//点赞数

    public int isSpkman;
	public String createDate;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without names, so each write here must match the read at the same
        // position in the Parcel constructor. A new field has to be added at the same spot in
        // both, or every later value is read into the wrong field.
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.icon);
        dest.writeString(this.coverImg);
        dest.writeInt(this.status);
        dest.writeString(this.subject);
        dest.writeString(this.intro);
        dest.writeString(this.url);
        dest.writeLong(this.spkmanId);
        dest.writeInt(this.isVote);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.shareCount);
        dest.writeLong(this.vote);
        dest.writeInt(this.isSpkman);
        dest.writeString(this.createDate);
    }

    /**
     * Empty constructor for creating an instance and filling the public fields directly.
     */
    public InterviewEntity() {
    }

    protected InterviewEntity(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.nickName = in.readString();
        this.icon = in.readString();
        this.coverImg = in.readString();
        this.status = in.readInt();
        this.subject = in.readString();
        this.intro = in.readString();
        this.url = in.readString();
        this.spkmanId = in.readLong();
        this.isVote = in.readInt();
        this.commentCount = in.readLong();
        this.shareCount = in.readLong();
        this.vote = in.readLong();
        this.isSpkman = in.readInt();
        this.createDate = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<InterviewEntity> CREATOR = new Parcelable.Creator<InterviewEntity>() {
        @Override
        public InterviewEntity createFromParcel(Parcel source) {
            return new InterviewEntity(source);
        }

        @Override
        public InterviewEntity[] newArray(int size) {
            return new InterviewEntity[size];
        }
    };
}
