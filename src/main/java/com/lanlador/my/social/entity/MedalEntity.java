/*
 * Plain holder of a medal's level, type and status integers.
 */
package com.lanlador.my.social.entity;

public class MedalEntity {
    public int level;
    public int type;
    public int status;
}
