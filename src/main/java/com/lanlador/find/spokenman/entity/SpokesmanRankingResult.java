package com.lanlador.find.spokenman.entity;

/**
 * 功能:排行榜
 */

public class SpokesmanRankingResult {

	/**
	 * One ranking row, plain data with no parcel support.
	 */
	public long userId;// : long --> 用户ID
	public long vote;// : long --> 点赞数

	public int grade;// : Integer --> 等级
	public String sex;
	public String nickname;
	public String icon;
	public String ballType;// : String --> 常打球种
	public int tecLevel;
}
