package com.lanlador.find.activities.entity;

import java.util.ArrayList;

public class ProductPhysicalGroupEntity {
    /**
     * brandCategoryId : 58b7eb31-01b0-48f1-9522-4d7108d017e9
     * name : 我使用的杆
     * epitome : 包含：球杆杆身,使用系列径、防撞圈
     */

    public String brandCategoryId;
    public String name;
    public String imgUrl;
    public String epitome;
    /*relevanceType 说明：与关联多项内容相生产商列表
            1：排位赛
            2：挑战赛
            3：积分赛*/
    public int relevanceType;       //[非必填]			int	被关联相生产商类别

    /**
     * groups nests the same type, so a group can hold subgroups to any depth. A null or empty list
     * ends the nesting.
     */
    public ArrayList<ProductPhysicalGroupEntity> groups;
}
