/*
 * Shows the invitation page and waits for a tap on its share button. The tap builds a share entry
 * from two string resources plus the app download link tagged with the current user id. It then
 * hands that entry to SharePlatFromManager.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.url.ShareUrl;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.manager.SharePlatFromManager;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 * @说明: 邀请好友竞拍球杆. The share link carries the user's id, so a friend who joins through it
 * joins as invited by this user (AttendQuizActivity's inviteUserId).
 */
public class InviteQuizFriendsActivity extends BaseActivity {

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.quiz_invite_friends_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh entry is built on every tap, so the user id is read at tap time, not
                // when the screen opens.
                ShareInfoEntity shareInfoEntity = new ShareInfoEntity(context);
                shareInfoEntity.title = ValuesUtil.getString(context, R.string.bidding_clubs_title);
                shareInfoEntity.contentText = ValuesUtil.getString(context, R.string.bidding_clubs_rush_success_share_content);
                // For a user id of 42 the link ends in "?inviteUserId=42". The parameter is joined
                // with "?", so shareAppDownloadUrl must not already carry a query.
                shareInfoEntity.contentUrl = ShareUrl.shareAppDownloadUrl + "?inviteUserId=" + UserUtil.getUserId();
                new SharePlatFromManager(context).toShare(shareInfoEntity);
            }
        });
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.invite_friends);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_invite_friends;
    }
}
