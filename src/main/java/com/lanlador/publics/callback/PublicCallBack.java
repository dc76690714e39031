/*
 * Generic single-argument callback, typed by the value it receives.
 */
package com.lanlador.publics.callback;

public interface PublicCallBack<T> {

	void onCallBack(T t);

}
