/*
 * Reads and writes district-level area rows through DBFlow. Callers get the one shared helper from
 * getInstance, save single entities and list the areas filed under a town id.
 */
package com.lanlador.publics.city.db.util;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.publics.city.entity.CityAreaEntity;
import com.lanlador.publics.city.entity.CityAreaEntity_Table;

import java.util.List;

public class CityAreaDbUtil {

    /**
     * Shared helper, created by the first getInstance call and returned on every later call.
     */
    private static CityAreaDbUtil instance;

    public static CityAreaDbUtil getInstance() {
        if (instance == null) {
            instance = new CityAreaDbUtil();
        }
        return instance;
    }

    /**
     * BaseModel.save checks exists() in CityAreaEntity_Table and then updates the row with that id
     * or inserts a new one.
     */
    public void saveCityArea(final CityAreaEntity cityAreaEntity) {
        cityAreaEntity.save();
    }

    public List<CityAreaEntity> getCityAreas(String townId) {
        // Builds a SELECT on the area table filtered on the parentId column with townId, and
        // returns every matching row as entities.
        return new Select().from(CityAreaEntity.class).where(CityAreaEntity_Table.parentId.eq("parentId").is(townId)).queryList();
    }
}
