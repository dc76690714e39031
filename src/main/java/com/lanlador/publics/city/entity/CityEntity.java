package com.lanlador.publics.city.entity;

/**
 * A plain holder with no BaseModel parent, so it has no save method of its own.
 */
public class CityEntity {

    public String id;

    public String name;

    public String parentId;

    public String py;

}
