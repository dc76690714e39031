package com.lanlador.find.activities.entity;

/**     
 * 文件名：ActivityParticipatorEntity.java		<br>
 * 描述： 参入活动的人员 的 数据
 */
public class ActivityParticipatorEntity {
	public String nickname;					//昵称
	public String avatar;					//头像
	/**
	 * userId is a String here, while ActivityCommentEntity holds it as a long.
	 */
	public String userId;					//用户id
	//	VARCHAR(15)				NULL	关系			4：创建者 		3：参入者 	2：报名者 	1：球友  	0：普通人之间
	public int relation;
	public int gender;		 //	Integer	性别 0 女 1 男 如果没有这个字段，进取不到。
	public String billiardSkillLevelDesc;	// VARCHAR(255)供VIP用户评论显示级别
	/**
	 * isVip is boxed, so it is null when unset rather than 0.
	 */
	public Integer isVip;	// 0=非VIP用户,1=VIP用户,2=区域经理,3=城市经理,4=省级经理,5=推广员
	public String address;	// 活动的编号，堂食订单使用。其他为null

}
