/*
 * Holds one page of member profiles with a total count and a new-member count that starts at zero.
 */
package com.lanlador.my.main.entity;

import java.util.ArrayList;

/**
 * 会员资料分页
 */
public class MemberInfoPageEntity {
    public int newMemberCount = 0;
    public int totalCount;
    public ArrayList<MemberInfoEntity> list;
}
