/*
 * Holds a province's id and name for DBFlow and Gson. The empty constructor lets the adapter's
 * newInstance create a blank entity for loadFromCursor to fill.
 */
package com.lanlador.publics.city.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CityProvinceEntity extends BaseModel {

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

    public CityProvinceEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public CityProvinceEntity() {

    }
}
