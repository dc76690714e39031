/*
 * Transaction list that starts with no items. The title is "title" and the detail is the
 * yen-prefixed "amount" then "time", e.g. "￥20  12:30".
 */
package com.lanlador.adapter;

import android.content.Context;

import java.util.Map;

/**
 * 交易记录：内容，金额和时间
 */
public class DealAdapter extends TextListAdapter {

	public DealAdapter(Context context) {
		super(context, null);
	}

	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "title");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		return "￥" + text(item, "amount") + "  " + text(item, "time");
	}
}
