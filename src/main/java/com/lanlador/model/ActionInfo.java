package com.lanlador.model;

import java.io.Serializable;

/**
 * 活动信息，报名页面通过 Intent 的 "action" 传入
 */
public class ActionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public long id;
	public String title;
}
