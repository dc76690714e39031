/*
 * Plain data holder pairing the int drableId with its String code.
 */
package com.lanlador.my.im.entity;

public class ExpressionEntity {

    public int drableId;

    public String code;

    public ExpressionEntity() {

    }

    public ExpressionEntity(int drableId, String code) {
        this.drableId = drableId;
        this.code = code;
    }
}
