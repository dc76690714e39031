/*
 * Plain holder for an area's id, name and upId, with an empty and a full constructor.
 */
package com.lanlador.publics.city.entity;

public class CtiyAreaInfo {

    public String id;

    public String name;

    public String upId;

    public CtiyAreaInfo(){

    }
    public CtiyAreaInfo(String id, String name, String upId){
        this.id = id;
        this.name = name;
        this.upId = upId;
    }
}
