/*
 * Mutable layout settings for the image wall, defaulting to 2 columns and 8 px spacing.
 */
package com.lanlador.myUI;

/**
 * 图片墙的排列：每行几列，图片间距（像素）
 */
public class WaterfallConfig {
	public int columns = 2;
	public int spacing = 8;
}
