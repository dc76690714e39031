/*
 * Walks a challenge letter from the fight tab through InvitingActivity's club, date and table-type
 * pickers to a friend, then checks the chat message the chat client holds and the letter page
 * opened from its id. These tests start LocalServer directly and log in inside each test through
 * FightTestSupport, whose closeAll runs before the server stops. The second test checks that
 * sending needs a chosen club and that the friends screen needs a saved draft before it starts any
 * chat.
 */
package com.lanlador.fight;

import static com.lanlador.fight.FightTestSupport.clickText;
import static com.lanlador.fight.FightTestSupport.click;
import static com.lanlador.fight.FightTestSupport.closeAll;
import static com.lanlador.fight.FightTestSupport.findText;
import static com.lanlador.fight.FightTestSupport.login;
import static com.lanlador.fight.FightTestSupport.open;
import static com.lanlador.fight.FightTestSupport.openNext;
import static com.lanlador.fight.FightTestSupport.text;
import static com.lanlador.fight.FightTestSupport.view;
import static com.lanlador.fight.FightTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.fight.activity.GauntletLetterDetail;
import com.lanlador.fight.activity.InvitingActivity;
import com.lanlador.fight.db.InviteDraftDbUtil;
import com.lanlador.find.main.activity.SportsPavilionActivity;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.social.activity.FriendsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lanlador.server.LocalServer;

/** A challenge letter: written in the queue, kept as a draft, sent to a friend in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeLetterTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stop() {
        closeAll();
        server.stop();
    }

    /**
     * Popup windows are tracked by the application, so the latest one is the popup opened by the
     * click just before.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void letterToAFriendGoesAsChatMessage() {
        login();
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        // The odds of 57% come from the server's reply for the signed-in user.
        click(main, R.id.tab_fight);
        // (and the rating tip, a dialog that its own reply opens, so that it cannot come over the time picker below)
        waitFor(() -> text(main, R.id.fight_odds).equals("57%") && ShadowDialog.getLatestDialog() != null);
        // Joining fills the player name once the match reply arrives; only then is the invite
        // button tapped.
        click(main, R.id.fight_join);
        waitFor(() -> text(main, R.id.rat_play_name_one).equals("球友阿杰"));
        click(main, R.id.fight_invite);
        InvitingActivity inviting = openNext(main, InvitingActivity.class);

        // Club, time and table type, each from its own picker.
        click(inviting, R.id.invite_area_layout);
        SportsPavilionActivity clubs = openNext(inviting, SportsPavilionActivity.class);
        waitFor(() -> findText(clubs.getWindow().getDecorView(), "星牌台球俱乐部") != null);
        clickText(clubs, "星牌台球俱乐部");
        // The club picker's own result code and intent are handed back here, since Robolectric
        // does not deliver them.
        shadowOf(inviting).receiveResult(new Intent(inviting, SportsPavilionActivity.class),
                shadowOf(clubs).getResultCode(), shadowOf(clubs).getResultIntent());
        click(inviting, R.id.invite_date_layout);
        // Confirm accepts whatever time the date dialog shows.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(inviting, R.id.invite_table_type_layout);
        ListView types = (ListView) latestPopup().getContentView();
        // Position 1 in the popup's list is the American table type, as the check after shows.
        types.performItemClick(null, 1, 1);
        assertEquals("美式台", text(inviting, R.id.invite_table_type));

        click(inviting, R.id.invite_go);
        // The friends option saves the draft before it moves on, as the draft check right after
        // shows.
        latestPopup().getContentView().findViewById(R.id.pop_table_friends).performClick();
        assertEquals("星牌台球俱乐部", InviteDraftDbUtil.getInstance().getInviteDraft().clubName);

        FriendsActivity friends = openNext(inviting, FriendsActivity.class);
        waitFor(() -> findText(friends.getWindow().getDecorView(), "台球王子") != null);
        clickText(friends, "发起挑战");
        // Choosing the friend finishes the friends screen and starts the chat with user 1003.
        waitFor(friends::isFinishing);
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1003", chat.getStringExtra("userId"));

        // The conversation with 1003 ends with the letter, carrying its id and club name as
        // attributes and a sent status.
        EMMessage letter = EMClient.getInstance().chatManager().getConversation("1003").getLastMessage();
        assertNotNull(letter.getStringAttribute("gauntletLetterId", null));
        assertEquals("星牌台球俱乐部", letter.getStringAttribute("clubName", null));
        assertEquals(EMMessage.Status.SUCCESS, letter.status());

        // The letter, as its friend opens it, names its club.
        GauntletLetterDetail detail = open(GauntletLetterDetail.class,
                new Intent().putExtra("gauntletLetterId", letter.getStringAttribute("gauntletLetterId", null)));
        waitFor(() -> text(detail, R.id.letter_club).equals("星牌台球俱乐部"));
    }

    @Test
    public void letterNeedsItsFieldsAndAFriendNeedsADraft() {
        login();
        // tempId 5301 opens the form with no club picked yet.
        InvitingActivity inviting = open(InvitingActivity.class, new Intent().putExtra("tempId", "5301"));
        click(inviting, R.id.invite_go);
        latestPopup().getContentView().findViewById(R.id.pop_table_friends).performClick();
        assertEquals("请选择球馆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(inviting).getNextStartedActivity());

        // Opened straight from an intent with isFromInvite 1, without any draft saved in this
        // test.
        FriendsActivity friends = open(FriendsActivity.class, new Intent().putExtra("isFromInvite", 1));
        waitFor(() -> findText(friends.getWindow().getDecorView(), "台球王子") != null);
        clickText(friends, "发起挑战");
        assertEquals("请先编辑战书", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(friends).getNextStartedActivity());
    }
}
