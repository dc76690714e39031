/*
 * Event carrying a chosen club's id, name and exclusivity flag, all set by the constructor and
 * kept in public fields.
 */
package com.lanlador.find.activities.event;

public class DigTreasureClubEvent {
    public String clubId;
    public String clubName;
    public int isSupportExclusive;//0为非专属,1为专属

    public DigTreasureClubEvent(String clubId, String clubName, int isSupportExclusive) {
        this.clubId = clubId;
        this.clubName = clubName;
        this.isSupportExclusive = isSupportExclusive;
    }
}
