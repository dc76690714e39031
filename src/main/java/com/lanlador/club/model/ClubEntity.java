/*
 * Holds one club's data with getters only and no setters. It is Serializable, so it can be placed
 * in an Intent extra.
 */
package com.lanlador.club.model;

import java.io.Serializable;

/**
 * 俱乐部（第一版接口的字段）
 */
public class ClubEntity implements Serializable {
	/**
	 * Keep this value fixed while the fields stay compatible, or serialized copies will not read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String address;
	private String phone;
	private String backupPhone;
	private String openTime;
	private String closeTime;
	private String price;
	private String priceUrl;
	/**
	 * Boxed, so a missing discount is null rather than 0.
	 */
	private Double discount;
	private String intro;
	private String imageUrl;
	private String pictures;
	private String area;
	/**
	 * Null when no distance is known; ClubListAdapter then shows the address alone.
	 */
	private Double distance;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getBackupPhone() {
		return backupPhone;
	}

	public String getOpenTime() {
		return openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	/** 价格，没有时为 "" */
	public String getPrice() {
		return price == null ? "" : price;
	}

	public String getPriceUrl() {
		return priceUrl;
	}

	public Double getDiscount() {
		return discount;
	}

	/** 简介（HTML），没有时为 "" */
	public String getIntro() {
		return intro == null ? "" : intro;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/** 图片地址，以 ";" 分隔 */
	public String getPictures() {
		return pictures;
	}

	public Double getDistance() {
		return distance;
	}
}
