/*
 * Holds a nickname and a creation date, both as plain strings.
 */
package com.lanlador.my.finds.entity;

public class MyRecommendUserEntity {

	public String nickName;
	public String create_Date;
}
