/*
 * Plain holder for a privilege's name, description and image URL.
 */
package com.lanlador.find.store.entity;

/**
 * des:特权实体类
 **/
public class ExclusivePrivilegeEntity {

    public String name;
    public String description;
    public String imgUrl;

}
