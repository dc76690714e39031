package com.lanlador.my.receivingaddress.entity;

/**
 * 收货地址（旧版页面使用的名字），即 ShippingAddressEntity
 */
public class MyAddressEntity extends ShippingAddressEntity {
}
