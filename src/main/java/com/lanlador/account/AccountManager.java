/*
 * Thin singleton facade over the oauth account manager: the bindings come straight from it, and
 * save writes each binding back through that binding's own save.
 */
package com.lanlador.account;

import java.util.Map;

/**
 * 转播设置用的账号管理：绑定即登录时记下的微博账号
 */
public class AccountManager {
	private static final AccountManager instance = new AccountManager();

	public static AccountManager getInstance() {
		return instance;
	}

	public Map getBindings() {
		return com.lanlador.oauth.AccountManager.getInstance().getBindings();
	}

	public void save() {
		// Each value is cast to the oauth BindingInfo, so a value of any other type throws
		// ClassCastException partway through the loop.
		for (Object binding : getBindings().values()) {
			((com.lanlador.oauth.BindingInfo) binding).save();
		}
	}
}
