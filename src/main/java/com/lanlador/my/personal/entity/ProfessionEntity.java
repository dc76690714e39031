package com.lanlador.my.personal.entity;

/**
 * 职业
 */
public class ProfessionEntity {
    public String id;// 职业ID
    public String name;// 职业名称
    /**
     * Only 1 highlights the profession in ProfessionAdapter; other values render grey.
     */
    public int isUsersProfession;// 是否是用户的职业(1:是，0:否)
}
