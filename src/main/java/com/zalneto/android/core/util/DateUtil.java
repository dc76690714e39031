/*
 * Date parsing, formatting and arithmetic on strings, built around getParse. Most helpers parse
 * the input with a pattern and work on a Calendar in the device time zone, then format the result
 * back. A failed parse becomes an empty string, false or 0. A new SimpleDateFormat is built on
 * each call with the default locale, so no formatter instance is shared between calls or threads.
 */
package com.zalneto.android.core.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *       Date操作的工具类
 */
public class DateUtil {

    //根据指定格式把date转为字符串
    public static String getFormat(Date date, String parseFormat) {
        if (date == null) return "";
        DateFormat df = new SimpleDateFormat(parseFormat, Locale.getDefault());
        return df.format(date);
    }

    //根据指定格式获取date
    public static Date getParse(String date, String parseFormat) {
        // Returns null when the text does not match the pattern, and the ParseException is only
        // printed. A matching start is enough, since parse(String) ignores what follows; for
        // example "12:30:45" with "HH:mm" yields 12:30.
        Date mDate = null;
        DateFormat df = new SimpleDateFormat(parseFormat, Locale.getDefault());
        try {
            mDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate;
    }

    // 获取给定格式的时间
    public static String getParseFormat(String date, String parseFormat){
        String str = "";
        if (TextUtils.isEmpty(date)) return str;
        try {
            SimpleDateFormat format = new SimpleDateFormat(parseFormat, Locale.getDefault());
            Date parsedDate = format.parse(date);
            // Parsing and re-formatting with the same pattern normalizes the text; for example
            // "9:5" with "HH:mm" comes back as "09:05".
            str = format.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 根据制定时间格式获取两个时间的差(小时)
     */
    public static double getHourGap(String preDate, String nextDate, String parseFormat) {
        Date beginDate = DateUtil.getParse(preDate, parseFormat);
        Date endDate   = DateUtil.getParse(nextDate, parseFormat);
        // If either side fails to parse the result is 0, so 0 also stands for unparseable input.
        if (beginDate == null || endDate == null) {
            return 0;
        }
        long beginTime = beginDate.getTime();
        long endTime   = endDate.getTime();

        // Divides the milliseconds by 3,600,000; for example "08:00" to "10:30" with "HH:mm" gives
        // 2.5. The result is negative when nextDate is earlier.
        return (endTime - beginTime) / (double) (60 * 60 * 1000);
    }

    /**
     *  某一个时间的时长后面多少小时
     * @param date 原始时间
     * @param count 变化多少小时
     * @param parseFormat 原始时间的格式
     * @return 输出结果
     */
    public static String addHours(String date, int count, String parseFormat){
        Date nextDate = DateUtil.getParse(date, parseFormat);
        if(nextDate == null){
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nextDate);
        // Calendar.add carries into the next or previous day; for example "23:30" plus 2 with
        // "HH:mm" gives "01:30". A negative count subtracts hours.
        calendar.add(Calendar.HOUR_OF_DAY, count);
        return DateUtil.getFormat(calendar.getTime(), parseFormat);
    }

    /**
     * 加上给定的小时数，并去掉分钟
     */
    public static String addHoursWithoutMinutes(String date, int count, String parseFormat){
        Date nextDate = DateUtil.getParse(date, parseFormat);
        if(nextDate == null){
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nextDate);
        calendar.add(Calendar.HOUR_OF_DAY, count);
        // Only minutes are zeroed, and only after the add; for example "10:45" plus 1 gives
        // "11:00". Seconds and milliseconds stay as parsed.
        calendar.set(Calendar.MINUTE, 0);
        return DateUtil.getFormat(calendar.getTime(), parseFormat);
    }

    // 获得给定日期是星期几
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五",
                "周六"};
        Calendar cal = Calendar.getInstance();
        // A null date falls back to the current time.
        if(dt!=null) cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays directly.
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }
        return weekDays[index];
    }

    /** 时间转本地格式-年月日 */
    public static String getYearToDayChina(String time){
        if(time == null) return "";
        Calendar calendar = Calendar.getInstance();
        // A longer string such as a full timestamp still parses, since only the leading yyyy-MM-dd
        // is read.
        Date parse = DateUtil.getParse(time, "yyyy-MM-dd");
        if(parse == null) return "";
        calendar.setTime(parse);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Month and day are padded to two digits, so
        // month 3 and day 5 become 03月 and 05日.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(year).append("年")
                .append(month > 9? month : "0" + month).append("月")
                .append(date > 9 ? date : "0" + date).append("日");
        return mStringBuilder.toString();
    }

    /** 时间转本地格式-时分 */
    public static String getHourToMinute(String time){
        if(time == null) return "";
        Calendar calendar = Calendar.getInstance();
        // Needs a full yyyy-MM-dd HH:mm:ss string; a bare date fails to parse and yields an empty
        // string.
        Date parse = DateUtil.getParse(time, "yyyy-MM-dd HH:mm:ss");
        if(parse == null) return "";
        calendar.setTime(parse);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        StringBuilder mStringBuilder = new StringBuilder();
        // Pads both fields to two digits, so 9:5 becomes "09:05".
        mStringBuilder.append(hour > 9? hour : "0" + hour).append(":")
                .append(minute > 9 ? minute : "0" + minute);
        return mStringBuilder.toString();
    }

    /** 时间转本地格式-年月日时分秒 */
    public static String getYearToMinuteForChina(String time){
        if(time == null) return "";
        Calendar calendar = Calendar.getInstance();
        Date parse = DateUtil.getParse(time, "yyyy-MM-dd HH:mm:ss");
        if(parse == null) return "";
        calendar.setTime(parse);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        StringBuilder mStringBuilder = new StringBuilder();
        // Month and day are written unpadded here while the time fields are padded, for example
        // 3月5日 09:05:07.
        mStringBuilder.append(year).append("年").append(month).append("月").append(date).append("日 ")
                .append(hour > 9? hour : "0" + hour).append(":")
                .append(minute > 9 ? minute : "0" + minute).append(":")
                .append(second > 9 ? second : "0" + second);
        return mStringBuilder.toString();
    }

    /** 判断选择的日期是否不晚于当天 */
    public static boolean selectDayIsToday(String mCurrentDay){
        Calendar mCalendar = Calendar.getInstance();
        Date mCurrentDate = mCalendar.getTime();
        Date currentDate = DateUtil.getParse(mCurrentDay, "yyyy-MM-dd");
        if (currentDate == null) return false;
        // The parsed day starts at midnight, so any moment today makes leftTime zero or negative.
        // The result is true for today and earlier days, and false for later days or unparseable
        // input.
        long leftTime = currentDate.getTime() - mCurrentDate.getTime();
        return leftTime <= 0;
    }
}
