/*
 * Shows an order's products in the same list layout as the order-submission page, by handing the
 * given products to the parent adapter when it is built.
 */
package com.lanlador.my.order.adapter;

import android.content.Context;

import com.lanlador.find.store.adapter.ProductOrderListAdapter;
import com.lanlador.find.store.entity.ProductEntity;

import java.util.ArrayList;

/**
 * 订单详情中的商品列表：与提交订单页的商品列表一样显示
 */
public class MyMultiProductsAdapter extends ProductOrderListAdapter {

    public MyMultiProductsAdapter(Context context, ArrayList<ProductEntity> products) {
        super(context);
        setList(products);
    }
}
