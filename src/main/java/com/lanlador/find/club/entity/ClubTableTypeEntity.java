package com.lanlador.find.club.entity;

import java.util.ArrayList;

/**
 * Table type with a numeric id and a name; tableTypes nests further entries of the same class.
 */
public class ClubTableTypeEntity {
    public long id;
    public String typeName;
    public ArrayList<ClubTableTypeEntity> tableTypes;
}
