/*
 * Serializable user profile, held inside RegisterInfo. RegisterInfo.updateProfile writes sex,
 * brief and birthday through the setters here once the server has accepted the change. The name
 * fields are read back through getTrueName.
 */
package com.lanlador.model;

import java.io.Serializable;

/**
 * 用户资料
 */
public class UserProfile implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String realName;
	private String nickName;
	private String sex;
	private String brief;
	private String birthday;
	private String sinaWeibo;
	private String tencentWeibo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	/** 真实姓名：微博注册填的 realName，否则手机注册填的 name */
	public String getTrueName() {
		// If realName and name are both null, the result is null.
		return realName != null ? realName : name;
	}

	public String getNickName() {
		return nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getSinaWeibo() {
		return sinaWeibo;
	}

	public String getTencentWeibo() {
		return tencentWeibo;
	}
}
