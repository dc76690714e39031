/*
 * One module record: @Expose fields for Gson, each stored as a column of a table whose primary key
 * is id.
 */
package com.lanlador.find.main.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class FindModuleEntity extends BaseModel {

    @Expose
    public long id;

    @Expose
    public String title;
    @Expose
    public String picUrl;
    @Expose
    public String position;
    @Expose
    public int type;
    @Expose
    public String obj;
}
