package com.lanlador.find.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.find.club.activity.ClubBuyOrderActivity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.main.activity.PlayerRankingsActivity;
import com.lanlador.find.main.activity.SportsPavilionActivity;
import com.lanlador.find.main.adapter.RecommendClubAdapter;
import com.lanlador.find.main.entity.AppSnkRecommendEntity;
import com.lanlador.find.main.fragment.FindFragment;
import com.lanlador.find.main.fragment.PlayerRankingFragment;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.publics.city.db.util.LocationCityDbUtil;
import com.lanlador.util.SharedPreferenceUtil;

import lanlador.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The Find tab jobs and picking a city, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalApp.server();
        LocalApp.signIn();
    }

    @After
    public void tearDown() {
        LocalApp.closeWindows();
        server.stop();
    }

    /** The main screen opens on the Find tab; returns its fragment once the clubs have come in. */
    static FindFragment findTab() throws Exception {
        SNKMainActivity main = Robolectric.buildActivity(SNKMainActivity.class).setup().get();
        FindFragment find = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) find = (FindFragment) f;
        }
        FindFragment fragment = find;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> fragment.getList().size() == 3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return fragment;
    }

    /** The next screen the activity started (the permission requests it makes name none). */
    static Intent started(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The Find tab shows the slogans, the banners and the recommended clubs. */
    @Test
    public void findTabShowsSlogansBannersAndClubs() throws Exception {
        FindFragment find = findTab();
        View root = find.getView();
        // The three slogans come in apart, each by its own request.
        LocalApp.await(() -> "精选球房".equals(((TextView) root.findViewById(R.id.fh_slogan_superior)).getText().toString())
                && "斯诺克专区".equals(((TextView) root.findViewById(R.id.fh_slogan_snooker)).getText().toString())
                && "约球、订台、看资讯，就上17SNK".equals(((TextView) root.findViewById(R.id.find_header_tip)).getText().toString()));
        assertEquals("星牌台球俱乐部", find.getList().get(0).name);
        assertEquals(View.VISIBLE, root.findViewById(com.zalneto.android.core.R.id.pb_rela).getVisibility());
        assertEquals("首页", ((TextView) root.findViewById(R.id.find_title)).getText().toString());
        // A master player's avatar and rank stand in pays_layout, the block that each row places by its margins.
        RecyclerView masters = root.findViewById(R.id.find_header_rcy_master);
        LocalApp.await(() -> masters.getAdapter().getItemCount() > 0);
        Screens.layOut(masters);
        View player = masters.findViewById(R.id.pays_layout);
        assertTrue(masters.findViewById(R.id.plays_header).getParent() == player && masters.findViewById(R.id.player_rank).getParent() == player);
        // Each module tile, which its adapter places by margins, holds the module's picture and count.
        RecyclerView modules = root.findViewById(R.id.find_header_rcy_snooker);
        Screens.layOut(modules);
        View tile = modules.getChildAt(0).findViewById(R.id.modul_layout);
        assertTrue(tile.findViewById(R.id.image) != null && tile.findViewById(R.id.message_count) != null);
    }

    /** Tapping the club banner (code A10) opens that club's page. */
    @Test
    public void clubBannerOpensTheClubPage() throws Exception {
        FindFragment find = findTab();
        ViewPager viewPager = (ViewPager) ((android.view.ViewGroup) find.getView().findViewById(com.zalneto.android.core.R.id.pb_banner)).getChildAt(0);
        // The banners come in apart from the clubs; the page of the second one is clicked once it is there.
        LocalApp.await(() -> page(viewPager, 1) != null);
        page(viewPager, 1).performClick();
        Intent intent = started(find.getActivity());
        assertEquals(ClubDetailNoReserveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3002", intent.getStringExtra("clubId"));
    }

    private static View page(ViewPager viewPager, int position) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(page.getLayoutParams(), "position") == position) return page;
        }
        return null;
    }

    /** The rankings entry opens the player rankings, Chinese eight-ball first, in ranking order. */
    @Test
    public void rankingsEntryShowsPlayersInOrder() throws Exception {
        FindFragment find = findTab();
        find.getView().findViewById(R.id.find_header_snookerRank).performClick();
        Intent intent = started(find.getActivity());
        PlayerRankingsActivity rankings = Robolectric.buildActivity(PlayerRankingsActivity.class, intent).setup().get();
        PlayerRankingFragment chinese = (PlayerRankingFragment) rankings.getSupportFragmentManager().getFragments().get(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> chinese.getList().size() == 3);
        assertEquals("台球王子", chinese.getList().get(0).nickname);
        assertEquals("球友阿杰", chinese.getList().get(2).nickname);
    }

    /** The pavilions entry lists the K8 arenas (the clubs with rated matches), and a bookable one opens its buy page. */
    @Test
    public void pavilionsEntryListsClubs() throws Exception {
        FindFragment find = findTab();
        find.getView().findViewById(R.id.find_header_stadium).performClick();
        Intent intent = started(find.getActivity());
        SportsPavilionActivity pavilions = Robolectric.buildActivity(SportsPavilionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalApp.await(() -> pavilions.getList().size() == 2);
        assertEquals("一杆清台球会所", pavilions.getList().get(1).name);
        // Distances come in metres: 1200 shows as 1.2 km.
        RecyclerView rows = pavilions.findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        Screens.layOut(rows);
        TextView distance = null;
        for (int i = 0; i < rows.getChildCount() && distance == null; i++) distance = rows.getChildAt(i).findViewById(R.id.ci_distance);
        assertEquals("1.2 km", distance.getText().toString());
        pavilions.onListItemClick(1);
        Intent detail = shadowOf(pavilions).getNextStartedActivity();
        assertEquals(ClubBuyOrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("一杆清台球会所", detail.getStringExtra("clubName"));
    }

    /** The city label opens the city list; a searched city goes back and becomes the Find tab's city. */
    @Test
    public void pickedCityBecomesTheFindTabCity() throws Exception {
        FindFragment find = findTab();
        // The tab asks for its clubs twice as it opens (created, then resumed): both answers are in
        // before the city changes, so no Shanghai list comes in after the Beijing one.
        LocalApp.await(LocalApp::answered);
        find.getView().findViewById(R.id.find_select_city).performClick();
        Activity main = find.getActivity();
        Intent request = started(main);
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        ((EditText) select.findViewById(R.id.city_search)).setText("北京");
        RecyclerView cities = select.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        cities.getChildAt(0).findViewById(R.id.city_name).performClick();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("北京市", result.getStringExtra("cityName"));
        shadowOf(main).receiveResult(request, 1, result);
        assertEquals("北京市", ((TextView) find.getView().findViewById(R.id.find_select_city)).getText().toString());
        assertEquals(result.getStringExtra("cityId"), LocationCityDbUtil.getInstance().getCityIdByName("北京市"));
        // The app opened again, with location allowed, locates the user in Shanghai: the tab asks before switching, and
        // the choice stays.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SNKMainActivity reopened = Robolectric.buildActivity(SNKMainActivity.class).setup().get();
        LocalApp.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("当前定位到上海市，是否要切换到该城市？", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals("北京市", SharedPreferenceUtil.getCityInfo(reopened, "city_name_previous", ""));
        // The seeded clubs are all in Shanghai, so Beijing lists none (only the empty-list row).
        LocalApp.await(() -> find.getList().size() == 1 && find.getList().get(0).isEmpty == 1);
        // That row is the note alone, without a club card's views.
        RecyclerView rows = find.getView().findViewById(com.zalneto.android.core.R.id.refresh_recyclerview);
        Screens.layOut(rows);
        View note = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.img_empty_icon) != null) note = rows.getChildAt(i);
        }
        assertTrue(note != null && note.findViewById(R.id.find_club_name) == null && note.findViewById(R.id.no_more_tip) == null);
    }

    /** The dialog the Find tab shows last. */
    static DialogFragment shownDialog(FindFragment find) {
        DialogFragment shown = null;
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) shown = (DialogFragment) f;
        }
        return shown;
    }

    /** The K-gold gift for sharing: sharing from its dialog gives the gift, and the received dialog says so. */
    @Test
    public void sharingGivesTheKGoldGift() throws Exception {
        FindFragment find = findTab();
        View gift = find.getView().findViewById(R.id.find_part_in_activity);
        LocalApp.await(() -> gift.getVisibility() == View.VISIBLE);
        gift.performClick();
        ShadowLooper.idleMainLooper();
        // The offer names the amount that the gift grants (the stand-in's configs record kgoldGive).
        TextView offer = shownDialog(find).getDialog().findViewById(R.id.activity_tv);
        assertTrue(offer.getText().toString(), offer.getText().toString().contains("5.0元K金"));
        shownDialog(find).getDialog().findViewById(R.id.activity_share_wechat).performClick();
        LocalApp.await(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            DialogFragment shown = shownDialog(find);
            return shown != null && shown.getDialog().findViewById(R.id.activity_i_know) != null;
        });
        TextView text = shownDialog(find).getDialog().findViewById(R.id.activity_tv);
        assertEquals(find.getString(R.string.activity_text4), text.getText().toString());
        // Once given, the Find tab no longer offers it.
        FindFragment again = findTab();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, again.getView().findViewById(R.id.find_part_in_activity).getVisibility());
        // The wallet shows the K-gold raised by the gift (the seeded 30 and 5).
        TextView kgold = Robolectric.buildActivity(MyWalletActivity.class).setup().get().findViewById(R.id.mw_kgold);
        LocalApp.await(() -> "￥35".equals(kgold.getText().toString()));
    }

    /** A recommended club's row shows its picture across the row at the picture's ratio, and its tap opens the club. */
    @Test
    public void recommendedClubRowShowsItsPicture() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendClubAdapter adapter = ReflectionHelpers.callConstructor(RecommendClubAdapter.class, ReflectionHelpers.ClassParameter.from(android.content.Context.class, context));
        AppSnkRecommendEntity club = new AppSnkRecommendEntity();
        club.id = "3001";
        club.imgWidth = 300;
        club.imgHeight = 288;
        adapter.add(club);
        View image = adapter.getView(0, null, new android.widget.ListView(context)).findViewById(R.id.image);
        assertTrue(image.getLayoutParams().width > 0 && image.getLayoutParams().height == (int) (image.getLayoutParams().width * 0.96));
        image.performClick();
        assertEquals("3001", started(context).getStringExtra("clubId"));
    }
}
