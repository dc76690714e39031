/*
 * Reports whether a value is present. The overload is picked by static type; a zero Integer, an
 * empty list and the literal text null all count as absent.
 */
package com.lanlador.util;

import java.util.List;

/**
 * 判断对象是否为空.
 */
public class NullUtil {
	public static boolean isNotNull(Object obj) {
		return (obj != null && obj.toString().length() > 0);
	}
	public static boolean isNotNull(Integer obj) {
		return (obj != null && obj != 0);
	}
	public static boolean isNotNull(String str) {
		return (str != null && !"".equals(str) &&  !"null".equals(str));
	}
	
	public static boolean isNotNull(List tList) {
		return (tList != null && tList.size() != 0 );
	}
}
