/*
 * Mutable data holder pairing an id and text with a selected flag.
 */
package com.lanlador.my.personal.entity;

public class HobbyEntity {

	public int id;

	public String selectContent;

	public boolean isSelect;
}
