/*
 * Serializable address entry with public fields: id, address text and mobile number.
 */
package com.lanlador.model;

import java.io.Serializable;

/**
 * 用户收货/联系地址
 */
public class AddressInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public long addressId;
	public String address;
	public String mobile;
}
