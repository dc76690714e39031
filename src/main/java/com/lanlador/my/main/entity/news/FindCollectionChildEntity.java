/*
 * A flattened row for one collected item in the find-collection list, built from either an
 * activity or an information record.
 */
package com.lanlador.my.main.entity.news;

public class FindCollectionChildEntity {
    public long id;
    public long objId;
    public String icon;
    public int objType;
    public int type;
    public String title;
    public String description;
    public String objName;

    /**
     * Leaves objName null; the find fragment uses this form for activity rows.
     */
    public FindCollectionChildEntity(long id, long objId, String icon, Integer objType, Integer type, String title, String description) {
        this.id = id;
        this.objId = objId;
        this.icon = icon;
        this.objType = objType;
        this.type = type;
        this.title = title;
        this.description = description;
    }

    /**
     * Also sets objName, which information rows fill with the nickname. Unboxing a null objType or
     * type throws NullPointerException in either constructor.
     */
    public FindCollectionChildEntity(long id, long objId, String icon, Integer objType, Integer type, String title, String description, String objName) {
        this.id = id;
        this.objId = objId;
        this.icon = icon;
        this.objType = objType;
        this.type = type;
        this.title = title;
        this.description = description;
        this.objName = objName;
    }
}
