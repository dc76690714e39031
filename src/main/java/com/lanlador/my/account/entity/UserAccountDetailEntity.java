/*
 * One account detail entry with type, amount, valid days, date, order number, remark and frozen
 * flag, usable with Java serialization.
 */
package com.lanlador.my.account.entity;

import java.io.Serializable;

public class UserAccountDetailEntity  implements Serializable
{
    public  String id;
    public  int type;
    public  String typeText;
    public  double value;
    public  int validDay;
    public  String createDate;
    public  String orderNo;
    public  String remark;
    public  int isFrozen;
}
