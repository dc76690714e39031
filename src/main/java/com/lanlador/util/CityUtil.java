/*
 * Reads bundled city JSON assets into lists of region entries and copies the location city list
 * into the local database with a hot-city flag. It also stores and reads the user's coordinates
 * and current city code in shared preferences. The current code always passes through
 * convertCityCode, so code-based checks such as the treasure-city test see the converted value.
 * Every list method reopens and reparses its asset on each call; nothing is cached.
 */
package com.lanlador.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.publics.city.db.util.LocationCityDbUtil;
import com.lanlador.publics.city.entity.CityEntity;
import com.lanlador.publics.city.entity.CtiyAreaInfo;
import com.lanlador.publics.city.entity.LocationCityEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The asset paths are relative to the app's assets folder, which AssetManager.open reads.
 */
public class CityUtil {
    //省
    public static String CITY_PROVINCE = "city/CityProvince.json";
    //镇
    public static String CITY_TOWN = "city/CityTown.json";
    //区
    public static String CITY_AREA = "city/CityArea.json";
    //定位使用位置信息
    public static String LOCATION_CITY = "city/LocationCity.json";

    // 城市和区县 id 表（assets 里的 xml，每个 a 元素有名称 n 和 id）
    public static String area_citiy_xml_path = "city/area_city.xml";

    //默认经纬度
    public static String DEFAULT_LAT = "31.24779";
    /**
     * Kept as strings, the same type that getLat and getLng return and that setLat and setLng
     * take.
     */
    public static String DEFAULT_LNG = "121.512289";

    //读取定位城市列表并存入数据库
    public static void getLocationCityList(Context context) {
        // An IOException is only printed, so a missing asset leaves the database unchanged and the
        // caller is not told.
        //将城市数据转换后插入到数据库中
        try (InputStream in = context.getAssets().open(LOCATION_CITY);
             InputStreamReader reader = new InputStreamReader(in)) {
            // The whole file is parsed as one JSON array of CityEntity, and each entry then gets
            // its own save call.
            ArrayList<CityEntity> list = GsonUtil.getGson().fromJson(reader, new TypeToken<ArrayList<CityEntity>>() {
            }.getType());
            for (CityEntity locationCity : list) {
                String name = locationCity.name;
                String py = locationCity.py;
                String id = locationCity.id;

                // A name counts as hot when it contains any of these eleven city names. Because
                // the match uses contains, a longer name that includes one also matches. Hot
                // entries use the constructor that takes 1 as the flag.
                if (name.contains("上海市") || name.contains("北京市") || name.contains("广州市") || name.contains("深圳市") || name.contains("武汉市") || name.contains("天津市") || name.contains("南京市") || name.contains("西安市") || name.contains("杭州市") || name.contains("成都市") || name.contains("重庆市")) {
                    //热门城市 标记为1
                    LocationCityDbUtil.getInstance().saveLocationCityEntity(new LocationCityEntity(name, py, id, 1));
                } else {
                    LocationCityDbUtil.getInstance().saveLocationCityEntity(new LocationCityEntity(name, py, id));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<CityEntity> getCityEntityList(Context context, String filePath) {
        // Starts as an empty list and is returned unchanged when the asset cannot be opened or
        // read, so callers can loop over it even when the file is missing.
        ArrayList<CityEntity> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(filePath);
             InputStreamReader reader = new InputStreamReader(in)) {
            list = GsonUtil.getGson().fromJson(reader, new TypeToken<ArrayList<CityEntity>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 全部省份
     */
    public static ArrayList<CtiyAreaInfo> getAllProvinces(Context context) {
        ArrayList<CtiyAreaInfo> provinces = new ArrayList<>();
        // Each province keeps the id, name and parentId read from the province asset, in file
        // order.
        for (CityEntity province : getCityEntityList(context, CITY_PROVINCE)) {
            provinces.add(new CtiyAreaInfo(province.id, province.name, province.parentId));
        }
        return provinces;
    }

    /**
     * 某省的城市或某市的区县: the entries of the town and area lists whose parent is parentId.
     */
    public static ArrayList<CtiyAreaInfo> getCitiesOrCountriesById(Context context, String parentId) {
        ArrayList<CtiyAreaInfo> children = new ArrayList<>();
        // Both the town and the area files are scanned, town first, so matches from the town file
        // come before matches from the area file. Entries with no parentId are skipped, and a null
        // parentId argument matches nothing.
        for (String filePath : new String[]{CITY_TOWN, CITY_AREA}) {
            for (CityEntity city : getCityEntityList(context, filePath)) {
                if (city.parentId != null && city.parentId.equals(parentId)) {
                    children.add(new CtiyAreaInfo(city.id, city.name, city.parentId));
                }
            }
        }
        return children;
    }

    /**
     * 去本地获得当前城市编码
     *
     * @param context
     */
    public static String getCurrentCityCode(Context context) {
        String previousCityCode = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "");
        // The "previous" code wins whenever it is non-empty; only then is the "following" code
        // read. Example: with both unset the result is A865, and a stored A866 comes back as A865.
        if (TextUtils.isEmpty(previousCityCode)) {
            previousCityCode = SharedPreferenceUtil.getCityInfo(context, "city_id_following", "A865");
        }
        //转换旧的城市编码
        return convertCityCode(previousCityCode);
    }

    /**
     * 获得本地位置信息（纬度）
     *
     * @param context
     * @return
     */
    public static String getLat(Context context) {
        // Returns an empty string, not DEFAULT_LAT, when no latitude has been saved; getLng does
        // the same for longitude.
        return SharedPreferenceUtil.getCityInfo(context, "latitude_following", "");
    }

    /**
     * 获得本地位置信息（经度）
     *
     * @param context
     * @return
     */
    public static String getLng(Context context) {
        return SharedPreferenceUtil.getCityInfo(context, "longitude_following", "");
    }

    /**
     * 保存latitude到sharedPreferences
     *
     * @param context
     * @param lat
     */
    public static void setLat(Context context, String lat) {
        SharedPreferenceUtil.setCityInfo(context, "latitude_following", lat);
    }

    /**
     * 保存longitude到sharedPreferences
     *
     * @param context
     * @param lng
     */
    public static void setLng(Context context, String lng) {
        SharedPreferenceUtil.setCityInfo(context, "longitude_following", lng);
    }

    //判断当前城市是否支持挖宝（cityId：A865、A700）
    public static boolean isCurrentCitySupportDigTreasure(Context context) {
        String previousCityCode = getCurrentCityCode(context);
        // Checked after conversion, so a stored A866 counts as supported because it becomes A865.
        return NullUtil.isNotNull(previousCityCode) && (previousCityCode.equals("A865") || previousCityCode.equals("A700"));
    }

    /**
     * 对部分城市编码进行转化
     *
     * @param cityCode
     * @return
     */
    public static String convertCityCode(String cityCode) {
        // Four codes map to replacements: A2 becomes A1 and A2477 becomes A2476. Any other code
        // comes back unchanged. A switch on a String throws NullPointerException for null, so
        // cityCode must be non-null.
        switch (cityCode) {
            case "A866":
                cityCode = "A865";
                break;
            case "A2":
                cityCode = "A1";
                break;
            case "A2477":
                cityCode = "A2476";
                break;
            case "A23":
                cityCode = "A22";
                break;
        }
        return cityCode;
    }
}
