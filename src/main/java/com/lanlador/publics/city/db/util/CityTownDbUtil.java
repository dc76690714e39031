/*
 * Reads and writes town rows through DBFlow. Callers take the shared helper from getInstance, save
 * single towns and list the towns whose parentId column is filtered with a province id.
 */
package com.lanlador.publics.city.db.util;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.publics.city.entity.CityTownEntity;
import com.lanlador.publics.city.entity.CityTownEntity_Table;

import java.util.List;

public class CityTownDbUtil {

    /**
     * Shared helper, built on the first getInstance call and returned unchanged after that.
     */
    private static CityTownDbUtil instance;

    public static CityTownDbUtil getInstance() {
        if (instance == null) {
            instance = new CityTownDbUtil();
        }
        return instance;
    }

    /**
     * DBFlow's save() uses the adapter's exists() check on id to pick UPDATE or INSERT.
     */
    public void saveCityTown(final CityTownEntity cityTownEntity) {
        cityTownEntity.save();
    }

    /**
     * Filters the town table on parentId with provinceId and returns every match.
     */
    public List<CityTownEntity> getCityTowns(String provinceId) {
        return new Select().from(CityTownEntity.class).where(CityTownEntity_Table.parentId.eq("parentId").is(provinceId)).queryList();
    }
}
