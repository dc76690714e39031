/*
 * Voucher list that starts with no items. The title is "name" and the detail reads like "￥50  有效期至
 * X" from "amount" and "endTime".
 */
package com.lanlador.adapter;

import android.content.Context;

import java.util.Map;

/**
 * 代金券：名称，面额和有效期
 */
public class DaiJinQuanAdapter extends TextListAdapter {

	public DaiJinQuanAdapter(Context context) {
		super(context, null);
	}

	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "name");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		return "￥" + text(item, "amount") + "  有效期至 " + text(item, "endTime");
	}
}
