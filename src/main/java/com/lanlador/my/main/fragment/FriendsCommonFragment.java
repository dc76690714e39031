package com.lanlador.my.main.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.FirendsAdapter;
import com.lanlador.fight.db.InviteDraftDbUtil;
import com.lanlador.fight.db.InviteDraftEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 劲敌(type 0) / 好友(type 1) 列表. Opened from the challenge letter (isFromInvite), each row's
 * button sends the saved letter draft to that player: the letter is made on the server and goes
 * to the player as a chat message, whose chat then opens.
 */
public class FriendsCommonFragment extends BaseRecyclerFragment<MatchUserEntity> {
    private boolean isFromInvite;
    private int type;
    /** The player the letter is being sent to, while the request runs. */
    private MatchUserEntity challengedUser;

    public static FriendsCommonFragment newInstance(boolean isFromInvite, int type) {
        FriendsCommonFragment fragment = new FriendsCommonFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromInvite", isFromInvite);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        isFromInvite = arguments.getBoolean("isFromInvite");
        type = arguments.getInt("type");
    }

    @Override
    public BaseRecyclerAdapter<MatchUserEntity> getAdapter() {
        return new FirendsAdapter(context, isFromInvite, position -> sendInvite(getListItem(position)));
    }

    @Override
    public void getData(int what) {
        if (type == 0) {
            SFactory.getMatchService().queryMyRivals(callback, what, pageNo);
        } else {
            SFactory.getImService().getFriendList(callback, what, pageNo);
        }
    }

    @Override
    public ArrayList<MatchUserEntity> getList(int what, String result) {
        return GsonUtil.from(result, new TypeToken<Pagination<MatchUserEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        MatchUserEntity matchUserEntity = getListItem(position);
        ActivityUtil.startHomePageActivity(context, matchUserEntity.userId, matchUserEntity.nickname);
    }

    /** 发起挑战: the draft saved by InvitingActivity becomes a letter on the server. */
    private void sendInvite(MatchUserEntity user) {
        InviteDraftEntity draft = InviteDraftDbUtil.getInstance().getInviteDraft();
        if (draft == null) {
            SToast.showString(context, R.string.gauntlet_letter_no_draft);
            return;
        }
        challengedUser = user;
        showProgress();
        SFactory.getMatchService().getMatchRatingChallengeAdd(callback, 1, 2, draft.tempId, draft.clubId, draft.serviceDate,
                draft.content, draft.tableName + draft.tableType);
    }

    @Override
    public void success(int code, String response) {
        super.success(code, response);
        if (code == 1 && challengedUser != null) {
            sendLetterMessage(challengedUser, String.valueOf(GsonUtil.getInt(response, "value")));
            challengedUser = null;
        }
    }

    /** The letter goes as a chat message; its attributes fill the letter row of the chat. */
    private void sendLetterMessage(MatchUserEntity user, String letterId) {
        InviteDraftEntity draft = InviteDraftDbUtil.getInstance().getInviteDraft();
        EMMessage message = EMMessage.createTxtSendMessage(getString(R.string.gauntlet_letter_message), user.userId);
        message.setAttribute("gauntletLetterId", letterId);
        message.setAttribute("clubName", draft.clubName);
        message.setAttribute("tableName", draft.tableName + draft.tableType);
        message.setAttribute("time", draft.dateStr);
        ImHelper.getInstance().setAttribute(message, user.userId);
        ImHelper.getInstance().saveUserInfo(user.userId, user.avatar, user.nickname);
        EMClient.getInstance().chatManager().sendMessage(message);
        SToast.showString(context, R.string.gauntlet_letter_sent);

        Bundle bundle = new Bundle();
        bundle.putString("userId", user.userId);
        bundle.putString("userName", user.nickname);
        ActivityUtil.startActivity(context, EaseChatActivity.class, bundle);
        context.finish();
    }

    @Override
    public int getEmptyTextId() {
        return type == 0 ? R.string.You_havent_had_a_good_matcher_yet : R.string.empty_text_no_friend;
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
