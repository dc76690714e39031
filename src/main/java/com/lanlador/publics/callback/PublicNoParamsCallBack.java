/*
 * Callback with no arguments, for plain completion notices.
 */
package com.lanlador.publics.callback;

public interface PublicNoParamsCallBack {

    void onCallBack();
}
