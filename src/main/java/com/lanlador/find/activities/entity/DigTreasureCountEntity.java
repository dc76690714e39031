package com.lanlador.find.activities.entity;

/**
 * 挖宝的次数
 */
public class DigTreasureCountEntity {

    /**
     * isCanSignin : 1
     * count : 0
     */

    public int isCanSignin;             //签到
    /**
     * Both fields are int, so an unset value reads as 0, the same as a real zero.
     */
    public int count;               //次数
}
