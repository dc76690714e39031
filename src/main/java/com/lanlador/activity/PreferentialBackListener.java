/*
 * Same back behaviour, but its constructor only accepts a PreferentialActivity.
 */
package com.lanlador.activity;

/**
 * 优惠券页的返回按钮
 */
class PreferentialBackListener extends PreferentialBackClickListener {

	PreferentialBackListener(PreferentialActivity activity) {
		super(activity);
	}
}
