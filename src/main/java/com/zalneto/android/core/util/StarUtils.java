package com.zalneto.android.core.util;

/**
 * 星座
 */
public class StarUtils {

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * First day of the sign that starts in each month, January to December.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 生日转星座: birthday as "yyyy-MM-dd" (or "MM-dd"); "" when it holds no month and day.
     */
    public String dateConvertConstellation(String birthday) {
        if (birthday == null) {
            return "";
        }
        String[] parts = birthday.trim().split("\\D+");
        if (parts.length < 2) {
            return "";
        }
        try {
            int month = Integer.parseInt(parts[parts.length - 2]);
            int day = Integer.parseInt(parts[parts.length - 1]);
            if (month < 1 || month > 12 || day < 1 || day > 31) {
                return "";
            }
            return day < START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
