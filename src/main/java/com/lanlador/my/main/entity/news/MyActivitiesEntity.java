/*
 * Holds one activity with its numeric type, status, title, and begin and end times as strings.
 */
package com.lanlador.my.main.entity.news;

public class MyActivitiesEntity {
	public long id;
	public int type;//活动类型：1、有奖预测，2、赛事直播，3、投票，4、组局约友，5、大学士-0元购或一元购物，6、大玩家-打赏，7、分享有礼，8、 交流学习，9、招募赞助商',
	public int activityStatus;
	public String title;
	public String beginTime;
	public String endTime;
}
