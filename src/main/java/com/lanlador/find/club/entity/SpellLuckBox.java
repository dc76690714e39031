package com.lanlador.find.club.entity;

/**
 * 拼球幸运盒
 */

public class SpellLuckBox {
    /**
     * 0无1有2开
     */
    public int visiable=0;
}
