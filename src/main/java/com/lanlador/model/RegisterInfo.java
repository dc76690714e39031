/*
 * Holds one user's account data through registration and after login, with a UserProfile and an
 * address list that start out non-null. Some getter pairs read the same field: getNickname and
 * getNickName, and getMobile and getPhone. setIconUrl and setPortrait also write the same field.
 * updateProfile is the only method here that uses the network. It posts the changed fields, and
 * only after the server accepts them does it copy sex, brief and birthday into profile.
 */
package com.lanlador.model;

import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 注册/登录用户：注册各步骤之间传递，登录后由 ApplicationConfig 保存
 */
public class RegisterInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long userId;
	private String mobile;
	private String nickname;
	private byte[] password;
	private String iconUrl;
	private String weiboName;
	private String weiboUid;
	private String realName;
	private UserProfile profile = new UserProfile();
	private List<UserAddress> addresses = new ArrayList<UserAddress>();

	public Long getUserId() {
		return userId;
	}

	public long getId() {
		// Unboxes userId and gives 0 while userId is null.
		return userId == null ? 0L : userId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/** 联系电话即注册手机号 */
	public String getPhone() {
		return mobile;
	}

	public String getNickname() {
		return nickname;
	}

	public String getNickName() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public byte[] getPassword() {
		return password;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setPortrait(String portraitUrl) {
		this.iconUrl = portraitUrl;
	}

	public void setWeiboName(String weiboName) {
		this.weiboName = weiboName;
	}

	public void setWeiboUid(String weiboUid) {
		this.weiboUid = weiboUid;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public UserProfile getProfile() {
		return profile;
	}

	public void setProfile(UserProfile profile) {
		this.profile = profile;
	}

	public List<UserAddress> getAddresses() {
		return addresses;
	}

	/**
	 * 提交资料修改（params 形如 "sex=MALE&brief=..."），在工作线程调用。成功返回 "0" 并把 sex、brief、birthday
	 * 写回本地资料；失败返回错误信息。
	 */
	public String updateProfile(String params) {
		String body = NetworkUtil.post("updateProfile", "userId=" + userId + "&" + params);
		// A null body is treated as a network failure, and nothing local changes.
		if (body == null) {
			return "网络异常，请稍后重试";
		}
		String result = GsonUtil.getString(body, "returnValue");
		// Any returnValue other than "0" after trimming counts as failure; the server's message is
		// returned, or returnValue itself when message is "".
		if (!"0".equals(result.trim())) {
			String message = GsonUtil.getString(body, "message");
			return "".equals(message) ? result : message;
		}
		// Local fields change only after success. For example, "sex=MALE&brief=Hi" sets sex to
		// MALE and brief to NetworkUtil.decode("Hi"). A pair with no '=' or an empty key (index ≤
		// 0) is skipped, and keys other than these three are ignored.
		for (String pair : params.split("&")) {
			int index = pair.indexOf('=');
			if (index <= 0) {
				continue;
			}
			String key = pair.substring(0, index);
			String value = NetworkUtil.decode(pair.substring(index + 1));
			if ("sex".equals(key)) {
				profile.setSex(value);
			} else if ("brief".equals(key)) {
				profile.setBrief(value);
			} else if ("birthday".equals(key)) {
				profile.setBirthday(value);
			}
		}
		return result;
	}
}
