package com.lanlador.my.main.entity;

/**
 * 用户等级: the grade and its score range, as UserGradeVoEntity.
 */
public class UserGradeEntity extends UserGradeVoEntity {
}
