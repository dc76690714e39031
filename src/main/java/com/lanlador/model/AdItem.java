/*
 * Read-only ad entry whose title, image, link, start time, end time and remark are all strings
 * with getters and no setters.
 */
package com.lanlador.model;

/**
 * 主页广告条目
 */
public class AdItem {
	private String title;
	private String imageUrl;
	private String linkUrl;
	private String startTime;
	private String endTime;
	private String remark;

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/** 点击标题时打开的页面 */
	public String getLinkUrl() {
		return linkUrl;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getRemark() {
		return remark;
	}
}
