/*
 * Holds one person's picture URL, which ClubIntroduceHorizontalAdapter draws as a circular image.
 */
package com.lanlador.find.club.entity;

public class ClubTheyInThisEntity {
    //人
    public String pic;  //图
}
