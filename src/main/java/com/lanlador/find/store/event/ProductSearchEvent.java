/*
 * Event object carrying one search keyword, set once through the constructor.
 */
package com.lanlador.find.store.event;

public class ProductSearchEvent {
    public String keyword;

    public ProductSearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
