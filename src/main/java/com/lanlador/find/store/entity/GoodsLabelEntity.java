/*
 * Pairs an auction label with its explanatory remark text.
 */
package com.lanlador.find.store.entity;

public class GoodsLabelEntity {
    public String label;//竞拍标签
    public String remark;//竞拍标签说明

}
