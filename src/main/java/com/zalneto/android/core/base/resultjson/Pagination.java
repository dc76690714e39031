/*
 * Holds one page of a list response: a date, the total count and that page's items.
 */
package com.zalneto.android.core.base.resultjson;

import java.util.ArrayList;

/**
 * 主要用来解析下拉刷新、上拉加载
 * {
 * "date": "",
 * "totalCount": 11,
 * "list": [
 * {
 * ……
 * }
 * ]
 * }
 */
public class Pagination<T> {
    public String date;
    public int totalCount;

    public ArrayList<T> list;
}
