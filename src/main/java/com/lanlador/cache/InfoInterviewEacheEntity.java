/*
 * Holds a key tag and four text payloads, one regular item plus interview and celebrity data,
 * cached together as one row.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InfoInterviewEacheEntity extends BaseModel {

    /**
     * 资讯Tag
     */
    public String tag;

    /**
     * 一条普通资讯Json数据
     */
    public String c_infojson;

    /**
     * 本期访谈Json数据
     */
    public String c_currentInterview;

    /**
     * 下期访谈预告Json数据
     */
    public String c_nextInterview;

    /**
     * 明星列表数据
     */
    public String c_celebrities;
}
