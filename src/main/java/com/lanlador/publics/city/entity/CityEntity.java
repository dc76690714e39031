package com.lanlador.publics.city.entity;

/**
 * A plain holder with no BaseModel parent, so it has no save method of its own.
 */
public class CityEntity {

    public String id;

    public String name;

    public String parentId;

    public String py;
    /**
     * 城市名和拼音首字母, as the city list adapters show them
     */
    public String cityName;
    public String cityPinyin;

}
