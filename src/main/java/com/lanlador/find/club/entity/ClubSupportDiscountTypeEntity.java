/*
 * Describes one discount type a club supports: a numeric code, a name and a description.
 */
package com.lanlador.find.club.entity;

public class ClubSupportDiscountTypeEntity {
    //clubDiscountType  可用值:1,2,3,4
    public int clubDiscountType;
    public String name;
    public String description;
}
