package com.lanlador.info.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stored drafts are keyed by tag, not infoId, so two drafts sharing a tag share one row.
 */
public class DraftInfoEntity extends BaseModel {
    //数据标签
    public String tag;
    //资讯ID
    public String infoId;
    //用户ID。Pattern：32BIT字串
    public String userId;
    //格式：yyyy.M.d hh:mm
    public String createDateDesc;
    //标题。Pattern：100位字串
    public String title;
    //内容。Pattern：500位字串
    public String content;
    //资讯图片.若有多图，图片间以“,”半角逗号分割（上限是9张）
    public String infoPictures;
    public int infoType;
    public int videoType;
    public String nickname;
    public String avatar;
    public String videoId;
    public String videoPath;
    public String videoCoverImgPath;
    public String videoSize;
    public int isDraft;
    public int isSucceed;
}
