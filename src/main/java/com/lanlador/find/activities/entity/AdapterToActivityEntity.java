/*
 * Pairs an int which with a ProductEntity, both set by the constructor. which stays public and
 * writable, while productEntity can only be read through its getter.
 */
package com.lanlador.find.activities.entity;

import com.lanlador.find.store.entity.ProductEntity;

public class AdapterToActivityEntity {
    public int which;
    private ProductEntity productEntity;

    public AdapterToActivityEntity(int which, ProductEntity productEntity) {
        this.which = which;
        this.productEntity = productEntity;
    }

    public int getWhich() {
        return which;
    }

    public ProductEntity getProductEntity() {
        return productEntity;
    }
}
