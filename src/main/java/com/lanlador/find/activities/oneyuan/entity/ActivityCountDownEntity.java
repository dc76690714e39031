/*
 * Plain data holder with two public string fields and no behaviour.
 */
package com.lanlador.find.activities.oneyuan.entity;

/***
* @类说明   倒计时Entity
 */


public class ActivityCountDownEntity {
    public String length;
    public String value;

}
