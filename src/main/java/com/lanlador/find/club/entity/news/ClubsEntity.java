/*
 * Plain holder for one club's listing data: identity, name, address, logo link, distance, star
 * rating, member count, isauth flag.
 */
package com.lanlador.find.club.entity.news;

public class ClubsEntity {
	public long   id;
	public String name;
	public String address;
	public String logoUrl;                  //url
	public double distance;
	public String star;
	public int   memberNum;
	public int   isauth;
}
