package com.lanlador.find.spokenman.entity;

/**
 * 功能:行为数据
 */

public class SpmBehaviorResult {

	/**
	 * Plain data holder with no parcel support; unset fields stay zero or null.
	 */
	public long userId;// : long --> 用户ID
	public int relation;// : Integer --> 从他人角度看的关系
	public int grade;// : Integer --> 等级
	public String description;
	public String ballType;
	public String sex;
	public String nickName;
	public String icon;
	public int tecLevel;

}
