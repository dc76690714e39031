/*
 * Serializable club check-in record: id, club id, score, text and time as public fields.
 */
package com.lanlador.model;

import java.io.Serializable;

/**
 * 俱乐部签到结果
 */
public class CheckInEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	public long id;
	public long clubId;
	public float score;
	public String content;
	public String time;
}
