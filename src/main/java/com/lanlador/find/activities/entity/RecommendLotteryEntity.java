/*
 * Public-field record with a start time, title, logo, content, address, a sign-up count starting
 * at 0, and a redirect URL.
 */
package com.lanlador.find.activities.entity;

public class RecommendLotteryEntity {

	public int type;

	public String beginTime;
	public String title;
	public String logoPic;
	public long id;
	public String content;
	public String address;
	public int enterNums = 0;//报名人数
	public String redirectUrl;//跳转URL
}
