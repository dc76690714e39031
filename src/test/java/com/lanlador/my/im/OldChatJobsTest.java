package com.lanlador.my.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.lanlador.activity.R;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.UserUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older XMPP chat: a message sent in a chat is kept in its history and conversation and goes out over XMPP. */
@RunWith(RobolectricTestRunner.class)
public class OldChatJobsTest {

    private Application app;
    private MyXmppService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LoginUserEntity me = new LoginUserEntity();
        me.userId = 1001;
        me.nickname = "球友阿杰";
        me.xmppJid = "1001@im.local";
        me.password = "snk123456";
        UserUtil.saveUser(me);
        service = Robolectric.setupService(MyXmppService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyXmppService.class), service.onBind(new Intent()));
        LocalApp.await(() -> service.mConnectedState == 0);
    }

    private ChatRoomRecordActivity chatWith1003() {
        IMFriendEntity friend = new IMFriendEntity();
        friend.userId = "1003";
        friend.nickName = "台球王子";
        friend.xmppJid = "1003@im.local";
        Intent intent = new Intent().putExtra(IMFriendEntity.class.getName(), friend);
        return Robolectric.buildActivity(ChatRoomRecordActivity.class, intent).setup().get();
    }

    @Test
    public void sentMessageIsDeliveredAndKeptInHistory() throws Exception {
        ChatRoomRecordActivity chat = chatWith1003();
        ((EditText) chat.findViewById(R.id.talkText_det)).setText("今晚约球？");
        chat.findViewById(R.id.sendText_btn).performClick();
        LocalApp.await(() -> {
            List<IMHistoyEntity> history = ImDbUtil.getInstance().getHistories(app, "1003");
            return history.size() == 1 && history.get(0).messageStatus == 0;
        });
        assertEquals("台球王子", ImDbUtil.getInstance().getDialogues(app).get(0).toNickName);

        ChatRoomRecordActivity again = chatWith1003();
        ListView talk = again.findViewById(R.id.talk_listview);
        assertEquals(1, talk.getAdapter().getCount());
        // the text sits in its bubble
        View row = talk.getAdapter().getView(0, null, talk);
        assertEquals("今晚约球？", ((TextView) row.findViewById(R.id.msg_rl).findViewById(R.id.msg)).getText().toString());
    }
}
