/*
 * Mutable data holder for a percentage value plus sex and mobile strings.
 */
package com.lanlador.my.personal.entity;

public class MinePersonalInfoPercentEntity {

	public double infoPercent;
	public String sex;
	public String mobile;
}
