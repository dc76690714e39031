/*
 * Image metadata from a Qiniu upload result: format, height and width.
 */
package com.lanlador.publics.entity;

public class QiniuImageInfoEntity {
	/**
	 * 图片的格式
	 */
	public String format;
	/**
	 * 图片的高
	 */
	public int height;
	/**
	 * 图片的宽
	 */
	public int width;
}
