/*
 * DBFlow model holding, per userId, the latest dynamic message and system message text.
 */
package com.lanlador.message.constant;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 最新消息本地数据表
 */
public class BestNewMessageEntity  extends BaseModel {

    public String userId;

    public String dynamicMessage;//动态消息

    public String systemMessage;//系统消息
}
