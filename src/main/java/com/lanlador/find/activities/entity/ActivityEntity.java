/*
 * Holds one activity's list data as public fields, read directly by ActivityiesAdapter to fill a
 * row.
 */
package com.lanlador.find.activities.entity;

public class ActivityEntity {

	public long id;
	public int type;
	public String beginTime;
	public String endTime;
	public int commentCount;
	public int collect_count;
	public String title;
	public String logoPic;
	public String actType;
	public int enterNums = 0;
}
