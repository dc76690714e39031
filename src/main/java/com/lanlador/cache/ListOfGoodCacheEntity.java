/*
 * Holds one cached row keyed by tag, with c_infojson and the tag, brand and category state
 * strings.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ListOfGoodCacheEntity extends BaseModel {
    public String tag;
    public String c_infojson;
    public String c_PhysicalTags;//标签状态
    public String c_PhysicalBrands;//品牌状态
    public String c_PhysicalCategorys;//分类状态
}
