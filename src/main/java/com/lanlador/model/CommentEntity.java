/*
 * Serializable, read-only club comment: author name, avatar, text, time and score, all private and
 * read through getters; clubId is stored but has no getter.
 */
package com.lanlador.model;

import java.io.Serializable;

/**
 * 俱乐部评论
 */
public class CommentEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private long clubId;
	private String userName;
	private String avatarUrl;
	private String content;
	private String time;
	private float score;

	public long getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public float getScore() {
		return score;
	}
}
