/*
 * Message screen built on EaseConversationListFragment that adds three entry views. Rival and
 * friend both open MyRivalActivity and differ only in the "type" extra, 1 or 2. Group opens
 * MyGroupActivity. The clicks reach these handlers through MessageFragment_ViewBinding.
 * isRegistEventBus returns true, and onRefresh hides the empty view after each refresh.
 */
package com.lanlador.message.fragment;

import butterknife.OnClick;

import com.zalneto.android.core.R;
import com.lanlador.message.activity.MyGroupActivity;
import com.lanlador.message.activity.MyRivalActivity;
import com.lanlador.my.ease.ui.EaseConversationListFragment;
import com.lanlador.util.ActivityUtil;

public class MessageFragment extends EaseConversationListFragment {

    @OnClick(com.lanlador.activity.R.id.message_my_rival)
    void myRival() {
        // The "type" extra of 1 is the only difference from myFriend, which passes 2 to the same
        // activity.
        ActivityUtil.startActivity(context, MyRivalActivity.class, "type", 1);
    }

    @OnClick(com.lanlador.activity.R.id.message_my_friend)
    void myFriend() {
        ActivityUtil.startActivity(context, MyRivalActivity.class, "type", 2);
    }

    @OnClick(com.lanlador.activity.R.id.message_my_group)
    void myGroup() {
        ActivityUtil.startActivity(context, MyGroupActivity.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after super.onRefresh(), so this call has the last word on whether the empty view
        // is visible.
        hideEmptyView();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return com.lanlador.activity.R.string.message;
    }

    @Override
    public int getContentViewId() {
        return com.lanlador.activity.R.layout.message;
    }

    @Override public int getEmptyImgId() {
        // This R is the core library's, unlike the other resources here, which use
        // com.lanlador.activity.R.
        return R.drawable.img_empty_image;
    }
}
