package com.lanlador.find.spokenman.entity;

/**
 * 功能:宣传员
 */

public class SpokesmanEntity {
	
	/**
	 * Plain data holder; vote starts at zero when nothing sets it.
	 */
	public long id; //    : long --> 宣传员ID
	public long userId; //    : long --> 用户ID
	public String nickname; 
	public String icon;
	public String npic;//封面图
	public int gpicWidth ; //封面图的宽度
	public int gpicHeight ; //封面图的高度
	public long vote = 0;//点赞数量

}
