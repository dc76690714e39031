/*
 * Holds one match group: its easemob group id, name and description, bonus amount, score, ranking,
 * match type, bonus and virtual-team flags, and its member list.
 */
package com.lanlador.fight.entity;

import java.util.ArrayList;

public class MatchGroupEntity {
    public String easemobGroupDesc;
    public String easemobGroupId;
    public String easemobGroupName;
    public double groupBonusAmount;
    public String groupId;
    public String groupName;
    public double groupScore;
    public int matchType;
    /** bonusStatus 1已经领取 2未领取  0没显示红包信息*/
    public int bonusStatus = 0;
    /** isVirtualTeam 1是虚拟组队  0不是虚拟组队*/
    public int isVirtualTeam = 0;
    public ArrayList<MatchUserEntity> matchUsers;
    public int ranking;
}
