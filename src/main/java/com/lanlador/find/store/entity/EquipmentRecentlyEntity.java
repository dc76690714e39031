/*
 * Holds one saved search keyword and the millisecond time it was saved.
 */
package com.lanlador.find.store.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class EquipmentRecentlyEntity extends BaseModel {

    public long time;
    public String keyword;

}
