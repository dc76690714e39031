/*
 * Order list that starts with no items. The title is "clubName" and the detail reads like "A1  ￥30
 * 18:00" from "orderNo", "amount" and "time".
 */
package com.lanlador.adapter;

import android.content.Context;

import java.util.Map;

/**
 * 订单：俱乐部，订单号、金额和时间
 */
public class OrderAdapter extends TextListAdapter {

	public OrderAdapter(Context context) {
		super(context, null);
	}

	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "clubName");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		return text(item, "orderNo") + "  ￥" + text(item, "amount") + "  " + text(item, "time");
	}
}
