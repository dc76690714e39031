/*
 * Hosts EaseChatFragment in the container view and builds the toolbar around it. The toolbar has a
 * title and a right menu item that opens the fragment's chat menu.
 */
package com.lanlador.my.ease.ui;

import android.content.Intent;

import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.ease.db.ImUserInfoDbUtil;
import com.lanlador.my.ease.entity.ImUserInfoEntity;

/**
 * 聊天界面: holds EaseChatFragment with the intent's extras ("userId" the user or chat group,
 * "userName" its name, "forward_msg_id" a message to forward); the title is the name.
 */
public class EaseChatActivity extends BaseActivity {
    private EaseChatFragment chatFragment;
    private String toChatUsername;
    private String userName;

    @Override
    public int getContentViewId() {
        return R.layout.ease_activity_chat;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        toChatUsername = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
    }

    @Override
    public String getTitleStr() {
        // The title falls back in steps: the intent's name, then the stored nickname for the chat
        // id, then the id itself. With no name extra and no stored user, the raw id is shown.
        if (NullUtil.isNotNull(userName)) {
            return userName;
        }
        ImUserInfoEntity userInfo = ImUserInfoDbUtil.getInstance().getSingleUserInfo(toChatUsername);
        return userInfo != null && NullUtil.isNotNull(userInfo.nick) ? userInfo.nick : toChatUsername;
    }

    @Override
    public void initView() {
        super.initView();
        chatFragment = new EaseChatFragment();
        // All intent extras are passed on as the fragment's arguments, so the fragment reads the
        // same keys.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.chat_more;
    }

    @Override
    public void onRightMenuClick() {
        // chatFragment is created in initView. The popup is anchored on the toolbar's first right
        // menu view.
        chatFragment.showMenu(findViewById(R.id.toolbar_right_menu_1));
    }
}
