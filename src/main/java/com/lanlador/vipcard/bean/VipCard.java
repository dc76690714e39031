/*
 * Plain serializable record of one member card; callers set its public fields directly.
 */
package com.lanlador.vipcard.bean;

import java.io.Serializable;

/**
 * 会员卡
 */
public class VipCard implements Serializable {
	/**
	 * A fixed version id keeps already serialized cards readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	public long id;
	public String name;
	public double price;
	public int count;
	public double balance;
	public String intro;
}
