/*
 * Public-field record of one recommended member; tecLevel defaults to 0 and is also read through a
 * getter.
 */
package com.lanlador.my.im.entity;

public class RecomMemberResult {
	public long userId;
	public String icon;
	public String nickName;
	public int sex;
	public int level;
	public String ballType;
	public String description;
    public int relation;

    public int tecLevel = 0;

    public int getTecLevel() {
        return tecLevel;
    }
}
