/*
 * Draws a chat bubble for a gauntlet-letter message and opens its detail screen when tapped. The
 * layout is chosen by message direction, and three text views are filled from string attributes on
 * the message. Setup ends in handleTextMessage. For outgoing messages it shows the send progress.
 * For incoming one-to-one messages it sends a read receipt. Status updates refresh the whole
 * adapter.
 */
package com.lanlador.my.ease.widget.chatrow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.fight.activity.GauntletLetterDetail;
import com.lanlador.util.ActivityUtil;

public class EaseChatRowGauntletText extends EaseChatRow {
    /**
     * Looked up in onFindViewById and filled in onSetUpView, so lookup has to happen before setup.
     */
    private TextView tv_date, tv_clubName, tv_tableName;

    public EaseChatRowGauntletText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent messages use different layouts, but both must contain tv_date,
        // tv_clubname and tv_tablename, or onSetUpView fails on a null view.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_gauntlet : R.layout.ease_row_sent_gauntlet, this);
    }

    @Override
    protected void onFindViewById() {
        tv_date = findViewById(R.id.tv_date);
        tv_clubName = findViewById(R.id.tv_clubname);
        tv_tableName = findViewById(R.id.tv_tablename);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // Defaults are empty strings so the labels still render when the attributes are missing.
        // If one read throws, that value and every later one keep the empty default, because the
        // reads share one try block.
        String clubName = "", tableName = "", date = "";
        try {
            clubName = message.getStringAttribute("clubName");
            tableName = message.getStringAttribute("tableName");
            date = message.getStringAttribute("time");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // Each value is shown after a fixed label prefix, so a missing attribute shows the label
        // alone.
        tv_date.setText("时间:" + date);
        tv_clubName.setText("地点:" + clubName);
        tv_tableName.setText("类型:" + tableName);
        handleTextMessage();
    }

    /**
     * For outgoing messages, this maps send status to the spinner and the status icon. For
     * incoming ones, it acknowledges the read once.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE and FAIL show the status icon without the spinner, INPROGRESS shows only the
            // spinner, and SUCCESS hides both.
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Only unacknowledged one-to-one messages are acknowledged. Group messages and
            // already-acked messages are skipped, so re-binding a row sends no duplicate receipt.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Refreshes every row, not only this one, so any list position showing this message
        // redraws with its new status.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onBubbleClick() {
        // Starts empty, so a failed attribute read fails the check below and nothing opens.
        String gauntletLetterId = "";
        try {
            gauntletLetterId = message.getStringAttribute("gauntletLetterId");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        if (NullUtil.isNotNull(gauntletLetterId)) {
            Bundle bundle = new Bundle();
            if (NullUtil.isNotNull(gauntletLetterId)) {
                bundle.putString("gauntletLetterId", gauntletLetterId);
                // The detail screen receives 0 for a received letter and 1 for a sent one.
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    bundle.putInt("direct", 0);
                } else {
                    bundle.putInt("direct", 1);
                }
            }
            ActivityUtil.startActivity(context, GauntletLetterDetail.class, bundle);
        }
    }

}
