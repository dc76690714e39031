package com.lanlador.fight;

import static com.lanlador.Screens.label;
import static com.lanlador.fight.FightTestSupport.click;
import static com.lanlador.fight.FightTestSupport.clickText;
import static com.lanlador.fight.FightTestSupport.closeAll;
import static com.lanlador.fight.FightTestSupport.findText;
import static com.lanlador.fight.FightTestSupport.login;
import static com.lanlador.fight.FightTestSupport.logout;
import static com.lanlador.fight.FightTestSupport.open;
import static com.lanlador.fight.FightTestSupport.openNext;
import static com.lanlador.fight.FightTestSupport.text;
import static com.lanlador.fight.FightTestSupport.view;
import static com.lanlador.fight.FightTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.fight.activity.BindingIdentityActivity;
import com.lanlador.fight.activity.CurrentMatchGroupRankingActivity;
import com.lanlador.fight.activity.GetBonusActivity;
import com.lanlador.fight.activity.GoldBallActivity;
import com.lanlador.fight.activity.GroupDetailActivity;
import com.lanlador.fight.activity.MyBonusActivity;
import com.lanlador.fight.activity.SelectEscrowAccountActivity;
import com.lanlador.fight.activity.WithdrawalSuccessActivity;
import com.lanlador.fight.adapter.FightTeamAdapter;
import com.lanlador.fight.fragment.CurrentMatchGroupRankingFragment;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import lanlador.server.LocalServer;

