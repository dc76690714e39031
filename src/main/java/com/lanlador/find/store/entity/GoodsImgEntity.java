/*
 * Holds the URL of one successfully uploaded goods image.
 */
package com.lanlador.find.store.entity;

public class GoodsImgEntity {
    /**
     * 上传成功后的图片url
     */
    public String url;


}
