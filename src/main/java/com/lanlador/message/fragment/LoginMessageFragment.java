/*
 * Fragment shown for messages when no user is logged in. Tapping its toLogin view runs
 * onViewClicked through the click binding, which opens LoginActivity.
 */
package com.lanlador.message.fragment;

import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseFragment;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.ActivityUtil;

/**
 * 消息未登陆显示的界面
 */
public class LoginMessageFragment extends BaseFragment {
    @Override
    public int getContentViewId() {
        return R.layout.login_message;
    }

    @OnClick(R.id.toLogin)
    public void onViewClicked() {
        //跳转至登录界面
        ActivityUtil.startActivity(context, LoginActivity.class);
    }
}
