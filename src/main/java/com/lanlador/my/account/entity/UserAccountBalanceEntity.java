/*
 * Holds a single account balance amount in value.
 */
package com.lanlador.my.account.entity;

public class UserAccountBalanceEntity
{
    public double value;
}
