/*
 * Lists the user's coupons from the given list, with "groupName" as each row's title and "groupNo"
 * as its detail.
 */
package com.lanlador.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 我的优惠券：类型和券号
 */
public class PreferentialAdapter extends TextListAdapter {

	public PreferentialAdapter(Context context, List preferentials) {
		super(context, preferentials);
	}

	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "groupName");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		return text(item, "groupNo");
	}
}
