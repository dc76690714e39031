package com.lanlador.info.entity;

/**
 *
 *  本地视频文件信息实体
 */
public class LocalVideoEntity {
    //视频本地路径
    public String videoPath;
    //视频封面图
    public String videoCoverPath;
    //视频时长
    public String time;
}
