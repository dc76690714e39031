/*
 * Data holder pairing a numeric billiard type id with its display name.
 */
package com.lanlador.my.personal.entity;

public class BilliardTypeEntity {
    public long billiardTypeId;
    public String billiardTypeName;
}
