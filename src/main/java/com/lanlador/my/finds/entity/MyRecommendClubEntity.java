package com.lanlador.my.finds.entity;

public class MyRecommendClubEntity {

	public String clubsName;
	/**
	 * The adapter parses this and shows it as yyyy-MM-dd.
	 */
	public String create_date;
	/**
	 * 审核状态 0：待审核  1: 审核成功   -1： 审核失败
	 */
	public int state;
}
