/*
 * A region row (id, name, parent id) that Gson reads and writes through its @Expose fields and
 * DBFlow stores as a BaseModel; parentId links each one to the region above it.
 */
package com.lanlador.publics.city.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CityTownEntity extends BaseModel {

    /**
     * 地区id
     */
    @Expose
    public String id;

    /**
     * 地区名称
     */
    @Expose
    public String name;

    /**
     * 上级地区id
     */
    @Expose
    public String parentId;

    /**
     * Fills all three fields at once, for building a row by hand rather than from the database.
     */
    public CityTownEntity(String id, String name, String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    /**
     * Needed by CityTownEntity_Table.newInstance before loadFromCursor fills the fields.
     */
    public CityTownEntity() {

    }
}
