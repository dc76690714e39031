/*
 * Formats and parses dates with SimpleDateFormat and turns a timestamp string into a relative
 * display label. Every call builds a new formatter from the given pattern. getTimeDisplay relies
 * on getParse and on the month-length table to break elapsed time into units.
 */
package com.lanlador.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

@SuppressLint("SimpleDateFormat")
public class DateUtil {

	/**
	 * Format 时间
	 * 
	 * @param date
	 * @param parsePatten
	 *            例如:yyyy为年 MM为月 dd为日 HH:mm:ss 为时分秒
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getFormat(Date date, String parsePatten) {
		SimpleDateFormat format = new SimpleDateFormat(parsePatten);
		return format.format(date);
	}

	/**
	 * Parse String to Date
	 * 
	 * @param strDate
	 *            String
	 * @param pattern
	 *            String
	 * @return Date
	 * @throws ParseException
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date getParse(String strDate, String pattern) throws ParseException {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		return df.parse(strDate);
	}

	/**
	 * Format String to String
	 * 
	 * @param strDate
	 *            String
	 * @param pattern
	 *            String
	 * @return String
	 * @throws ParseException
	 */
	public static String getParseFormat(String strDate, String pattern) throws ParseException {
		// Round-trips the string through the same pattern. SimpleDateFormat is lenient by default,
		// so out-of-range parts roll over, e.g. 2024-13-01 with yyyy-MM-dd comes back as
		// 2025-01-01.
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date date = df.parse(strDate);
		return df.format(date);
	}

	@SuppressLint("SimpleDateFormat")
	public static String getTimeDisplay(String sourceTime) {
		String returnT = null;
		String format = "yyyy-MM-dd HH:mm:ss";
		Date getDate = null;
		try {
			// An unparsable source falls back to the current time, which then shows as 1分钟前.
			getDate = getParse(sourceTime, format);
		} catch (ParseException e1) {
			getDate = new Date();
		}
		long getData = getDate.getTime();
		long now = System.currentTimeMillis();
		Date nowDate = new Date(now);
		// 系统时间
		int nowMonth = nowDate.getMonth() + 1;
		int nowYear = nowDate.getYear();

		long secondDate = (now - getData) / 1000;
		long minuteDate = secondDate / 60;
		long hourDate = minuteDate / 60;
		long dayDate = hourDate / 24;
		long monthDate = dayDate / calculationDaysOfMonth(nowYear, nowMonth);
		long yearDate = monthDate / 12;

		Calendar getTime = Calendar.getInstance();
		getTime.setTime(getDate);

		Calendar nowTime = Calendar.getInstance();
		Date curday = new Date(now);
		nowTime.setTime(curday);

		// 当前
		int nowY = nowTime.get(Calendar.YEAR);
		int nowM = nowTime.get(Calendar.MONTH) + 1;
		int nowD = nowTime.get(Calendar.DAY_OF_MONTH);

		// 历史
		int getY = getTime.get(Calendar.YEAR);
		int getM = getTime.get(Calendar.MONTH) + 1;
		int getD = getTime.get(Calendar.DAY_OF_MONTH);

		String getHM = new SimpleDateFormat("HH:mm").format(getDate);

		// Under an hour, whole minutes are shown; e.g. 150 seconds ago gives minuteDate 2 and the
		// label 2分钟前.
		if (yearDate == 0 && monthDate == 0 && dayDate == 0 && hourDate == 0 && minuteDate > 0) {
			returnT = minuteDate + "分钟前";
		} else if (yearDate == 0 && monthDate == 0 && dayDate == 0 && hourDate == 0 && minuteDate == 0 && (secondDate > 0 || secondDate <= 0)) {
			returnT = "1分钟前";
		} else if (nowY == getY && nowM == getM && nowD == getD) {
			returnT = "今天" + "  " + getHM;
		} else if (nowY == getY && nowM == getM && nowD == getD + 1) {
			returnT = "昨天" + "  " + getHM;
		} else if (nowY == getY && nowM == getM && nowD == getD + 2) {
			returnT = "前天" + "  " + getHM;
		} else {
			format = "yyyy-MM-dd HH:mm";
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			returnT = sdf.format(getDate);
		}
		return returnT;
	}

	/**
	 * 获取某年某月天数（月份从1开始）
	 */
	private static int calculationDaysOfMonth(int year, int month) {
		int returnDays = 0;
		switch (month) {
		case 1:
			returnDays = 31;
			break;
		case 2:
			if (year % 100 == 0) {
				returnDays = year % 400 == 0 ? 29 : 28;
			} else {
				returnDays = year % 4 == 0 ? 29 : 28;
			}
			break;
		case 3:
			returnDays = 31;
			break;
		case 4:
			returnDays = 30;
			break;
		case 5:
			returnDays = 31;
			break;
		case 6:
			returnDays = 30;
			break;
		case 7:
			returnDays = 31;
			break;
		case 8:
			returnDays = 31;
			break;
		case 9:
			returnDays = 30;
			break;
		case 10:
			returnDays = 31;
			break;
		case 11:
			returnDays = 30;
			break;
		case 12:
			returnDays = 31;
			break;
		default:
			break;
		}
		return returnDays;
	}

}
