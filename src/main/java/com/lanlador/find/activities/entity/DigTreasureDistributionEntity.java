/*
 * Public-field record of a distribution string, a full flag and x, y coordinates.
 */
package com.lanlador.find.activities.entity;

public class DigTreasureDistributionEntity {
    public String distribution;
    public boolean isFull;
    public int x;
    public int y;
}
