/*
 * A recommendation group: a nullable Integer type and the list of recommended products.
 */
package com.lanlador.find.activities.entity;

import com.lanlador.find.store.entity.ProductEntity;

import java.util.ArrayList;

public class ProductRecommendEntity {

    /**
     * type : 1
     */

    public Integer type;
    public ArrayList<ProductEntity> recommends;
}
