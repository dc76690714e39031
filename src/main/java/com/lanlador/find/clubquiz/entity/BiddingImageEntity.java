package com.lanlador.find.clubquiz.entity;

/**
 * Cue image data, with a normal and a large image URL for the same cue.
 */
public class BiddingImageEntity {
    public String name; //球杆名称
    public String code;// 球杆编号
    public String imgUrl;//球杆图片
    public String bigImgUrl;//  球杆图片大图
}
