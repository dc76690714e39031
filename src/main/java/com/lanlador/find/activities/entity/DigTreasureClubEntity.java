/*
 * Public-field record of a club: its id, its name and the int flag isSupportExclusive.
 */
package com.lanlador.find.activities.entity;

public class DigTreasureClubEntity {

    /**
     * clubId : d964ea7b-0f51-4197-90ae-02aaac9a1d35
     * isSupportExclusive : 0
     */

    public String clubId;
    public String name;
    public int isSupportExclusive;
}
