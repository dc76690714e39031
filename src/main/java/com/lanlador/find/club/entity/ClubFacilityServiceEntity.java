package com.lanlador.find.club.entity;

/**
 * Holds one club facility or service entry: its name and an image string.
 */
public class ClubFacilityServiceEntity {
    public String name;
    public String img;
}
