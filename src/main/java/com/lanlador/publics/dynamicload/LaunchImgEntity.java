/*
 * Holds a launch image's path, url and pixel height and width.
 */
package com.lanlador.publics.dynamicload;

public class LaunchImgEntity {
	public String path;
	public String url;
	public int height;
	public int width;
}
