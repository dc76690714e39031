/*
 * Carries one flag that MyOrderFragment's subscriber checks before reloading its list.
 */
package com.lanlador.my.order.event;

public class MyOrderListEvent {
    public boolean updateOrderList;

    public MyOrderListEvent(boolean updateOrderList) {
        this.updateOrderList = updateOrderList;
    }
}
