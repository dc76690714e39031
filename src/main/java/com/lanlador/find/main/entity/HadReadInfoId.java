/*
 * Row model that stores the id of one message already read.
 */
package com.lanlador.find.main.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 功能:消息中心用来存储已读消息的id
 * 项目名称：snooker
 */
public class HadReadInfoId extends BaseModel {

    public String infoId;//消息的id
}
