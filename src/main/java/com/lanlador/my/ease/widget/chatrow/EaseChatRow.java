package com.lanlador.my.ease.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.my.ease.db.ImUserInfoDbUtil;
import com.lanlador.my.ease.entity.ImUserInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.Date;

/**
 * One message of a chat list. A subclass inflates its layout by direction and fills it; the row
 * here shows the time, the sender's avatar and the send status, and passes bubble clicks on. The
 * layouts may hold the ids timestamp, iv_userhead, bubble, progress_bar and msg_status.
 */
public abstract class EaseChatRow extends LinearLayout {
    /** A time line is shown above a message sent more than five minutes after the one before. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflatView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        onFindViewById();
    }

    /**
     * Binds the row to the message at this position; the list reuses rows of the same type.
     */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        if (timeStampView != null) {
            EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP) {
                timeStampView.setText(DateUtil.getFormat(new Date(message.getMsgTime()), "MM-dd HH:mm"));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                timeStampView.setVisibility(View.GONE);
            }
        }
        if (userAvatarView != null) {
            String userId = message.direct() == EMMessage.Direct.SEND ? UserUtil.getUserId() : message.getFrom();
            ImUserInfoEntity userInfo = ImUserInfoDbUtil.getInstance().getSingleUserInfo(userId);
            GlideUtil.displayCircleHeader(userAvatarView, message.direct() == EMMessage.Direct.SEND
                    ? UserUtil.getUserHead() : userInfo != null ? userInfo.avatar : null);
            userAvatarView.setOnClickListener(v -> ActivityUtil.startHomePageActivity(context, userId,
                    userInfo != null ? userInfo.nick : ""));
        }
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> onBubbleClick());
        }
        onSetUpView();
    }

    /**
     * Redraws the row when a message it shows is sent or fails.
     */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView();
            }

            @Override
            public void onError(int code, String error) {
                updateView();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView() {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(this::onUpdateView);
        } else {
            post(this::onUpdateView);
        }
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /** Fills the views from message. */
    protected abstract void onSetUpView();

    /** Called after the message's send status changed. */
    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
