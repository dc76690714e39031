/*
 * Holds a chosen price, standard id and product count. toString prints all three and quotes
 * standardId, e.g. BuyProductPopEntity{price=9.5, standardId='a', productCount=2}.
 */
package com.lanlador.find.activities.entity;

public class BuyProductPopEntity {
    public double price;
    public String standardId;
    public int productCount;

    @Override
    public String toString() {
        return "BuyProductPopEntity{" +
                "price=" + price +
                ", standardId='" + standardId + '\'' +
                ", productCount=" + productCount +
                '}';
    }
}
