/*
 * Serves the city list used for location picking from the LocationCityEntity table. getAllCityList
 * reads every row and, if NullUtil rejects the result, calls CityUtil.getLocationCityList with the
 * context and then reads the table again. getHotCityList returns rows with cityType 1 and
 * otherwise falls back to a built-in list. getCityIdByName looks up one row by name and passes its
 * cityNum through CityUtil.convertCityCode.
 */
package com.lanlador.publics.city.db.util;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.publics.city.entity.LocationCityEntity;
import com.lanlador.publics.city.entity.LocationCityEntity_Table;
import com.lanlador.util.CityUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationCityDbUtil {
    /**
     * Shared helper, created on the first getInstance call and reused afterwards.
     */
    private static LocationCityDbUtil instance;

    public static LocationCityDbUtil getInstance() {
        if (instance == null) {
            instance = new LocationCityDbUtil();
        }
        return instance;
    }

    /**
     * save() inserts, or updates the row keyed by cityNum when it already exists.
     */
    public void saveLocationCityEntity(final LocationCityEntity model) {
        model.save();
    }

    public List<LocationCityEntity> getAllCityList(Context context) {
        List<LocationCityEntity> list = new Select().from(LocationCityEntity.class).queryList();
        // When NullUtil.isNotNull fails for the first result, CityUtil.getLocationCityList is
        // called and the table is queried a second time. Whatever that second query returns is
        // passed back, with no further check.
        if (!NullUtil.isNotNull(list)) {
            CityUtil.getLocationCityList(context);
            list = new Select().from(LocationCityEntity.class).queryList();
        }
        return list;
    }

    /**
     * 获取热门城市
     */
    public List<LocationCityEntity> getHotCityList() {
        // Hot cities are the rows whose cityType is 1.
        List<LocationCityEntity> list = new Select().from(LocationCityEntity.class).where(LocationCityEntity_Table.cityType.is(1)).queryList();
        if (!NullUtil.isNotNull(list)) {
            // The fallback list is built in memory and returned without being saved, so each call
            // that finds no type-1 rows builds it again.
            list = this.addHotsCity();
        }
        return list;
    }

    public String getCityIdByName(String cityName) {
        // querySingle returns one row whose cityName column is filtered with cityName, and its
        // cityNum is read directly.
        LocationCityEntity locationCityEntity = new Select().from(LocationCityEntity.class).where(LocationCityEntity_Table.cityName.eq("cityName").is(cityName)).querySingle();
        String cityId = locationCityEntity.cityNum;
        return CityUtil.convertCityCode(cityId);
    }


    /**
     * Builds eleven fixed cities, each with pinyin "#" and cityType 1. A new list is made on every
     * call.
     */
    private ArrayList<LocationCityEntity> addHotsCity() {
        ArrayList<LocationCityEntity> hotsCityList = new ArrayList<LocationCityEntity>();
        hotsCityList.add(new LocationCityEntity("上海市", "#", "A865", 1));
        hotsCityList.add(new LocationCityEntity("北京市", "#", "A2", 1));
        hotsCityList.add(new LocationCityEntity("广州市", "#", "A2148", 1));
        hotsCityList.add(new LocationCityEntity("深圳市", "#", "A2174", 1));
        hotsCityList.add(new LocationCityEntity("武汉市", "#", "A1869", 1));
        hotsCityList.add(new LocationCityEntity("天津市", "#", "A23", 1));
        hotsCityList.add(new LocationCityEntity("南京市", "#", "A888", 1));
        hotsCityList.add(new LocationCityEntity("西安市", "#", "A3079", 1));
        hotsCityList.add(new LocationCityEntity("杭州市", "#", "A1021", 1));
        hotsCityList.add(new LocationCityEntity("成都市", "#", "A2521", 1));
        hotsCityList.add(new LocationCityEntity("重庆市", "#", "A2477", 1));

        return hotsCityList;
    }

}
