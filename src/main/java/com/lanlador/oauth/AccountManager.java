/*
 * Process-wide registry of weibo bindings, one per type. add keeps the newest binding for its
 * type. getBindings returns the live map, so changes made by callers affect the stored set.
 */
package com.lanlador.oauth;

import java.util.HashMap;
import java.util.Map;

/**
 * 已登录的微博账号，按 type（1 新浪，2 腾讯）存放
 */
public class AccountManager {
	private static final AccountManager instance = new AccountManager();
	private final Map<Integer, BindingInfo> bindings = new HashMap<Integer, BindingInfo>();

	public static AccountManager getInstance() {
		return instance;
	}

	public Map<Integer, BindingInfo> getBindings() {
		return bindings;
	}

	public void add(BindingInfo binding) {
		bindings.put(binding.getType(), binding);
	}

	public void clear() {
		bindings.clear();
	}
}
