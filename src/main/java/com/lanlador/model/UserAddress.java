/*
 * Serializable, read-only address: an id and its text, both private with getters only.
 */
package com.lanlador.model;

import java.io.Serializable;

/**
 * 用户地址
 */
public class UserAddress implements Serializable {
	private static final long serialVersionUID = 1L;

	private long addressId;
	private String address;

	public long getAddressId() {
		return addressId;
	}

	public String getAddress() {
		return address;
	}
}
