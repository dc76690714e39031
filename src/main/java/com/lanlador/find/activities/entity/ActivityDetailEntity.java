/*
 * Plain data holder for one activity item: id, type, title, content, address, start time and a
 * redirect URL, all as public fields.
 */
package com.lanlador.find.activities.entity;

/**
 * 首页的内容模型
 */
public class ActivityDetailEntity {

    /**
     * id : 48588
     * type : 2
     * content : wu 资料上杆、开球的空档、局与局间歇之间、绕360度查看球档关系、打球时多角度加强角度球
     * beginTime : 2017-10-11 07:02:41
     */

    public long id;
    public String address;
    public String redirectUrl;
    public int type;
    public String content;
    public String beginTime;
    public String title;

}
