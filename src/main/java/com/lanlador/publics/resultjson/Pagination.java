/*
 * Plain holder for one page of items and the total item count.
 */
package com.lanlador.publics.resultjson;

import java.util.ArrayList;

/*
 *  针对新版本对多列表的解析
 */
public class Pagination<T> {

	public ArrayList<T> list;
	public int totalCount;

}
