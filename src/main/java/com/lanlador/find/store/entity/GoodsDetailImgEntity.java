/*
 * Detail image record: URL plus width and height as doubles.
 */
package com.lanlador.find.store.entity;

public class GoodsDetailImgEntity {
    public String url;//图片url
    public double width;//图片宽度
    public double height;//图片高度

}
