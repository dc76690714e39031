/*
 * Holds one city for location choosing: code, name, pinyin and a type flag, which
 * LocationCityDbUtil reads as hot when it is 1. Gson sees the @Expose fields, and DBFlow persists
 * the entity through its adapter.
 */
package com.lanlador.publics.city.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LocationCityEntity extends BaseModel {

    /**
     * 地区编码
     */
    @Expose
    public String cityNum;

    @Expose
    public String cityName;

    @Expose
    public String cityPinyin;

    /**
     * An int, so a city built without it gets 0 and is not picked up by the cityType 1 hot-city
     * query.
     */
    @Expose
    public int cityType;

    /**
     * Leaves cityType at its default 0.
     */
    public LocationCityEntity(String cityName, String cityPinyin, String cityNum) {
        this.cityName = cityName;
        this.cityPinyin = cityPinyin;
        this.cityNum = cityNum;
    }

    public LocationCityEntity(String cityName, String cityPinyin, String cityNum, int cityType) {
        this.cityName = cityName;
        this.cityPinyin = cityPinyin;
        this.cityNum = cityNum;
        this.cityType = cityType;
    }

    /**
     * Needed by the adapter's newInstance before loadFromCursor fills the fields.
     */
    public LocationCityEntity() {
        super();
    }
}
