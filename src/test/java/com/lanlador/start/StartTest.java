/*
 * These tests drive the start path from the manifest's launcher intent. The first test checks that
 * the launcher intent resolves to SNKWelcomeActivity and that its picture lies under the toolbar.
 * It then lets time pass with AppStart.settle until the welcome screen starts the guide
 * SNKLoadingActivity, and checks the guide's page marks. Finally it starts the welcome screen
 * again with a link URI and checks that SNKMainActivity receives the link's t value. The second
 * test builds SNKMainActivity directly and checks its default Find tab and the switch to My.
 */
package com.lanlador.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lanlador.LocalApp;
import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKLoadingActivity;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.activity.SNKWelcomeActivity;
import com.lanlador.find.main.fragment.FindFragment;
import com.lanlador.my.main.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lanlador.server.LocalServer;

/** Launch and guide, then the main shell, from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Kept in a field so the After method can stop the server this test started.
     */
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        // Runs after every test, failing ones included, so the next test starts without this
        // test's windows or server.
        LocalApp.closeWindows();
        server.stop();
    }

    @Test
    @Config(qualifiers = Screens.PHONE)
    public void firstLaunchShowsTheGuideAndTheNextGoesToTheMainScreenWithTheLinkQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SNKWelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        SNKWelcomeActivity welcome = Robolectric.buildActivity(SNKWelcomeActivity.class, launcher).setup().get();
        // the launch picture fills the page under the toolbar
        Screens.showOnPhone(welcome);
        Screens.reachable(welcome, R.id.welcome_bg);
        View picture = welcome.findViewById(R.id.welcome_bg), page = (View) picture.getParent();
        // Exact pixel edges are compared, so the layout pass from showOnPhone must come first: the
        // picture's top equals the toolbar's bottom, its bottom equals the parent's height and its
        // width equals the parent's.
        assertTrue(picture.getTop() == welcome.findViewById(R.id.toolbar).getBottom() && picture.getBottom() == page.getHeight() && picture.getWidth() == page.getWidth());
        // settle advances the clock in 250 ms steps, so 1000 ms is four steps. Nothing has started
        // by then, and the guide has started after a further 1500 ms. The switch therefore happens
        // after 1 s and by 2.5 s.
        AppStart.settle(1000);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        AppStart.settle(1500);
        assertEquals(SNKLoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The guide marks its four pages under them; on the second page its mark is lit and the others plain.
        SNKLoadingActivity guide = Robolectric.buildActivity(SNKLoadingActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.viewPager_loading)).setCurrentItem(1);
        Screens.showOnPhone(guide);
        Screens.reachable(guide, R.id.index_layout);
        ViewGroup marks = guide.findViewById(R.id.index_layout);
        // There are four marks, one per guide page. With page index 1 current, mark 1 must be
        // color_ffc616 and the other three color_fff4d0. The width check ensures each mark takes
        // up space rather than just carrying a background.
        assertEquals(4, marks.getChildCount());
        for (int i = 0; i < 4; i++) {
            int colour = ((ColorDrawable) marks.getChildAt(i).getBackground()).getColor();
            assertTrue(marks.getChildAt(i).getWidth() > 0 && colour == ContextCompat.getColor(guide, i == 1 ? R.color.color_ffc616 : R.color.color_fff4d0));
        }
        guide.finish();

        // Copying the launcher intent keeps its component and action. The added URI's t query
        // parameter is what the main screen must receive as fromWebStr.
        Intent link = new Intent(launcher).setData(Uri.parse("lanlador://welcome/open?t=welcome.home.exclusivelist"));
        Robolectric.buildActivity(SNKWelcomeActivity.class, link).setup();
        AppStart.settle(2500);
        Intent main;
        // Intents without a component are implicit starts the welcome screen may make. The loop
        // skips them and stops at the first explicit intent or when the queue is empty.
        do {
            main = shadowOf(app).getNextStartedActivity();
        } while (main != null && main.getComponent() == null);
        assertEquals(SNKMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("welcome.home.exclusivelist", main.getStringExtra("fromWebStr"));
    }

    @Test
    public void mainShellOpensTheFindTabAndSwitchesTabs() throws Exception {
        // Built without an intent, so SNKMainActivity shows its default tab. The settle lets
        // pending fragment transactions and replies run first.
        SNKMainActivity main = Robolectric.buildActivity(SNKMainActivity.class).setup().get();
        AppStart.settle(1000);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof FindFragment);
        assertTrue(main.findViewById(R.id.tab_find).isSelected());

        main.findViewById(R.id.tab_my).performClick();
        AppStart.settle(500);
        assertTrue(main.findViewById(R.id.tab_my).isSelected());
        boolean myShown = false;
        // Several fragments can stay attached after a switch. The |= records whether any attached
        // fragment is a visible MyFragment, so a hidden FindFragment left attached does not affect
        // the result.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            myShown |= fragment instanceof MyFragment && fragment.isVisible();
        }
        assertTrue(myShown);
        assertNotNull(main.findViewById(R.id.tab_fight));
    }
}
