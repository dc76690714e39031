package com.lanlador.my.message.activity;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.ease.ui.EaseConversationListFragment;

/**
 * 我的消息 of the older My page: the conversation list, with its system and trend entries.
 */
public class MyMessagesActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.ease_activity_chat;
    }

    @Override
    public int getTitleRes() {
        return R.string.my_messages;
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction().add(R.id.container, new EaseConversationListFragment()).commit();
    }
}
