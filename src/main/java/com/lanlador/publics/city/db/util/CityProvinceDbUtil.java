/*
 * Reads and writes province rows through DBFlow. One shared helper saves single entities and
 * returns the whole province table, with no filter or ordering.
 */
package com.lanlador.publics.city.db.util;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.lanlador.publics.city.entity.CityProvinceEntity;

import java.util.List;

public class CityProvinceDbUtil {

    /**
     * Shared helper, created on the first getInstance call and reused afterwards.
     */
    private static CityProvinceDbUtil instance;

    public static CityProvinceDbUtil getInstance() {
        if (instance == null) {
            instance = new CityProvinceDbUtil();
        }
        return instance;
    }

    /**
     * save() makes DBFlow update the row with this id if one exists, otherwise insert it.
     */
    public void saveCityProvince(final CityProvinceEntity cityProvinceEntity) {
        cityProvinceEntity.save();
    }


    public List<CityProvinceEntity> getCityProvinces() {
        return new Select().from(CityProvinceEntity.class).queryList();
    }
}
