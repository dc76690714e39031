/*
 * Plain holder for a page of items with totalSize and totalCount.
 */
package com.lanlador.publics.resultjson;

import java.util.ArrayList;

/**
 *  分页的实体类
 *
 */
public class RetrunPagingResultJson<T> {
	public long totalSize;
	public long totalCount;
	public ArrayList<T> list;
}
