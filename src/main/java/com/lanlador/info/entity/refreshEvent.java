/*
 * Holds no fields, so only its type can mean anything when passed around.
 */
package com.lanlador.info.entity;

/**
 * @desc 刷新数据
 */

public class refreshEvent {

    public refreshEvent() {
    }
}
