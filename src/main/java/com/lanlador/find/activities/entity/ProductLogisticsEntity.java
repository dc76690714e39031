/*
 * A shipment's mail number, carrier name and its list of tracking steps.
 */
package com.lanlador.find.activities.entity;

import java.util.ArrayList;

public class ProductLogisticsEntity {
    /**
     * expTextName : 中通快递
     */

    public String mailNo;
    public String expTextName;
    public ArrayList<ProductLogisticsDataEntity> data;
}
