/*
 * Holds a user's grade, the lowest and highest score of that grade, and a score count.
 */
package com.lanlador.my.main.entity;

/**
 * 会员等级相关信息
 */
public class UserGradeVoEntity {
    public int gradeMinScore;
    public int gradeMaxScore;
    public int grade;
    public int scoreCount;
}
