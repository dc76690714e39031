package com.lanlador.find.activities.entity;

/**     
 * 文件名：ActivityCommentEntity.java
 * 描述： 评论 的 实体类
 */
public class ActivityCommentEntity {
	public String nickname;	//	String	评论人昵称
	public String avatar;	//	String	评论人头像
	public long userId;		//	评论人id
	public int gender;		//	Integer	性别 0 女 1 男 如果没有这个字段，进取不到。
	public String billiardSkillLevelDesc;	//	String	评论人等级
	public String createDate;	//	String	评论时间
	public String content;	//	String	评论内容
	/**
	 * isVip is a boxed Integer, so it stays null when unset, while the int gender defaults to 0.
	 */
	public Integer isVip;		// Integer 0=非VIP用户,1=VIP用户,2=区域经理,3=城市经理,4=省级经理,5=推广员

}
