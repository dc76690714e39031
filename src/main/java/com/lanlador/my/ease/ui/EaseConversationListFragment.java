/*
 * Shows the chat conversations from the EMClient chat manager as a refreshable list, with the most
 * recent first. Refresh runs on resume, on each NewHxMessageEvent and after list actions. The base
 * fragment calls getData, which calls success; getList then builds the list directly from the
 * in-memory conversations. Tapping a row opens the system, trends or one-to-one chat screen.
 * Long-pressing a row asks before deleting the conversation and its cached profile.
 */
package com.lanlador.my.ease.ui;

import android.util.Pair;

import com.afollestad.materialdialogs.DialogAction;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DialogUtil;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.my.ease.adapter.EaseConversationAdapater;
import com.lanlador.my.ease.db.ImUserInfoDbUtil;
import com.lanlador.my.message.activity.MyMessageSystemActivity;
import com.lanlador.my.message.activity.MyMessageTrendsActivity;
import com.lanlador.my.social.activity.RecommendUserActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EaseConversationListFragment extends BaseRecyclerFragment<EMConversation> {

    @Subscribe
    public void hXNewMessage(NewHxMessageEvent newHxMessageEvent) {
        // With a plain @Subscribe, EventBus calls this on the posting thread, so the refresh is
        // moved to the UI thread. The null check skips events that arrive while no activity is
        // attached.
        if (null != context) {
            context.runOnUiThread(this::onRefresh);
        }
    }


    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list each time the screen returns, so it shows messages that arrived while
        // it was hidden.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseRecyclerAdapter<EMConversation> getAdapter() {
        return new EaseConversationAdapater(context);
    }

    @Override
    public void getData(int type) {
        // No request is made here; the empty string stands in as the payload, and getList ignores
        // it.
        success(type, "");
    }

    @Override
    public ArrayList<EMConversation> getList(int type, String data) {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Locks the shared map while iterating, so other code that locks the same map cannot
        // change it during the loop.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are left out, so getLastMessage is only called
                // when a message exists.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // Newest conversation first
            Collections.sort(sortList, (con1, con2) -> {
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public int getEmptyImgId() {
        return R.drawable.img_empty_image;
    }

    @Override
    public int getEmptyTextId() {
        return com.lanlador.activity.R.string.empty_text_no_message;
    }

    @Override
    public boolean isShowEmptyButton() {
        return true;
    }

    @Override
    public int getEmptyButtonTextId() {
        return com.lanlador.activity.R.string.empty_button_text_chat_with_friend;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivity(context, RecommendUserActivity.class);
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        EMConversation conversation = getListItem(position);
        // The two special conversations are recognised by comparing the user name with localized
        // string resources. Every other name opens a one-to-one chat with that user id.
        if (conversation.getUserName().equals(getString(com.lanlador.activity.R.string.system_message))) {
            ActivityUtil.startActivity(context, MyMessageSystemActivity.class);
        } else if (conversation.getUserName().equals(getString(com.lanlador.activity.R.string.trends_message))) {
            ActivityUtil.startActivity(context, MyMessageTrendsActivity.class);
        } else {
            ActivityUtil.startActivity(context, EaseChatActivity.class, "userId", getListItem(position).getUserName());
        }
        // Refreshes so the row reflects the conversation after it is opened.
        onRefresh();
    }

    @Override
    public void onListItemLongClick(int position) {
        super.onListItemLongClick(position);
        // The name is read before the dialog opens, so the delete acts on the row that was
        // long-pressed.
        String userName = getListItem(position).getUserName();
        DialogUtil.instanceMaterialDialog(context, true, context.getString(com.lanlador.activity.R.string.affirm_delete_conversation), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                // Passes false as the second argument to deleteConversation. The cached profile is
                // then removed by the same user name, and the list is rebuilt.
                EMClient.getInstance().chatManager().deleteConversation(userName, false);
                ImUserInfoDbUtil.getInstance().clearUserInfo(userName);
                onRefresh();
            }
        });
    }

    @Override
    public boolean isSupportLoadmore() {
        // All conversations come in one pass, so there is no paging.
        return false;
    }

    @Override
    public boolean isSetItemLongClick() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview;
    }
}
