package com.lanlador.find.activities.entity;

/**
 * One row of the goods list sort menu. tag is 1 for the selected row, 0 for the others.
 */
public class ListOfGoodsPopEntity {
    public String title;
    public int tag;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
