/*
 * Callbacks fired on user login success and on exit.
 */
package com.lanlador.publics.callback;

public interface LoginStatusListener {

    /**
     * 登陆成功时调用
     */
    void userLoginSuccess();

    /**
     * 用户退出时调用
     */
    void userExitSuccess();
}