/**
 * The fight tab of the main screen and what it opens: the rating-battle queue it polls,
 * team details, gold-ball records and the match bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class FightTabTest {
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

    private static SNKMainActivity openFightTab() {
        SNKMainActivity main = open(SNKMainActivity.class, new Intent());
        click(main, R.id.tab_fight);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void fightTabShowsBonusPoolAndWinRate() {
        login();
        SNKMainActivity main = openFightTab();
        // The win rate and the pool come by two requests; all bonus records together: 10 + 5 + 30.
        waitFor(() -> text(main, R.id.fight_odds).equals("57%")
                && "45".equals(text(main, R.id.fight_bonus_pool).replaceAll("\\D|0+$", "")));
        assertEquals(View.VISIBLE, view(main, R.id.fight_join).getVisibility());
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void loggedOutJoinAsksToLogInAndRemembersTheJoin() {
        logout();
        SNKMainActivity main = openFightTab();
        waitFor(() -> text(main, R.id.fight_bonus_pool).contains("45"));
        // On a phone the two tabs share a row, and the page scrolls to the award teams, 加入, the rules and 登录.
        Screens.showOnPhone(main);
        assertEquals(main.findViewById(R.id.fight_rb_awardsteam).getParent(), main.findViewById(R.id.rb_myteam_tab).getParent());
        for (int id : new int[] {R.id.rb_myteam_tab, R.id.fight_rb_wardsteam_rcl, R.id.fight_join, R.id.fight_invite, R.id.fight_tips_marqueeView,
                R.id.fight_how_to_get_bonus, R.id.fight_points_ranking, R.id.fight_points_rule, R.id.login}) {
            Screens.reachable(main, id);
        }
        click(main, R.id.fight_join);
        confirmDialog();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedPreferenceUtil.get(main, "Join_the_battle", false));
    }

    @Test
    public void joinThenLeaveTheRatingQueue() {
        login();
        SNKMainActivity main = openFightTab();
        // (and the rating tip, a dialog that its own reply opens, so that it cannot come over the exit dialog below)
        waitFor(() -> text(main, R.id.fight_odds).equals("57%") && myTeams(main).getItemCount() > 0 && ShadowDialog.getLatestDialog() != null);
        click(main, R.id.fight_join);
        // The status poll, once a second, shows the user in the first place.
        waitFor(() -> text(main, R.id.rat_play_name_one).equals("球友阿杰"));
        assertEquals(View.GONE, view(main, R.id.fight_join).getVisibility());
        // and one placeholder team heads my teams, however often the poll runs.
        FightTestSupport.settle();
        FightTestSupport.settle();
        assertEquals(1, myTeams(main).getListItem(0).isVirtualTeam);
        assertEquals(1, myTeams(main).getList().stream().filter(team -> team.isVirtualTeam == 1).count());

        click(main, R.id.fight_play1_head);
        confirmDialog();
        waitFor(() -> view(main, R.id.fight_join).getVisibility() == View.VISIBLE);
        assertEquals("", text(main, R.id.rat_play_name_one));
        assertEquals(0, myTeams(main).getList().stream().filter(team -> team.isVirtualTeam == 1).count());
    }

    private static FightTeamAdapter myTeams(SNKMainActivity main) {
        return (FightTeamAdapter) ((RecyclerView) view(main, R.id.fight_rb_mysteam_rcl)).getAdapter();
    }

    @Test
    public void myTeamOpensItsDetailAndGroupChat() {
        login();
        SNKMainActivity main = openFightTab();
        waitFor(() -> ((RecyclerView) view(main, R.id.fight_rb_mysteam_rcl)).getChildCount() > 0);
        // The team's row shows its players' scores, from their ratings.
        View team = ((RecyclerView) view(main, R.id.fight_rb_mysteam_rcl)).getChildAt(0);
        assertEquals("1200.0", ((TextView) team.findViewById(R.id.plays_integral_1)).getText().toString());
        assertEquals("2100.0", ((TextView) team.findViewById(R.id.plays_integral_2)).getText().toString());
        team.performClick();
        GroupDetailActivity detail = openNext(main, GroupDetailActivity.class);
        waitFor(() -> text(detail, R.id.team_current_rank).equals("2"));
        assertEquals("3300.0", text(detail, R.id.team_totle_integral));
        assertEquals("小组总积分 当前排名 小组奖金", label(detail, R.id.team_totle_integral) + " " + label(detail, R.id.team_current_rank)
                + " " + label(detail, R.id.team_get_ward));
        // Each player's record, win rate, club and score, from their ratings.
        assertEquals("我的战绩：12胜8负1平 我的胜率：57% 星牌台球俱乐部 1200.0", texts(detail,
                R.id.team_play_record_one, R.id.team_play_odds_one, R.id.team_play_address_one, R.id.team_play_totlescore_one));
        assertEquals("战绩：88胜20负2平 胜率：81% 星牌台球俱乐部 2100.0", texts(detail,
                R.id.team_play_record_two, R.id.team_play_odds_two, R.id.team_play_address_two, R.id.team_play_totlescore_two));

        // The group chat is open to the group's members.
        assertTrue(view(detail, R.id.team_go_chat).isShown());
        click(detail, R.id.team_go_chat);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("em5401", chat.getStringExtra("userId"));
        assertEquals("西湖战队", chat.getStringExtra("userName"));
    }

    /** The texts of these views, by spaces. */
    private static String texts(GroupDetailActivity detail, int... ids) {
        return java.util.Arrays.stream(ids).mapToObj(id -> text(detail, id)).collect(java.util.stream.Collectors.joining(" "));
    }

    @Test
    public void pointsRankingListsTheGroupsOfAMatchType() {
        login();
        SNKMainActivity main = openFightTab();
        click(main, R.id.fight_points_ranking);
        CurrentMatchGroupRankingActivity ranking = openNext(main, CurrentMatchGroupRankingActivity.class);
        // The first tab, 搏金K8, lists the groups of the gold matches, their players' scores from their ratings.
        waitFor(() -> page(ranking, 2) != null && findText(page(ranking, 2), "2100.0") != null && findText(page(ranking, 2), "1200.0") != null);
        // The page is light, as its dark, grey and orange texts need; the caller's ranking has its caption beside it.
        assertTrue(Color.luminance(((ColorDrawable) page(ranking, 2).getBackground()).getColor()) > 0.5f);
        assertEquals(findText(page(ranking, 2), "我的排名").getParent(), page(ranking, 2).findViewById(R.id.fcmgrh_ranking).getParent());
        clickText(page(ranking, 2), "台球王子");
        assertEquals("5405", shadowOf(ranking).getNextStartedActivity().getStringExtra("groupId"));
        ((ViewPager) ranking.findViewById(R.id.public_view_page)).setCurrentItem(1);
        waitFor(() -> findText(ranking.getWindow().getDecorView(), "九球天后") != null);
        // This period's groups of 欢乐K8, by their rank.
        assertEquals("[5402, 5401, 5403]", tab(ranking, 1).getList().stream().map(group -> group.groupId).collect(java.util.stream.Collectors.toList()).toString());
        clickText(ranking, "九球天后");
        Intent other = shadowOf(ranking).getNextStartedActivity();
        assertEquals("5402", other.getStringExtra("groupId"));
        // The user is not in that group: its page offers no way into the group's chat.
        GroupDetailActivity detail = open(GroupDetailActivity.class, other);
        waitFor(() -> text(detail, R.id.team_current_rank).equals("1"));
        assertFalse(view(detail, R.id.team_go_chat).isShown());
    }

    /** The ranking's tab of this match type (null while it is not there). */
    private static CurrentMatchGroupRankingFragment tab(CurrentMatchGroupRankingActivity ranking, int matchType) {
        return (CurrentMatchGroupRankingFragment) ranking.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CurrentMatchGroupRankingFragment && page.getArguments().getInt("matchType") == matchType)
                .findFirst().orElse(null);
    }

    /** The view of the ranking's tab of this match type, once it has one. */
    private static View page(CurrentMatchGroupRankingActivity ranking, int matchType) {
        return tab(ranking, matchType) == null ? null : tab(ranking, matchType).getView();
    }

    @Test
    public void tickerOpensGoldBallRecords() {
        login();
        SNKMainActivity main = openFightTab();
        click(main, R.id.fight_tips_all);
        GoldBallActivity goldBall = openNext(main, GoldBallActivity.class);
        waitFor(() -> findText(goldBall.getWindow().getDecorView(), "2024-05-02") != null);
        assertNotNull(findText(goldBall.getWindow().getDecorView(), "一杆清台"));
        assertNotNull(findText(goldBall.getWindow().getDecorView(), "九球天后"));
    }

    @Test
    public void claimBonusIntoBalance() {
        login();
        SNKMainActivity main = openFightTab();
        // The main screen's bubble tells of the bonus waiting.
        waitFor(() -> view(main, R.id.main_message_bonus_layout).isShown());
        TextView bubble = findText(view(main, R.id.main_message_bonus_layout), "您有比赛奖金待领取");
        assertTrue(bubble != null && bubble.getBackground() != null);
        click(main, R.id.my_ward_layout);
        MyBonusActivity bonus = openNext(main, MyBonusActivity.class);
        waitFor(() -> text(bonus, R.id.fbh_bonus).equals("￥10"));
        waitFor(() -> findText(bonus.getWindow().getDecorView(), "一杆清台奖金") != null);

        click(bonus, R.id.fbh_get);
        GetBonusActivity get = openNext(bonus, GetBonusActivity.class);
        assertEquals(10.0, get.getIntent().getDoubleExtra("bonus", 0), 0);
        click(get, R.id.cash_balance);
        // Into the balance: no account to pick.
        assertFalse(get.findViewById(R.id.fgb_select_account).isShown());
        ((EditText) get.findViewById(R.id.fgh_amount_edit)).setText("4");
        // The account reply (it picks the bound 微信) and the real-name reply, which shows nothing, come before the confirm.
        waitFor(() -> "微信".equals(text(get, R.id.fgb_select_account))
                && ReflectionHelpers.<Integer>getField(get, "authenticationStatue") == 1);
        click(get, R.id.fgb_withdraw_confirm);
        waitFor(get::isFinishing);
        assertEquals("已成功转入17snk余额", shadowOf(get).getNextStartedActivity().getStringExtra("success"));

        // The bonus page shows what is left to claim.
        MyBonusActivity again = open(MyBonusActivity.class, new Intent());
        waitFor(() -> text(again, R.id.fbh_bonus).equals("￥6"));
        // and the wallet's balance holds the 4 (200 before).
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        waitFor(() -> text(wallet, R.id.mw_cash).equals("￥204"));
    }

    @Test
    public void withdrawalAmountRules() {
        login();
        GetBonusActivity get = open(GetBonusActivity.class, new Intent().putExtra("bonus", 10.0));
        EditText amount = get.findViewById(R.id.fgh_amount_edit);
        click(get, R.id.fgb_withdraw_confirm);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0.5");
        click(get, R.id.fgb_withdraw_confirm);
        assertEquals("少于1元不可提现", ShadowToast.getTextOfLatestToast());
        amount.setText("12");
        click(get, R.id.fgb_withdraw_confirm);
        assertEquals("最多可转出10.0元", ShadowToast.getTextOfLatestToast());
        // Nothing to claim: the form is closed.
        GetBonusActivity none = open(GetBonusActivity.class, new Intent());
        assertFalse(none.findViewById(R.id.fgb_withdraw_confirm).isEnabled());
    }

    /**
     * The withdrawal account is picked by a tap on its row: 支付宝, not bound yet, goes to Alipay's
     * authorisation (which the stand-in refuses); 微信, bound, is handed back to the withdrawal.
     */
    @Test
    public void withdrawalAccountIsPickedByItsRow() {
        login();
        GetBonusActivity get = open(GetBonusActivity.class, new Intent().putExtra("bonus", 10.0));
        click(get, R.id.fgb_select_account);
        Intent picker = shadowOf(get).peekNextStartedActivity();
        SelectEscrowAccountActivity accounts = openNext(get, SelectEscrowAccountActivity.class);
        // A tap counts once the account reply is in.
        waitFor(() -> {
            clickText(accounts, "支付宝");
            return "授权失败".equals(ShadowToast.getTextOfLatestToast());
        });
        clickText(accounts, "微信");
        assertTrue(accounts.isFinishing());
        shadowOf(get).receiveResult(picker, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        assertEquals("微信", text(get, R.id.fgb_select_account));
    }

    @Test
    public void identityCheckBeforeAnAccountIsBound() {
        login();
        BindingIdentityActivity identity = open(BindingIdentityActivity.class, new Intent().putExtra("BindType", 0));
        ((EditText) identity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) identity.findViewById(R.id.ed_idcare)).setText("110105194912310021");
        click(identity, R.id.next);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) identity.findViewById(R.id.ed_idcare)).setText("11010519491231002X");
        click(identity, R.id.next);
        // The phone is bound already, so only the identity goes; Alipay binding goes on (result 1).
        waitFor(identity::isFinishing);
        assertEquals(1, shadowOf(identity).getResultCode());
    }
}
