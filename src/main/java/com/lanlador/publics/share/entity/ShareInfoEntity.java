/*
 * Carries the data for one share action (title, text, image and file paths, links, a location and
 * content flags) and moves it between Android components as a Parcelable. The Context constructor
 * fills the location from the current city, clearLocation sets it back to zero, and
 * getPublicMaxContentStr builds length-limited body text from tailText and contentTailText. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * contentTailText is not part of that sequence.
 */
package com.lanlador.publics.share.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalneto.android.core.util.NullUtil;
import com.lanlador.util.CityUtil;

/**
 * 分享信息，可通过 Parcel 传递
 */
public class ShareInfoEntity implements Parcelable{
    //跳转分享类型
    public int shareStyleType;

    /*分享标题*/
    public String title="";
    /*图标*/
    public String imgUrl;
    /*本地图片，路径等*/
    public String imgPath;
    /*分享主体内容*/
    public String contentText="";
    /*分享地址*/
    public String url;
    /*分享音频文件*/
    public String filePath;
    /*分享对象的描述*/
    public String comment;
    /*分享链接*/
    public String contentUrl="";
    /*分享占位地理经度*/
    public float longitude;
    /*分享占位地理纬度*/
    public float latitude;
    /*分享内容尾部文字*/
    public String tailText="";
    /*是否是资讯*/
    public boolean isInformation=false;
    /*是否是采访*/
    public boolean isInterview=false;
    /*是否是商品*/
    public boolean isProduct=false;
    /*分享对象id*/
    public String shareObjectId="";
    /*分享内容末尾的固定文字(不随 Parcel 传递)*/
    public String contentTailText="";

    /**
     * Longest share text: tailText is cut (with "…") so that it and contentTailText fit.
     */
    private static final int MAX_CONTENT_LENGTH = 140;

    /**
     * Reads must match writeToParcel field for field and type for type, because reordering or
     * adding a field shifts every later read. Strings read here may be null even where the field
     * has a "" initializer.
     */
    protected ShareInfoEntity(Parcel in) {
        title = in.readString();
        contentText = in.readString();
        imgUrl = in.readString();
        imgPath = in.readString();
        filePath = in.readString();
        comment = in.readString();
        contentUrl = in.readString();
        longitude = in.readFloat();
        latitude = in.readFloat();
        tailText = in.readString();
        // Each boolean travels as one byte, and any nonzero byte counts as true.
        isInformation = in.readByte() != 0;
        isInterview = in.readByte() != 0;
        isProduct = in.readByte() != 0;
        shareObjectId = in.readString();
        shareStyleType = in.readInt();
        url=in.readString();
    }

    /**
     * Lets the Android framework rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ShareInfoEntity> CREATOR = new Creator<ShareInfoEntity>() {
        @Override
        public ShareInfoEntity createFromParcel(Parcel in) {
            return new ShareInfoEntity(in);
        }

        @Override
        public ShareInfoEntity[] newArray(int size) {
            return new ShareInfoEntity[size];
        }
    };

    /**
     * 使用当前城市的经纬度创建分享信息
     */
    public ShareInfoEntity(Context context){
        String lat=CityUtil.getLat(context);
        String lng=CityUtil.getLng(context);
        // If either coordinate is missing, both stay 0. A non-numeric value makes parseFloat throw
        // NumberFormatException.
        if(NullUtil.isNotNull(lat)&&NullUtil.isNotNull(lng)){
            this.latitude=Float.parseFloat(lat);
            this.longitude=Float.parseFloat(lng);
        }
    }

    /**
     * 分享正文: tailText followed by contentTailText, at most MAX_CONTENT_LENGTH chars.
     */
    public String getPublicMaxContentStr() {
        // Null texts are treated as empty, so the length arithmetic below cannot fail on null.
        String tail = tailText == null ? "" : tailText;
        String fixed = contentTailText == null ? "" : contentTailText;
        // room can be negative when contentTailText alone is longer than the limit.
        int room = MAX_CONTENT_LENGTH - fixed.length();
        if (tail.length() > room) {
            // Example: a fixed length of 10 gives room 130, so a 200-char tail becomes its first
            // 129 chars plus "…", which is 130 in total, and the result is 140. When room is 0 or
            // less, the tail shrinks to just "…".
            tail = tail.substring(0, Math.max(0, room - 1)) + "…";
        }
        return tail + fixed;
    }

    /**
     * 不带位置分享
     */
    public void clearLocation() {
        // Zero means no location, the same values the Context constructor leaves when the city has
        // no coordinates.
        latitude = 0;
        longitude = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(contentText);
        dest.writeString(imgUrl);
        dest.writeString(imgPath);
        dest.writeString(filePath);
        dest.writeString(comment);
        dest.writeString(contentUrl);
        dest.writeFloat(longitude);
        dest.writeFloat(latitude);
        dest.writeString(tailText);
        dest.writeByte((byte) (isInformation ? 1 : 0));
        dest.writeByte((byte) (isInterview ? 1 : 0));
        dest.writeByte((byte) (isProduct ? 1 : 0));
        dest.writeString(shareObjectId);
        dest.writeInt(shareStyleType);
        dest.writeString(url);
    }
}
